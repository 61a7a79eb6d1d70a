/*
 * Collects `flow` in a three-way suspend lambda, where `variant` (0, 1 or 2) picks the
 * FlowItemCollector variant. Calling invoke with a CoroutineScope makes a fresh instance through
 * create, which stores that scope, and then runs invokeSuspend. invokeSuspend builds the collector
 * from the scope, host and variant, then starts collection. `label` records whether collection has
 * begun, so a resume after suspension finishes with Unit instead of collecting again. The three
 * branches differ only in the number passed to the collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendActionLambda2(
    val flow: FlowSource,
    completion: CoroutineContinuation?,
    val host: FlowHost,
    val variant: Int
) : CoroutineLambda(2, completion), TwoArgFunction {

    /**
     * 0 means not started and 1 means collection started. invokeSuspend throws
     * IllegalStateException for any other value.
     */
    var label: Int = 0

    /**
     * Set by create and cleared just before collection begins, so the scope is not held while the
     * lambda is suspended.
     */
    var capturedScope: Any? = null

    /**
     * Every branch does the same thing, because create and invokeSuspend read `variant`
     * themselves. The casts throw ClassCastException if the arguments are not a CoroutineScope and
     * a continuation.
     */
    override fun invoke(scopeArg: Any?, continuationArg: Any?): Any? {
        val selected = variant
        val scope = scopeArg as CoroutineScope
        val continuation = continuationArg as CoroutineContinuation
        return when (selected) {
            0 -> (create(continuation, scope) as SuspendActionLambda2).invokeSuspend(Unit)
            1 -> (create(continuation, scope) as SuspendActionLambda2).invokeSuspend(Unit)
            else -> (create(continuation, scope) as SuspendActionLambda2).invokeSuspend(Unit)
        }
    }

    /**
     * Returns a new instance that shares flow and host and keeps this variant, so each invoke
     * starts from label 0 with its own captured scope.
     */
    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return when (variant) {
            0 -> {
                val owner = host
                val lambda = SuspendActionLambda2(flow, completion, owner, 0)
                lambda.capturedScope = value
                lambda
            }

            1 -> {
                val owner = host
                val lambda = SuspendActionLambda2(flow, completion, owner, 1)
                lambda.capturedScope = value
                lambda
            }

            else -> {
                val owner = host
                val lambda = SuspendActionLambda2(flow, completion, owner, 2)
                lambda.capturedScope = value
                lambda
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            0 -> {
                // This is null when invokeSuspend runs on an instance not made by create, and the
                // `!!` below then throws NullPointerException.
                val scope = capturedScope as CoroutineScope?
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Rethrows a failure the collection resumed with, so a failed flow ends this
                    // coroutine with that exception.
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val collector = FlowItemCollector(scope!!, host, 0)
                    capturedScope = null
                    // Set before collect so that a resume after suspension takes the label 1
                    // branch.
                    label = 1
                    // A suspended collect returns COROUTINE_SUSPENDED, which passes up to the
                    // caller. When collection completes without suspending, execution falls
                    // through to Unit.
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            1 -> {
                val scope = capturedScope as CoroutineScope?
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Same steps as variant 0, with collector variant 1.
                    val collector = FlowItemCollector(scope!!, host, 1)
                    capturedScope = null
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            else -> {
                val scope = capturedScope as CoroutineScope?
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Same steps as variant 0, with collector variant 2.
                    val collector = FlowItemCollector(scope!!, host, 2)
                    capturedScope = null
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
        }
    }
}
