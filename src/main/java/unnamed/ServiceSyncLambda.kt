/*
 * Coroutine body that observes one LiveData of the transfer events fragment's view model, chosen
 * by index, as a Flow and hands each value to a FetchCollector built with the same index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ServiceSyncLambda(
    val owner: TransferEventsFragment,
    completion: Continuation<Any?>?,
    val index: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ServiceSyncLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * The scope argument is not kept; each created copy shares the owner and index.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ServiceSyncLambda(owner, completion as Continuation<Any?>, index)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val w = TransferEventsFragment.TYPE_TRANSFER_EVENTS
            val flow = owner.getViewModel().let { viewModel ->
                when (index) {
                    0 -> viewModel.uploadSettings
                    1 -> viewModel.eventsLoadState
                    2 -> viewModel.transferState
                    3 -> viewModel.decisionState
                    4 -> viewModel.fifthSource
                    else -> viewModel.acceptState
                }
            }

            val collector = FetchCollector(owner, null, index)
            // Set before starting collection so that a resumption goes straight to the label 1
            // path.
            label = 1
            // collectLatest cancels the collector's work for a value when a newer one arrives; the
            // LiveData flow does not complete on its own, so this normally stays suspended until
            // the coroutine is cancelled.
            if ((suspend { (flow as LiveData<Any?>).asFlow().collectLatest(collector as suspend (Any?) -> Unit) })
                    .startCoroutineUninterceptedOrReturn(this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
