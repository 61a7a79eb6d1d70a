@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import eld.jalvomex.screenfragments.connecttruck.connectionpreview.ConnectionPreviewEditorFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow

/**
 * Collects one of the connection preview's flows while the owner is at least in the given
 * lifecycle state, so the preview is loaded only while the screen shows. caseIndex picks what
 * each value does: through ConnectionPreviewEventHandler of the same variant, 0 the view model's
 * dialog events, 1 the connect switch state; through TruckSyncCoroutine, 2 (its mode 0) the truck
 * groups, 3 (its mode 1) the driver's last truck found among them.
 */
class ConnectionPreviewLoader(
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val state: Lifecycle.State,
    @JvmField val repository: Flow<*>,
    completion: Continuation<Any?>?,
    @JvmField val fragment: ConnectionPreviewEditorFragment,
    @JvmField val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as ConnectionPreviewLoader).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ConnectionPreviewLoader(lifecycleOwner, state, repository, completion as Continuation<Any?>, fragment, caseIndex)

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
        val outcome = (suspend {
            lifecycleOwner.repeatOnLifecycle(state) {
                val scope = this
                repository.collect { value ->
                    // The handler's body does not suspend: it acts on the value and returns.
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        if (caseIndex < 2) {
                            ConnectionPreviewEventHandler(null, scope, null, fragment, caseIndex).invoke(value, continuation)
                        } else {
                            TruckSyncCoroutine(fragment, continuation, caseIndex - 2).invoke(value, continuation)
                        }
                    }
                }
            }
        }).startCoroutineUninterceptedOrReturn(this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
    }
}
