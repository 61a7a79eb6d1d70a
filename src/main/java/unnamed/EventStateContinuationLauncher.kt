/*
 * A hand-written suspend lambda: invokeSuspend starts collect once from label 0 and treats label 1
 * as the resume after suspension. collect picks the flow by kind and uses collectLatest, so a new
 * value cancels the handler still running for the previous one. The job ends only when that flow
 * completes or the lifecycle scope cancels it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * The change-status screen's jobs on the fragment's lifecycle: each collects one flow with the
 * EventStateContinuation of the same kind. Kind 0 collects the view model's form requests
 * (resetState), kind 1 its form-open flag (loadingState), kind 2 the logout view model's state.
 */
class EventStateContinuationLauncher(
    @JvmField val fragment: ChangeStatusFragment,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run, 1 after collection has started; any other value throws.
     */
    @JvmField
    var label: Int = 0

    /**
     * Every start builds a fresh instance through create, so label begins at 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as EventStateContinuationLauncher).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        EventStateContinuationLauncher(fragment, completion as Continuation<Any?>, kind)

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
        // collect runs on this continuation without a dispatcher hop; a suspension marker is
        // passed up, and the later resume enters the label-1 branch.
        val outcome = (suspend { collect() }).startCoroutineUninterceptedOrReturn(this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
    }

    private suspend fun collect() {
        @Suppress("UNCHECKED_CAST")
        val flow: Flow<Any?> = when (kind) {
            0 -> fragment.viewModel.resetState
            1 -> fragment.viewModel.loadingState
            else -> (fragment.`sharedViewModel$delegate`.value as LogoutViewModel).truckStateHolder as Flow<Any?>
        }
        @Suppress("UNCHECKED_CAST")
        flow.collectLatest(EventStateContinuation(fragment, null, kind) as suspend (Any?) -> Unit)
    }
}
