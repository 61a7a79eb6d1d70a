/*
 * Builds the coroutine by hand by extending SuspendLambda, which the suppressed visibility checks
 * allow. Each invoke makes a fresh copy through create and runs its invokeSuspend. Label 0 starts
 * run() as a nested suspending call, and label 1 only rethrows a failed result or finishes. run()
 * hands a ParallelTaskBody to repeatOnLifecycle, which restarts the collection each time the owner
 * reaches the given state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the change-status screen's view state (ChangeStatusViewModel.stateFlow) while the
 * screen's view is at least in the given lifecycle state: mode 0 (started by the fragment) shows or
 * hides the four status rows, mode 1 (started by ChangeStatusCoroutine kind 6) sets the title.
 */
class ParallelTaskRunner(
    private val scope: LifecycleOwner,
    private val dispatcher: Lifecycle.State,
    private val source: Flow<*>,
    completion: Continuation<Any?>?,
    private val collector: ChangeStatusFragment,
    private val workerCount: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the resume point: 0 means not started, 1 means waiting on run(); any other value is
     * rejected.
     */
    @JvmField
    var label: Int = 0

    /**
     * A fresh instance per call means one runner can be launched more than once without sharing
     * its label.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ParallelTaskRunner).invokeSuspend(Result.success(Unit))

    /**
     * Copies every constructor value but the continuation, so a copy behaves exactly like the
     * original.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ParallelTaskRunner(scope, dispatcher, source, completion as Continuation<Any?>, collector, workerCount)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
            return Unit
        }
        result.getOrThrow()
        // Set before starting run() so that a later resume lands in the label 1 branch.
        label = 1
        val outcome = (suspend { run() }).startCoroutineUninterceptedOrReturn(this)
        // When run() suspends, the marker is returned so the caller waits; otherwise the coroutine
        // completes with Unit.
        return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
    }

    suspend fun run() {
        // Any value other than 0 selects mode 1.
        when (workerCount) {
            0 ->
                scope.repeatOnLifecycle(state = dispatcher, block = ParallelTaskBody(source, null, collector, 0))

            else ->
                scope.repeatOnLifecycle(state = dispatcher, block = ParallelTaskBody(source, null, collector, 1))
        }
    }
}

/** The body repeated on the lifecycle: collects source and shows each state in the given mode. */
@Suppress("UNUSED_PARAMETER")
fun ParallelTaskBody(
    source: Flow<*>,
    completion: Continuation<Any?>?,
    collector: ChangeStatusFragment,
    mode: Int
): suspend CoroutineScope.() -> Unit = {
    source.collect { value ->
        val state = value as StatusViewState
        // The binding is read again for each emitted state, not once when collection starts.
        val binding = collector.binding
        if (mode == 0) {
            (binding.second as View).visibility = state.offVisibility
            (binding.third as View).visibility = state.onVisibility
            (binding.fourth as View).visibility = state.sleeperVisibility
            (binding.first as View).visibility = state.clearVisibility
        } else {
            (binding.fifth as TextView).setText(state.titleRes)
        }
    }
}
