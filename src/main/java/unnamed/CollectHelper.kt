@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The block FlowCollectCoroutine repeats while the status tab's view is at least its state: it
 * collects the controller's flow and hands each value to the status fragment's SuspendEventAction:
 * mode 0 (the event flow, a loading flag) as a loading result, mode 1 (the error flow, a request
 * code with its payload) as an event.
 */
class CollectHelper(
    private val flow: Flow<*>,
    private val owner: LifecycleOwner,
    completion: Continuation<*>?,
    private val collector: StatusFragment2,
    private val mode: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CollectHelper(flow, owner, completion, collector, mode)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as CollectHelper).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val target = collector
                val action = SuspendEventAction(if (mode == 0) 4 else 3, target)
                val handler = FlowCollector<Any?> { value -> action(value as UiState<*>) }
                label = 1
                @Suppress("UNCHECKED_CAST")
                val outcome = (suspend { (flow as Flow<Any?>).collect(handler) }).startCoroutineUninterceptedOrReturn(this)
                if (outcome === COROUTINE_SUSPENDED) return outcome
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
