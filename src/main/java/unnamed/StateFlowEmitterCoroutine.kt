package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Emits one fixed state per caseId; ids 0 and 1 both clear loading, and ids above 5 send the
 * default event.
 */
internal class StateFlowEmitterCoroutine(
    private val caseId: Int,
    private val owner: ChangeStatusViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> owner.loadingState.emit(UiState.success(false))

            1 -> owner.loadingState.emit(UiState.success(false))

            2 -> owner.resetState.emit(UiState.inactive())

            // Emitting success(true) shows loading; the inactive states below reset the flows
            // after they are consumed.
            3 -> owner.loadingState.emit(UiState.success(true))

            4 -> owner.dialogState.emit(UiState.inactive())

            5 -> owner.loadingState.emit(UiState.inactive())

            else -> owner.eventFlow.emit(
                value = owner.defaultEvent
            )
        }
    }
}
