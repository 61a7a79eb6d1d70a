/*
 * Runs a flow collection tied to a LifecycleOwner as a hand-built suspend lambda. invoke makes a
 * fresh instance through create and drives its invokeSuspend, which hands a CollectHelper to
 * repeatOnLifecycle at the captured minimum state. The label field records whether that call has
 * started, so a resume after suspension only checks the result and finishes. The two outer
 * branches differ only in the mode passed to CollectHelper: 0, or 1 for any other widthMode.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
/**
 * The arity of 2 given to SuspendLambda matches invoke's two parameters, the scope and the
 * completion.
 */
class FlowCollectCoroutine(
    val `$this_flowWithLifecycle`: LifecycleOwner,
    val `$minActiveState`: LifecycleState,
    val `$this_simpleScan`: Flow<*>,
    p5: Continuation<*>?,
    val `$collector`: StatusFragment2,
    val `$widthMode`: Int,
) : SuspendLambda(2, p5 as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * 0 until the body starts and 1 once repeatOnLifecycle has been launched; invokeSuspend
     * dispatches on it.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call yields a new instance with its own label starting at 0, and any widthMode
        // other than 0 becomes 1.
        when (this.`$widthMode`) {
            0 -> {
                return FlowCollectCoroutine(
                    this.`$this_flowWithLifecycle`,
                    this.`$minActiveState`,
                    this.`$this_simpleScan`,
                    completion,
                    this.`$collector`,
                    0
                )
            }
            else -> {
                return FlowCollectCoroutine(
                    this.`$this_flowWithLifecycle`,
                    this.`$minActiveState`,
                    this.`$this_simpleScan`,
                    completion,
                    this.`$collector`,
                    1
                )
            }
        }
    }

    override fun invoke(o: Any?, o2: Any?): Any? {
        val r0 = o2 as Continuation<Unit>
        // create does not keep the scope argument; the new instance starts at label 0 with a
        // successful Unit result.
        return (create(o as CoroutineScope, r0) as FlowCollectCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.`$widthMode`) {
            0 -> {
                // label 0 starts the work, label 1 is the resume after repeatOnLifecycle suspended;
                // any other value means resume came without a start.
                when (label) {
                    0 -> {
                        o.getOrThrow()
                        val flowWithLifecycle = CollectHelper(
                            this.`$this_simpleScan`,
                            this.`$this_flowWithLifecycle`,
                            null,
                            this.`$collector`,
                            0
                        )
                        // Set before the start so that any resume, even one that arrives during
                        // startCoroutineUninterceptedOrReturn, lands in the label 1 branch.
                        this.label = 1
                        // The block runs at once on the current thread with this instance as its
                        // completion, so when repeatOnLifecycle returns later, resumeWith
                        // re-enters invokeSuspend at label 1.
                        if ((suspend {
                                // repeatOnLifecycle starts the block each time the lifecycle
                                // reaches the state and cancels it when the lifecycle falls below
                                // it. It returns only once the lifecycle is destroyed. The state
                                // is looked up by enum name, so a LifecycleState name with no
                                // Lifecycle.State match throws IllegalArgumentException.
                                this.`$this_flowWithLifecycle`.repeatOnLifecycle(
                                    Lifecycle.State.valueOf(this.`$minActiveState`.name),
                                    flowWithLifecycle as suspend CoroutineScope.() -> Unit
                                )
                            }).startCoroutineUninterceptedOrReturn(this) === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> {
                        // On resume the result of repeatOnLifecycle is only checked for failure; its
                        // value is dropped and the body completes with Unit.
                        o.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // Reached either when the block finished without suspending or after the label 1
                // resume.
                return Unit
            }
            else -> {
                // Same state machine as the branch above, with mode 1 for CollectHelper.
                when (label) {
                    0 -> {
                        o.getOrThrow()
                        val flowWithLifecycle2 = CollectHelper(
                            this.`$this_simpleScan`,
                            this.`$this_flowWithLifecycle`,
                            null,
                            this.`$collector`,
                            1
                        )
                        this.label = 1
                        if ((suspend {
                                this.`$this_flowWithLifecycle`.repeatOnLifecycle(
                                    Lifecycle.State.valueOf(this.`$minActiveState`.name),
                                    flowWithLifecycle2 as suspend CoroutineScope.() -> Unit
                                )
                            }).startCoroutineUninterceptedOrReturn(this) === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> {
                        o.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
        }
    }
}
