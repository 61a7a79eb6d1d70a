package unnamed

import android.os.Bundle
import androidx.lifecycle.asFlow
import com.jalvomex.eld.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale

// Moved out of SyncStatusCoroutine with their lines unchanged: cases 12, 13 and 14. They use members
// no class here holds (uploadReceiptSuspend, localizedString, RepositoryTask kind 8, ...). The form's
// save button builds these cases (IftaClickListener), so SyncStatusCoroutine has them again, written
// through the repository's upload and edit queue; these lines are kept as a repeat, out of the build.
internal class SyncStatusCoroutineUnreached(private val viewModel: IftaFormViewModel, private val caseIndex: Int) {
    suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            12 -> {
                if ((viewModel.eventsSource.value != null) && (viewModel.eventsSource.value as Resource).status != ResourceStatus.LOADING) {
                    val repo = viewModel.repository
                    // Uploads the current receipt only when events are not loading, on the calling
                    // dispatcher.
                    val ifta = viewModel.formState.iftaCurrent
                    repo.uploadReceiptSuspend(ifta)
                }
            }

            13 -> {
                if (viewModel.eventsSource.value != null) {
                    if ((viewModel.eventsSource.value as Resource).status != ResourceStatus.LOADING) {
                        // The loading dialog is requested before the background update starts, so
                        // it shows for the whole update.
                        val send = Bundle()
                        val res = viewModel.cacheDirPath()
                        send.putString(
                            "DIALOG_BUNDLE_1",
                            localizedString(res, viewModel.locale, R.string.started_updating)
                        )
                        viewModel.sendRequest("DIALOG_TAG_LOADING", send)
                        val repo = viewModel.repository
                        val iftaCurrent = viewModel.formState.iftaCurrent
                        val iftaOrig = viewModel.formState.iftaOrig
                        withContext(
                            Dispatchers2.background,
                            RepositoryTask(iftaCurrent, repo, iftaOrig, 8)
                        )
                    }
                }
            }

            14 -> {
                if (viewModel.eventsSource.value != null) {
                    if ((viewModel.eventsSource.value as Resource).status !=
                        ResourceStatus.LOADING
                    ) {
                        withContext(
                            Dispatchers2.background,
                            BranchingSuspendLambda(
                                viewModel.formState.iftaCurrent,
                                viewModel.formState.iftaOrig!!,
                                3
                            )
                        )
                    }
                }
            }

        }
    }
}
