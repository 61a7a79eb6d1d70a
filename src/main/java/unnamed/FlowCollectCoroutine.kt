package unnamed


import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
/**
 * Coroutine body that collects a flow through CollectHelper only while the lifecycle is at least
 * the given minimum state; widthMode picks the helper variant and is carried into every copy.
 */
class FlowCollectCoroutine(
    val `$this_flowWithLifecycle`: LifecycleProvider,
    val `$minActiveState`: LifecycleState,
    val `$this_simpleScan`: Flow2,
    p5: Continuation2<*>?,
    val `$collector`: FlowCollector2,
    val `$widthMode`: Int,
) : SuspendLambda(2, p5), SuspendFunction2<CoroutineScope, Continuation2<*>, Any?> {

    var label: Int = 0

    /**
     * Each start builds a fresh instance bound to the new completion, so label always begins at 0
     * and no state is shared between runs.
     */
    override fun create(completion: Continuation2<*>, value: Any?): Continuation2<Unit> {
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

    /**
     * The scope argument is not stored; the body only uses the captured lifecycle, state, flow and
     * collector.
     */
    override fun invoke(o: Any?, o2: Any?): Any {
        val r0 = o2 as Continuation2<Unit>
        return (create(r0, o as CoroutineScope) as FlowCollectCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.`$widthMode`) {
            0 -> {
                // label 0 starts the work, label 1 is the resume after runWhileInState suspended;
                // any other value means resume came without a start.
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        val flowWithLifecycle = CollectHelper(
                            this.`$this_simpleScan`,
                            this.`$this_flowWithLifecycle`,
                            null,
                            this.`$collector`,
                            0
                        )
                        // Set before the call so that a resume after suspension lands in the label
                        // 1 branch instead of starting a second collection.
                        this.label = 1
                        if (EventCodeText.runWhileInState(
                                this.`$this_flowWithLifecycle`,
                                this.`$minActiveState`,
                                flowWithLifecycle,
                                this
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> {
                        // On resume the result of runWhileInState is only checked for failure; its
                        // value is dropped and the body completes with Unit.
                        ResultKt.throwOnFailure(o)
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        val flowWithLifecycle2 = CollectHelper(
                            this.`$this_simpleScan`,
                            this.`$this_flowWithLifecycle`,
                            null,
                            this.`$collector`,
                            1
                        )
                        // Same order as the mode 0 path: label first, then the suspending call.
                        this.label = 1
                        if (EventCodeText.runWhileInState(
                                this.`$this_flowWithLifecycle`,
                                this.`$minActiveState`,
                                flowWithLifecycle2,
                                this
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultKt.throwOnFailure(o)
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
