package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Written from its one caller, BorderCrossViewModel's constructor (kind 5): while the border-cross
 * screen lives, it follows the event form's model and keeps the selected direction in step with
 * the border crossing that model holds, the reverse of setBorderDirection (from codes[1] to
 * codes[0] is direction 0, from codes[0] to codes[1] is 1). A model without a crossing, or with
 * other codes, leaves the direction as it is.
 */
class CoroutineBlock(
    private val viewModel: BorderCrossViewModel?,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    private var iftaFragment: IftaFragment? = null

    /**
     * Kind 28, from IftaFragment.observeFlows: shows the snackbar requests that the IFTA view model
     * publishes on its rulePresenter (a SnackBarData in a successful UiState, sent by
     * SaveTruckListJob kind 12 when the fuel form came back with an error message). A request
     * without its own view is shown on the fragment's root view.
     */
    constructor(fragment: IftaFragment, completion: Continuation<*>?, kind: Int) : this(null, completion, kind) {
        iftaFragment = fragment
    }

    private var dotInspectFragment: DotInspectFragment? = null

    /**
     * Kind 12, from DotInspectFragment.observeFlows, in the fragment's own scope: the inspection
     * view model's trucksStore is its reload signal (EventRefreshCoroutine case 0 sets SUCCESS). On
     * SUCCESS the chart is reset and the signal goes back to inactive (EventRefreshCoroutine case 1),
     * as ChartUpdateObserver's kind 1 does; other statuses change nothing.
     */
    constructor(fragment: DotInspectFragment, completion: Continuation<*>?, kind: Int) : this(null, completion, kind) {
        dotInspectFragment = fragment
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {
        val dotFragment = dotInspectFragment
        if (kind == 12 && dotFragment != null) {
            dotFragment.controller.trucksStore.collect { value ->
                if ((value as? UiState<*>)?.status != ResourceStatus.SUCCESS) return@collect
                val controller = dotFragment.controller
                controller.logUtils.resetChart(dotFragment.binding.chartLayout.lineChart)
                @Suppress("UNCHECKED_CAST")
                (controller.trucksSource as MutableStateFlow<Any?>).value = UiState.inactive<Any?>()
            }
            return
        }
        val fragment = iftaFragment
        if (kind == 28 && fragment != null) {
            fragment.controller.rulePresenter.collect { value ->
                val state = value as? UiState<*> ?: return@collect
                if (state.status != ResourceStatus.SUCCESS) return@collect
                val request = state.data as? SnackBarData ?: return@collect
                val text = request.bundle.getString("DIALOG_BUNDLE_1") ?: return@collect
                SnackbarUtils.showMessage(request.view ?: fragment.binding.getRoot(), text)
            }
            return
        }
        val viewModel = viewModel!!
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
