package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Written from its one caller, BorderCrossViewModel's constructor (kind 5): while the border-cross
 * screen lives, it follows the event form's model and keeps the selected direction in step with
 * the border crossing that model holds, the reverse of setBorderDirection (from codes[1] to
 * codes[0] is direction 0, from codes[0] to codes[1] is 1). A model without a crossing, or with
 * other codes, leaves the direction as it is.
 */
class CoroutineBlock(
    private val viewModel: BorderCrossViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {
        viewModel.logEditorViewModel.getModelLiveData().collect { value ->
            val borderCross = (value as? EventModel)?.borderCross ?: return@collect
            val codes = CountryCodes.codes
            val direction = when {
                borderCross.fromCountryCode == codes[1] && borderCross.toCountryCode == codes[0] -> 0
                borderCross.fromCountryCode == codes[0] && borderCross.toCountryCode == codes[1] -> 1
                else -> return@collect
            }
            viewModel.selectedDirection = direction
            viewModel.directionState.value = direction
        }
    }
}
