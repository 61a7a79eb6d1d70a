package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the main window's carrier-edit state for the log editor (SessionUpdateCollector's
 * variant 1, kind 15): the main view model posts it to syncStatusLiveData as a UiState of
 * Pair(pending, count); each successful state rebuilds the editor's page, whose edit checks
 * (LogEditorViewModel.showPendingCarrierEdits) read the same state.
 */
class PairCollector(
    kind: Int,
    model: DriverLogViewModel2,
    private val listener: LogEditorViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as UiState<*>?
        if (state != null && state.status == ResourceStatus.SUCCESS) {
            listener.refreshState()
        }
    }
}
