package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The additional-info view model's trailer/shipping text update (AdditionalInfoViewModel
 * .updateEventFields): isFirst picks the trailers side of the shown pair, otherwise the shipping
 * side. The co-driver seeding and login cases of this merged class, which nothing builds, are in
 * DriverSetupCoroutineUnreached.kt.
 */
class DriverSetupCoroutine(
    val viewModel: AdditionalInfoViewModel,
    val isFirst: Boolean,
    val text: String?,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Starts the update as a coroutine body: scope is the launching scope and continuation the one
     * the coroutine builder passes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { updateFieldPair(viewModel, isFirst, text) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

// Replaces one side of the field pair with the formatted text and publishes the new pair.
internal suspend fun updateFieldPair(
    viewModel: AdditionalInfoViewModel,
    isFirst: Boolean,
    text: String?,
) {
    // Reads the pair once, so the other side keeps the value it had at that moment.
    val value = viewModel.coordinates.value
    val pair = if (isFirst) {
        Pair2(AdditionalInfoViewModel.formatTrailerInfo(viewModel, text), value.second)
    } else {
        Pair2(value.first, AdditionalInfoViewModel.formatShippingInfo(viewModel, text))
    }
    viewModel.coordinatesState.emit(pair)
}
