package unnamed

import com.jalvomex.eld.R
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Ifta

/**
 * Collector of the IFTA form's repository flows (SyncStatusCoroutine jobs 2 and 4). Kind 0 takes the
 * driver's stored fuel purchases; kind 1 takes the repository's upload status: the events-and-trucks
 * load (MultiSyncSuspendJob, LoadedData), the saved or edited purchase (ReceiptUploader, MultiTaskCoroutine
 * kind 8: the Ifta) or an error.
 */
class IftaFormFlowCollector(private val viewModel: IftaFormViewModel, private val kind: Int) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A copy, so later changes to the emitted list do not reach the form state.
                viewModel.formState.iftasOrig = ArrayList((value as List<*>?).orEmpty().filterIsInstance<Ifta>())
            }
            else -> {
                val result = value as UiState<*>
                when (result.status) {
                    ResourceStatus.SUCCESS -> when (val data = result.data) {
                        // The events-and-trucks load refills the events and trucks the truck list is built from.
                        is LoadedData -> {
                            viewModel.formState.eldEvents = (data.events as List<*>?).orEmpty().filterIsInstance<EldEvent>()
                            viewModel.formState.trucksOrig = data.trucks ?: emptyList<Any?>()
                            viewModel.loadTrucks()
                        }
                        // The purchase is stored and uploaded: the form closes.
                        is Ifta -> viewModel.finishScreen()
                    }
                    // A refused upload, edit or load shows its message on the form, the edit's loading
                    // dialog (SyncStatusCoroutine job 13) closed.
                    ResourceStatus.ERROR -> {
                        viewModel.showDialog("DIALOG_TAG_HIDE_LOADING", null)
                        viewModel.showError(result.message, result.messageRes)
                    }
                    else -> {}
                }
            }
        }
    }
}
