/*
 * Emits one value on one of the owner view model's flows, chosen by the switch index. Indexes 0 to
 * 2 send success and 3 to 7 send inactive. Any other index sends the owner's motion model on the
 * motion flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectorSuspendLambda(
    private val switchIndex: Int,
    private val owner: StatusFragmentViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope): Unit {
        when (switchIndex) {
            0 -> owner.messageFlow.emit(UiState.success<Any?>())
            1 -> owner.dialogFlow.emit(UiState.success<Any?>())
            2 -> owner.progressFlow.emit(UiState.success<Any?>())
            3 -> owner.dialogFlow.emit(UiState.inactive<Any?>())
            4 -> owner.progressFlow.emit(UiState.inactive<Any?>())
            5 -> owner.eventFlow.emit(UiState.inactive<Any?>())
            6 -> owner.errorFlow.emit(UiState.inactive<Any?>())
            7 -> owner.loadingFlow.emit(UiState.inactive<Any?>())
            else -> owner.motionFlow.emit(owner.motionModel)
        }
    }
}
