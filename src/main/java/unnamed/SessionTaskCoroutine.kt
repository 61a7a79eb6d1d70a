package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Runs one of the logout view model's background steps, chosen by taskId.
class SessionTaskCoroutine(
    private val taskId: Int,
    private val manager: LogoutViewModel,
) : Function2<Any?, Any?, Any?> {

    // The form the Java callers use: the view model, the caller's continuation (unused, each
    // launch passes its own) and the step id.
    constructor(manager: LogoutViewModel, completion: Continuation<*>?, taskId: Int) : this(taskId, manager)

    /**
     * Starts run() as a coroutine body: scope is the launching scope and continuation the one the
     * coroutine builder passes. Returns COROUTINE_SUSPENDED while run() is suspended.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * Runs the step picked by taskId. Step 6 returns the event it loads; every other step returns
     * Unit, and an id with no step does nothing.
     */
    suspend fun run(): Any? {
        when (taskId) {
            0 -> {
                manager.logoutStateFlow.emit(UiState.success<Any?>())
            }
            1 -> {
                manager.finishStateFlow.emit(UiState.success<Any?>())
            }
            2 -> {
                // Waits 3 s before marking logoutState as 3. The start step is rechecked only when
                // canLogout() then holds, and the UI state is posted either way.
                delay(3000L)
                manager.state.logoutState = 3
                if (manager.state.canLogout()) {
                    LogoutViewModel.checkStartStep(manager)
                }
                manager.setState(null)
            }
            3 -> {
                // Emits the live state object itself, so later changes to manager.state are
                // visible through the emitted reference.
                manager.truckStateFlow.emit(manager.state)
            }
            4 -> {
                // Emits a copy, a separate instance from manager.state.
                manager.truckStateFlow.emit(LogoutDialogModel.copy(manager.state, null, null, null, 0, 0, 0, 0, false, 0, Int.MAX_VALUE))
            }
            5 -> {
                manager.finishStateFlow.emit(UiState.inactive<Any?>())
            }
            6 -> {
                // Loads the logging-out driver's latest duty status change; the logout request takes its truck from it.
                return withContext(Dispatchers.IO) {
                    val customer = if (manager.state.userForLogout == "co-driver") AppSettings.coDriver else AppSettings.driver
                    manager.database.getSettingsDao().findLastDriverDutyEvent(customer.userId)
                }
            }
            7 -> {
                manager.truckStateFlow.emit(LogoutDialogModel.copy(manager.state, null, null, null, 0, 0, 0, 0, false, 0, Int.MAX_VALUE))
            }
            17 -> {
                manager.certificationStateFlow.emit(UiState.success<Any?>())
            }
            18 -> {
                manager.queueStateFlow.emit(UiState.success<Any?>())
            }
            19 -> {
                // Waits 1 s, then marks all events certified before starting certification.
                delay(1000L)
                manager.state.isAllEventsCertified = true
                manager.startCertification()
            }
            20 -> {
                manager.logoutStateFlow.emit(UiState.inactive<Any?>())
            }
            21 -> {
                delay(1000L)
                // Goes to certification only when the fleet option is off and truckAbility is true
                // (with the option on, certification follows the PT30 step). Every other case goes to
                // PT30 disconnect.
                if (!AppSettings.options.isCanadaNewLogic() && manager.state.truckAbility) {
                    LogoutViewModel.goToStep(manager, EventCheckType.CERTIFICATION, false, 2)
                }
                else {
                    LogoutViewModel.goToStep(manager, EventCheckType.PT30_DISCONNECT, false, 2)
                }
            }
            22 -> {
                manager.driverStateFlow.emit(UiState.inactive<Any?>())
            }
            23 -> {
                manager.syncStateFlow.emit(UiState.inactive<Any?>())
            }
            24 -> {
                manager.certificationStateFlow.emit(UiState.inactive<Any?>())
            }
            25 -> {
                manager.queueStateFlow.emit(UiState.inactive<Any?>())
            }
            26 -> {
                manager.driverStateFlow.emit(
                    UiState.successWith(
                        manager.state.isNotSyncData || manager.state.isOnlyCertification
                    )
                )
            }
        }
        return Unit
    }
}
