/*
 * A coroutine body that, by kind, collects one of the host's flows until collection ends. Kind 0
 * collects primaryFlow through a ContextCollector that wraps a HostCoroutine on
 * CoroutineContexts.DEFAULT. Any other kind collects secondaryFlow through a CallbackCollector
 * built on a HostCallback. Because label is set to 1 before collect(), resuming after a suspended
 * collection only rethrows a failure and returns Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TaskCoroutine(
    val host: TaskHost,
    continuation: Resumable?,
    val kind: Int
) : SuspendingLambda(2, continuation), BinaryFunction {

    var label = 0

    override fun create(completion: Resumable?, receiver: Any?): Resumable =
        when (kind) {
            0 -> TaskCoroutine(host, completion, 0)
            else -> TaskCoroutine(host, completion, 1)
        }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> when (label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    val flow = host.primaryFlow
                    val action = HostCoroutine(host, null, 5)
                    this.label = 1
                    val collector = ContextCollector(CoroutineContexts.DEFAULT, action)
                    // If collect() completes without suspending, execution falls through to return
                    // Unit directly.
                    if (flow.upstream.collect(collector, this) === coroutineSuspended) return coroutineSuspended
                }
                1 -> ResultChecks.throwOnFailure(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> when (label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    val flow = host.secondaryFlow
                    val callback = HostCallback(4, host)
                    this.label = 1
                    val adapter = CallbackAdapter(2, callback, host)
                    val collector = CallbackCollector(adapter, 5)
                    if (flow.upstream.collect(collector, this) === coroutineSuspended) return coroutineSuspended
                }
                1 -> ResultChecks.throwOnFailure(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }


    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The scope is passed as the receiver, but create() does not use it.
        val scope = p1 as TaskScope?
        val continuation = p2 as Resumable?
        return (create(continuation, scope) as TaskCoroutine).invokeSuspend(Unit)
    }
}
