@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * StatusFragment2's collectors of its controller's streams, by kind: 0 the status change request
 * (a Triple of duty, sub-status and instance, shown by showStatusMessage), 1 the signal that a
 * status change starts (the wheel spins), 2 its refusal's signal (the wheel stops, so the next tap
 * is taken; both through SuspendEventAction), 3 the menu refresh after a country change
 * and 4 the motion model (onStatusUpdated).
 */
class StatusCollectCoroutine(
    private val fragment: StatusFragment2,
    completion: Continuation<*>?,
    private val kind: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        StatusCollectCoroutine(fragment, completion, kind)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as StatusCollectCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val target = fragment
                val controller = target.controller
                val flow: Flow<Any?>
                val handler: FlowCollector<Any?>
                when (kind) {
                    0, 1, 2 -> {
                        flow = when (kind) {
                            0 -> controller.loadingFlow
                            1 -> controller.dialogFlow
                            else -> controller.progressFlow
                        }
                        val action = SuspendEventAction(kind, target)
                        handler = FlowCollector { value -> action(value as UiState<*>) }
                    }
                    3 -> {
                        flow = controller.messageFlow
                        handler = FlowCollector { value -> if ((value as UiState<*>).isSuccess) target.invalidateMenu() }
                    }
                    else -> {
                        flow = controller.motionFlow
                        handler = FlowCollector { value -> target.onStatusUpdated(value as MotionModel) }
                    }
                }
                label = 1
                val outcome = (suspend { flow.collect(handler) }).startCoroutineUninterceptedOrReturn(this)
                if (outcome === COROUTINE_SUSPENDED) return outcome
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
