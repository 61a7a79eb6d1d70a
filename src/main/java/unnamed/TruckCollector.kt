package unnamed

import android.widget.TextView
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Written from its one caller, TruckFragment.onViewCreated, which starts kinds 0 to 5 in the
 * fragment's scope: 0 follows the event form's model into the truck view model (its truck,
 * trailers and shipping documents); 1 shows the truck number; 2 the trailer numbers on the
 * trailer row; 3 the shipping numbers on the shipping row; 4 the truck error on the truck number;
 * 5 opens the trailer/shipping editor for each request the rows send (TrailerShippingDialogTask).
 * Values that come while the fragment has no view are skipped.
 */
class TruckCollector(
    private val fragment: TruckFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private fun rows(): ContactSelectBinding? = fragment.binding?.secondary as? ContactSelectBinding

    suspend fun run() {
        val viewModel = fragment.getViewModel()
        when (kind) {
            0 -> viewModel.logbook.getModelLiveData().collect { value ->
                val model = value as? EventModel ?: return@collect
                viewModel.setShippingData(model.shippingData)
            }
            1 -> (viewModel.truckNumber as Flow<Any?>).collect { value ->
                (fragment.binding?.tertiary as? TextView)?.text = value as String?
            }
            2 -> (viewModel.trailerNumbers as Flow<Any?>).collect { value ->
                (rows()?.fifth as? TextView)?.text = value as String?
            }
            3 -> (viewModel.shippingNumbers as Flow<Any?>).collect { value ->
                (rows()?.fourth as? TextView)?.text = value as String?
            }
            4 -> (viewModel.truckError as Flow<Any?>).collect { value ->
                (fragment.binding?.tertiary as? TextView)?.error = value as String?
            }
            else -> (viewModel.dialogRequests as Flow<Any?>).collect { value ->
                val bundle = value as? android.os.Bundle ?: return@collect
                if (!fragment.isAdded) return@collect
                val dialog = TrailerShippingDialog()
                dialog.arguments = bundle
                dialog.show(fragment.parentFragmentManager, "DialogTrailerShipping")
            }
        }
    }
}
