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

    private var progressFragment: ProgressFragment? = null

    /**
     * Kind 19, from ProgressObserver kind 0: the send queue has emptied while the upload-progress
     * dialog waits on it, so the dialog tells its host that the upload is done ("approve", the
     * answer the screens that show "DialogWaitQueueUpload" go on with) and closes.
     */
    constructor(fragment: ProgressFragment, completion: Continuation<*>?, kind: Int) : this(null, completion, kind) {
        progressFragment = fragment
    }

    private var truckListDialog: TruckConnectListDialog? = null

    /**
     * Kind 18, from TruckConnectListDialog.onCreateDialog, in the dialog's scope: the connect
     * screen's view model publishes its truck groups on adapterB (a successful UiState holding the
     * groups map); the trucks of every group fill the dialog's list, in group order.
     */
    constructor(dialog: TruckConnectListDialog, completion: Continuation<*>?, kind: Int) : this(null, completion, kind) {
        truckListDialog = dialog
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {
        val truckDialog = truckListDialog
        if (kind == 18 && truckDialog != null) {
            val presenter = truckDialog.viewModel.value as TruckEventViewModel
            presenter.adapterB.collect { value ->
                val state = value as? UiState<*> ?: return@collect
                if (state.status != ResourceStatus.SUCCESS) return@collect
                val groups = state.data as? Map<*, *> ?: return@collect
                val trucks = ArrayList<eld.jalvomex.database.entity.Truck>()
                for (items in groups.values) {
                    (items as? List<*>)?.filterIsInstanceTo(trucks)
                }
                (truckDialog.adapter.value as TruckConnectAdapter).setTrucks(trucks)
            }
            return
        }
        val progress = progressFragment
        if (kind == 19 && progress != null) {
            // A dialog already gone or closing is not answered twice.
            if (!progress.isAdded || progress.isRemoving) return
            progress.listener?.onDialogOptionClick(progress.tag ?: "DialogWaitQueueUpload", "approve", null)
            progress.dismiss()
            return
        }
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
