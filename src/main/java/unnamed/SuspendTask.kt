/*
 * Runs one of four suspend blocks, chosen by caseIndex: case 1 and the default branch each publish
 * a success UiState into a field of an AdditionalInfoViewModel, case 17 collects a flow through
 * repeatOnLifecycle, and case 23 waits one second and then launches a follow-up. The meaning of
 * first, second and third depends on the case, and the secondary constructors place each value in
 * the slot its case reads. invoke always runs a fresh copy made by create. Any step that may
 * suspend first sets label to 1, so a resume lands in the branch that only rethrows a failure and
 * finishes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
/**
 * Coroutine body shared by several suspend blocks; [caseIndex] selects the block that runs,
 * [label] is the resume point inside it.
 * The library cases moved to SuspendTaskLibraryCopy.kt; cases 1 and 2 of AdditionalInfoViewModel,
 * 17 (CatalogProductsFragment's lifecycle collector) and 23 (ConnectivityReceiver's delayed
 * follow-up) stay here.
 */
class SuspendTask private constructor(
    private val caseIndex: Int,
    private var first: Any?,
    private var second: Any?,
    private val third: Any?,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 means the block has not run yet and 1 means it is resuming; any other value throws
     * IllegalStateException in invokeSuspend.
     */
    private var label = 0

    /**
     * Case 23 keeps the coroutine context in first, the app context in second and the callback in
     * third.
     */
    constructor(context: CoroutineContext?, completion: Continuation<*>?, appContext: Context?, callback: ConnectivityReceiver?) :
        this(23, context, appContext, callback, completion)

    /**
     * Case 17 keeps the flow in second and the stage in third, so the arguments are reordered
     * here.
     */
    constructor(lifecycle: LifecycleOwner?, stage: Lifecycle.State?, flow: Flow<*>?, completion: Continuation<*>?) :
        this(17, lifecycle, flow, stage, completion)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, first, second, third, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // create ignores p1, so only the captured values and the completion carry over into the
        // fresh instance that runs.
        return (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * Each case copies its captured values into a new instance.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The else branch handles case 2 and any other index, and it casts third to String rather
        // than Bundle.
        return when (caseIndex) {
            1 -> SuspendTask(first as AdditionalInfoViewModel?, second as String?, third as Bundle?, completion, 1)
            17 -> SuspendTask(first as LifecycleOwner?, third as Lifecycle.State?, second as Flow<*>?, completion)
            23 -> SuspendTask(first as CoroutineContext?, completion, second as Context?, third as ConnectivityReceiver?)
            else -> SuspendTask(first as AdditionalInfoViewModel?, second as String?, third as String?, completion, 2)
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            1 -> {
                when (label) {
                    0 -> {
                        // If the coroutine starts with a failed result, the exception is rethrown
                        // before any work is done.
                        result.getOrThrow()
                        val resultFlow = (first as AdditionalInfoViewModel).commentsState
                        val event = UiState.success(Pair2(second as String?, third as Bundle?))
                        label = 1
                        // Setting the state value does not suspend, so this case falls through to
                        // return Unit in a single call.
                        resultFlow.value = event
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val lifecycle = first as LifecycleOwner
                        val stage = third as Lifecycle.State
                        val block = ForwardLambda(second as Flow<*>?, null, 0)
                        label = 1
                        val repeat: suspend () -> Unit = { lifecycle.repeatOnLifecycle(stage, block as suspend CoroutineScope.() -> Unit) }
                        // If repeatOnLifecycle completes without suspending, the case falls
                        // through to return Unit directly. Otherwise COROUTINE_SUSPENDED is
                        // returned and a later resume enters label 1.
                        if (repeat.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            23 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        val wait: suspend () -> Unit = { delay(1000L) }
                        // The wait is 1000 ms, so the follow-up at 105 starts no earlier than one
                        // second after the block starts.
                        if (wait.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // This line sits outside the label switch, so it runs on both paths: when the
                // delay returns at once and after a resume from label 1.
                CoroutineScope(first as CoroutineContext).launch(block = TaskLambda(null, second as Context?, third as ConnectivityReceiver?) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val responseState = (first as AdditionalInfoViewModel).eventsState
                        val event = UiState.success(Pair2<Any?, Any?>(second as String?, third as String?))
                        label = 1
                        responseState.value = event
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
