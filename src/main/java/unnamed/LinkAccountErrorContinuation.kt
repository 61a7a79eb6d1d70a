/*
 * On a failure to link a payment account, it logs the throwable and emits a LinkErrorEvent
 * carrying it to the view model's pane flow.
 */
package unnamed

import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel

class LinkAccountErrorContinuation(@JvmField val viewModel: ManualEntryViewModel):
    suspend (Throwable) -> Unit
     {
    override suspend fun invoke(error: Throwable) {
        viewModel.k.error("Error linking payment account", error)
        val flow: PaneFlow = viewModel.h
        val event = LinkErrorEvent(ManualEntryViewModel.l, error, null)
        (flow as PaneCollector).emit(event)
    }

}
