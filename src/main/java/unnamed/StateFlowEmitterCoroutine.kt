/*
 * A two-argument suspend lambda that emits one state into a flow of ChangeStatusViewModel, chosen
 * by caseId. Calling invoke creates a fresh copy bound to the given completion and starts it.
 * Cases 0 and 1 emit success(false) and case 3 emits success(true), all into loadingState. Cases
 * 2, 4 and 5 emit inactive into resetState, dialogState and loadingState. Any other id sends
 * viewState to eventFlow.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class StateFlowEmitterCoroutine(
    private val owner: ChangeStatusViewModel,
    completion: Continuation<Any?>?,
    private val caseId: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Zero before the body starts, 1 once it has been started; any other value is rejected on
     * resume.
     */
    @JvmField
    var label: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as StateFlowEmitterCoroutine).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        StateFlowEmitterCoroutine(owner, completion as Continuation<Any?>, caseId)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
            return Unit
        }
        result.getOrThrow()
        label = 1
        // The body runs with this as its continuation; if it suspends, the marker is returned, and
        // the later resume arrives with label 1.
        val outcome = (suspend { invoke(CoroutineScope(context)) }).startCoroutineUninterceptedOrReturn(this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> owner.loadingState.emit(UiState.success(false))

            1 -> owner.loadingState.emit(UiState.success(false))

            2 -> owner.resetState.emit(UiState.inactive())

            3 -> owner.loadingState.emit(UiState.success(true))

            4 -> owner.dialogState.emit(UiState.inactive())

            5 -> owner.loadingState.emit(UiState.inactive())

            else -> owner.eventFlow.emit(
                value = owner.viewState
            )
        }
    }
}
