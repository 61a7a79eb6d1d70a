package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one fixed emission on the owner's flows, chosen by switchIndex; any index outside 0 to 7
 * emits the owner's current motionModel to motionFlow.
 */
class FlowCollectorSuspendLambda(
    private val switchIndex: Int,
    private val owner: StatusFragmentViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope): Unit {
        when (switchIndex) {
            0 -> owner.messageFlow.emit(Result.success())
            1 -> owner.dialogFlow.emit(Result.success())
            2 -> owner.progressFlow.emit(Result.success())
            3 -> owner.dialogFlow.emit(Result.inactive())
            4 -> owner.progressFlow.emit(Result.inactive())
            5 -> owner.eventFlow.emit(Result.inactive())
            6 -> owner.errorFlow.emit(Result.inactive())
            7 -> owner.loadingFlow.emit(Result.inactive())
            else -> owner.motionFlow.emit(owner.motionModel)
        }
    }
}
