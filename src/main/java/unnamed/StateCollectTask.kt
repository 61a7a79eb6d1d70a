package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The block MultiStateSuspendLambda case 29 repeats while the transfer-events view is RESUMED: it
 * collects the carrier-edits load state into the fragment, the way the fragment's other load
 * states are shown (FetchCollector): data is split into the carrier-edit lists off the main
 * thread, an error closes the progress dialog and shows the error, a message is shown. completion
 * is the launching coroutine's, which the launch supplies itself.
 */
class StateCollectTask(
    @JvmField val flow: Flow<Any?>,
    completion: Continuation<*>?,
    @JvmField val fragment: TransferEventsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { value ->
            val state = value as UiState<*>?
            if (state != null) {
                when (state.status.ordinal) {
                    0 -> {
                        val edits = state.data as List<*>?
                        if (edits != null) {
                            fragment.scope.launch(Dispatchers.IO, block = EldEditsLoader(edits, fragment, null, 0) as suspend CoroutineScope.() -> Unit)
                        }
                    }
                    1 -> {
                        fragment.dismissDialog("DialogProgress")
                        fragment.showErrorDialog(fragment.getString(com.jalvomex.eld.R.string.error), state.getMessage(fragment.requireContext()), false)
                    }
                    2 -> fragment.showMessage(state.getMessage(fragment.requireContext()), true, true)
                }
                fragment.getCarrierEditsAdapter().notifyDataSetChanged()
            }
        }
    }
}
