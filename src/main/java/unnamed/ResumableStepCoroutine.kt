@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a screen's state flow while the owner is at least in the given lifecycle state, handing
 * each value to the screen's collector. kind names the screen: 8 the team switch, whose states
 * FlowDispatcher kind 5 renders; 19 the connect-truck screen, whose preselected truck
 * LoadStepCoroutine.stepCollector marks; a target of any other kind collects the values itself.
 */
class ResumableStepCoroutine(
    @JvmField val owner: LifecycleOwner,
    @JvmField val state: Lifecycle.State,
    @JvmField val flow: Flow<*>,
    completion: Continuation<Any?>?,
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as ResumableStepCoroutine).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ResumableStepCoroutine(owner, state, flow, completion as Continuation<Any?>, target, kind)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
            return Unit
        }
        result.getOrThrow()
        @Suppress("UNCHECKED_CAST")
        val collector: FlowCollector<Any?> = when (kind) {
            8 -> FlowDispatcher(5, target)
            19 -> LoadStepCoroutine.stepCollector(target as ConnectTruckFragment)
            else -> target as FlowCollector<Any?>
        }
        label = 1
        val outcome = (suspend {
            owner.repeatOnLifecycle(state) {
                @Suppress("UNCHECKED_CAST")
                (flow as Flow<Any?>).collect(collector)
            }
        }).startCoroutineUninterceptedOrReturn(this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
    }
}
