package unnamed

import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Ifta
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Publishes the numbers of the trucks the IFTA form shows (IftaFormViewModel.loadTrucks) on the
 * form's mode flow, which the truck picker reads. For a log screen's view model (BaseViewModel)
 * kind 11 publishes the dialog tags to close (sendEvents), which the fragment dismisses
 * (FlowCollectorBlock kind 3), and kind 13 publishes the screen's model (sendModel), which the
 * fragment shows through setNavigator (FlowCollectorBlock kind 0). For the IFTA screen's view
 * model, kind 12 publishes a snackbar request (a failed fuel form's error message) on ruleState,
 * the one screen state no other job feeds, and kind 14 deletes a fuel purchase from the database
 * on the IO dispatcher through the screen's IFTA repository (IftaDeleteTask index 0).
 */
class SaveTruckListJob private constructor(
    private val viewModel: IftaFormViewModel?,
    private val truckNumbers: List<String?>?,
    private val screen: BaseViewModel?,
    private val value: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /** Callers pass a completion and a job id after the list, as to a suspend lambda; the completion is not kept. */
    constructor(viewModel: IftaFormViewModel, truckNumbers: List<String?>, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(viewModel, truckNumbers, null, null, kind)

    constructor(screen: BaseViewModel, dialogTags: List<*>, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(null, null, screen, dialogTags, kind)

    constructor(screen: BaseViewModel, model: DayRangeState, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(null, null, screen, model, kind)

    constructor(screen: BaseViewModel, snackBar: SnackBarData, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(null, null, screen, snackBar, kind)

    constructor(screen: BaseViewModel, ifta: Ifta, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(null, null, screen, ifta, kind)

    /** The event form's jobs: kind 15 submits its fuel purchase through the IFTA repository, kind 27 reports its unchanged event as saved. */
    private var form: Any? = null

    constructor(repository: IftaRepository, ifta: Ifta, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(null, null, null, ifta, kind) {
        form = repository
    }

    constructor(viewModel: EventFormViewModel, event: EldEvent?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(null, null, null, event, kind) {
        form = viewModel
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            11 -> screen!!.cycleState.emit(UiState.success<Any?>(value))
            12 -> screen!!.ruleState.emit(UiState.success<Any?>(value))
            13 -> screen!!.driverSettingsState.emit(value)
            14 -> {
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, IftaDeleteTask(screen!!.settingsRepository, value as Ifta, null, 0) as suspend CoroutineScope.() -> Any?)
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, IftaDeleteTask(form as IftaRepository, value as Ifta, null, 1) as suspend CoroutineScope.() -> Any?)
            }
            // Nothing changed, so the form closes as after a save.
            27 -> (form as EventFormViewModel).isLoadingState.value = UiState.successWith(value)
            // A truck without a number shows as an empty entry, so positions still match the list.
            else -> viewModel!!.modeHolder.emit(truckNumbers!!.map { it ?: "" })
        }
    }
}
