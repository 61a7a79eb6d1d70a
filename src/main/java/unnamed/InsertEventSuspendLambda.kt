/*
 * Collects a flow for an InsertEventActivity inside a coroutine body that runs a single step.
 * invoke builds a fresh instance through create, which stores the scope argument in capturedScope,
 * and then starts it with a Unit result. invokeSuspend passes that scope, the activity and the
 * kind to an InsertEventCollector and collects the flow with itself as the continuation.
 */
package unnamed

import eld.jalvomex.activityforms.insertevent.InsertEventActivity

class InsertEventSuspendLambda(
        @JvmField val flow: Flow2,
        completion: ContinuationHandle?,
        @JvmField val activity: InsertEventActivity,
        @JvmField val kind: Int
) : SuspendLambdaBase(2, completion),
        BiInvokable {
    @JvmField
    var label: Int = 0

    @JvmField
    var capturedScope: Any? = null

    override fun invoke(scopeArgument: Any?, completionArgument: Any?): Any? {
        val scope = scopeArgument as ScopeHandle?
        val completion = completionArgument as ContinuationHandle?
        return (create(completion, scope) as InsertEventSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        // Kinds 0..3 are kept, every other kind becomes 4
        val lambda = InsertEventSuspendLambda(flow, completion, activity, if (kind in 0..3) kind else 4)
        // The scope is kept in a field because invokeSuspend receives only the result, not the
        // invoke arguments.
        lambda.capturedScope = value
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = capturedScope as ScopeHandle?
        val suspended: Any = CoroutineMarkers.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val collector = InsertEventCollector(scope, activity, if (kind in 0..3) kind else 4)
            // Cleared once it has been handed to the collector, so that this coroutine object no
            // longer refers to the scope while collection runs.
            capturedScope = null
            label = 1
            if (flow.collect(collector, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
