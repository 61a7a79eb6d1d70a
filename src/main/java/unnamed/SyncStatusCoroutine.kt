/*
 * Runs one of several view-model tasks in a coroutine, with the task chosen by the caseIndex fixed
 * at construction. Some branches emit a flag, an empty UiState or the form state into view-model
 * holders. Others collect LiveData sources as flows, which suspends until the scope is cancelled.
 * The sync and submit branches run only when eventsSource holds a non-null state that is not
 * LOADING, and three of them move their work to Dispatchers.IO. Case 15 formats the form's
 * calendar date for display, and any index outside 0–15 re-emits formState.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.asFlow
import com.jalvomex.eld.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale

class SyncStatusCoroutine(
    private val viewModel: IftaFormViewModel,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    /** Callers pass a completion between the two, as to a suspend lambda; it is not kept. */
    constructor(viewModel: IftaFormViewModel, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(viewModel, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // Nothing happens while eventsSource is null or still LOADING. A non-null value
                // that is not a UiState makes the cast throw.
                if ((viewModel.eventsSource.value != null) && (viewModel.eventsSource.value as UiState<*>).status != ResourceStatus.LOADING) {
                    val repo = viewModel.repository
                    val driverId = viewModel.formState.driver.driverId
                    // withContext suspends this coroutine until the sync job finishes on the IO
                    // dispatcher, and its failure propagates here.
                    withContext(
                        Dispatchers.IO,
                        MultiSyncSuspendJob(driverId, repo, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }

            1 -> {
                viewModel.flagHolder.emit(true)
            }

            2 -> {
                // collectLatest cancels the collector's work for an older value as soon as a newer
                // one arrives. A LiveData-backed flow does not complete by itself, so this case
                // runs until its scope is cancelled.
                viewModel.repository.iftaFlow.asFlow().collectLatest(
                    IftaFormFlowCollector(
                        viewModel,
                        0
                    )
                )
            }

            3 -> {
                viewModel.flagHolder.emit(true)
            }

            4 -> {
                viewModel.eventsSource.asFlow().collectLatest(
                    IftaFormFlowCollector(
                        viewModel,
                        1
                    )
                )
            }

            5 -> {
                // collect, unlike cases 2 and 4, finishes handling each value before taking the
                // next one.
                viewModel.trucksSource.asFlow().collect(FlowDispatcher(22, viewModel))
            }

            6 -> {
                // Cases 6, 9, 10 and 11 each reset a different holder to an empty UiState.
                viewModel.listHolder.emit(UiState.empty<Any?>())
            }

            7 -> {
                viewModel.flagHolder.emit(false)
            }

            8 -> {
                viewModel.flagHolder.emit(true)
            }

            9 -> {
                viewModel.dialogStateHolder.emit(UiState.empty<Any?>())
            }

            10 -> {
                viewModel.truckListHolder.emit(UiState.empty<Any?>())
            }

            11 -> {
                viewModel.eventsHolder.emit(UiState.empty<Any?>())
            }

            12 -> {
                if ((viewModel.eventsSource.value != null) && (viewModel.eventsSource.value as UiState<*>).status != ResourceStatus.LOADING) {
                    val repo = viewModel.repository
                    val ifta = viewModel.formState.iftaCurrent
                    // Unlike cases 0, 13 and 14, the submit call runs in the caller's context and
                    // not on Dispatchers.IO.
                    repo.submitIfta(ifta)
                }
            }

            13 -> {
                if (viewModel.eventsSource.value != null) {
                    if ((viewModel.eventsSource.value as UiState<*>).status != ResourceStatus.LOADING) {
                        val send = Bundle()
                        send.putString(
                            "DIALOG_BUNDLE_1",
                            viewModel.getApplication<android.app.Application>().getString(R.string.started_updating)
                        )
                        // The loading dialog is shown before the IO work starts, and this branch
                        // does not dismiss it.
                        viewModel.showDialog("DIALOG_TAG_LOADING", send)
                        val repo = viewModel.repository
                        val iftaCurrent = viewModel.formState.iftaCurrent
                        val iftaOrig = viewModel.formState.iftaOrig
                        withContext(
                            Dispatchers.IO,
                            MultiTaskCoroutine(iftaCurrent, repo, iftaOrig, null, 8) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            }

            14 -> {
                if (viewModel.eventsSource.value != null) {
                    if ((viewModel.eventsSource.value as UiState<*>).status !=
                        ResourceStatus.LOADING
                    ) {
                        // iftaOrig!! throws NullPointerException if the original form is null, and
                        // that happens only after the loading check passes.
                        withContext(
                            Dispatchers.IO,
                            BranchingSuspendLambda(
                                viewModel.formState.iftaCurrent,
                                viewModel.formState.iftaOrig!!,
                                null, 3
                            ) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            }

            15 -> {
                // Formats the calendar time in the driver's time zone and the view model's locale
                // as day, short month and four-digit year.
                var dateFormat: String = SimpleDateFormat(
                    "dd-MMM-yyyy", viewModel.locale
                )
                    .also { p ->
                        p.timeZone = viewModel.formState.driver.timeZone
                    }.format(viewModel.formState.calendar.timeInMillis)
                // Russian short month names: capitalize the first letter and drop the abbreviation dots
                if (viewModel.locale.language.equals("RU", true)) {
                    // dd always gives two digits plus a dash, so index 3 is the month's first
                    // letter. A month such as "мар." becomes "Мар", and any dot after it is
                    // removed. The capital letter uses the default locale, not viewModel.locale.
                    val p0 = dateFormat.substring(0, 3)
                    val p1 = dateFormat.substring(3, 4)
                    dateFormat = p0 + p1.uppercase(Locale.getDefault()) +
                            dateFormat.substring(4).replace(".", "")
                }
                viewModel.textHolder.emit(dateFormat)
            }

            else -> {
                // Any caseIndex outside 0–15 re-emits the current formState.
                viewModel.stateHolder.emit(viewModel.formState)
            }
        }
    }

}
