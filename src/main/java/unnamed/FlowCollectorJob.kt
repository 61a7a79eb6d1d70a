/*
 * Collects one of three view-model flows, chosen by kind, into a LocationUiUpdater built with the
 * same kind. The coroutine suspends inside collect and is never expected to come back. If collect
 * ever returns, or a resumption carries no failure, control falls through to a
 * KotlinNothingValueException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorJob(
    @JvmField val owner: EditLocationFragment,
    completion2: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion2 as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    @JvmField
    var stage = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1, p2 as Continuation<*>) as FlowCollectorJob).invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }

    override fun create(thisRef: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FlowCollectorJob(
            owner,
            completion,
            when (kind) {
                // Any kind other than 0 or 1 is narrowed to 2, so a kind of 7 behaves like kind 2.
                0, 1 -> kind
                else -> 2
            },
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (stage != 0) {
            if (stage != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A failed collection is rethrown here; a success result still ends at the throw
            // below.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // kind picks which view-model flow is collected
            val flow = when (kind) {
                0 -> owner.viewModel.primaryFlow
                1 -> owner.viewModel.secondaryFlow
                else -> owner.viewModel.tertiaryFlow
            }
            val updater = LocationUiUpdater(
                owner,
                when (kind) {
                    0, 1 -> kind
                    else -> 2
                },
            )
            // Stage is set before starting collect, so a resumption after suspension takes the
            // stage-1 branch.
            stage = 1
            if ((suspend { flow.collect(updater as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        throw KotlinNothingValueException()
    }
}
