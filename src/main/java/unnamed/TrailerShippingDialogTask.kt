package unnamed

import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Written from its one caller, TrailerShippingClickListener: sends the editor's arguments (kind 0
 * the shipping documents, kind 1 the trailers; the bundle already says which) to the truck view
 * model's dialog requests, which the truck tab opens (TruckCollector kind 5). It waits until the
 * tab takes the request.
 */
class TrailerShippingDialogTask(
    private val owner: TruckViewModel,
    private val bundle: Bundle,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        (owner.dialogRequests as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).emit(bundle)
    }
}
