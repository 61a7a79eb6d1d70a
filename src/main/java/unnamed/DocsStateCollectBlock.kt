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

/**
 * Collects one of DocsViewModel's states for the documents screen while its view is at least in
 * the given state, handing each value to DialogResultHandler2. kind names the state: 0 the
 * document list, 1 the opened document's viewer, 2 the storage permission request, 3 the events.
 */
class DocsStateCollectBlock(
    @JvmField val owner: LifecycleOwner,
    @JvmField val state: Lifecycle.State,
    @JvmField val flow: Flow<*>,
    completion: Continuation<Any?>?,
    @JvmField val fragment: DocsFragment,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as DocsStateCollectBlock).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DocsStateCollectBlock(owner, state, flow, completion as Continuation<Any?>, fragment, kind)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
            return Unit
        }
        result.getOrThrow()
        // DialogResultHandler2 takes the list as 0, the events as 1, the permission request as 2
        // and the viewer as any other type; each handler then sets its own state back.
        val type = when (kind) {
            1 -> 3
            3 -> 1
            else -> kind
        }
        label = 1
        val outcome = (suspend {
            owner.repeatOnLifecycle(state) {
                @Suppress("UNCHECKED_CAST")
                (flow as Flow<Any?>).collect(DialogResultHandler2(this, fragment, type) as kotlinx.coroutines.flow.FlowCollector<Any?>)
            }
        }).startCoroutineUninterceptedOrReturn(this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
    }
}
