@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Asks the status tab to open a screen for a result: sets the view model's errorFlow to a
 * successful Pair of the request code and its payload (1511 the additional-info form's
 * arguments, 1831 the Bluetooth enable intent), which StatusFragment2's collector hands to
 * SuspendEventAction's event case. kind is the constructor's block number (12) and is carried
 * into every copy.
 */
class RequestLaunchBlock(
    private val owner: StatusFragmentViewModel,
    private val requestCode: Int,
    private val payload: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RequestLaunchBlock(owner, requestCode, payload, completion, kind)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as RequestLaunchBlock).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                owner.errorFlow.value = UiState.success<Any?>(Pair(requestCode, payload))
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
