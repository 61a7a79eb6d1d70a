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

// Runs one of the logout view model's background steps, chosen by taskId.
class SessionTaskCoroutine(
    private val taskId: Int,
    private val manager: LogoutViewModel,
) {

    /**
     * Runs the step picked by taskId. Any id outside 0..26 falls to the else branch rather than
     * failing.
     */
    suspend fun run() {
        when (taskId) {
            0 -> {
                manager.logoutStateFlow.emit(UiState.success())
            }
            1 -> {
                manager.finishStateFlow.emit(UiState.success())
            }
            2 -> {
                // Waits 3 s before marking logoutState as 3. The start step is rechecked only when
                // canLogout() then holds, and the UI state is posted either way.
                delay(3000L)
                manager.state.logoutState = 3
                if (manager.state.canLogout()) {
                    manager.checkStartStep()
                }
                manager.postUiState(null)
            }
            3 -> {
                // Emits the live state object itself, so later changes to manager.state are
                // visible through the emitted reference.
                manager.truckStateFlow.emit(manager.state)
            }
            4 -> {
                // Emits a copy, a separate instance from manager.state.
                manager.truckStateFlow.emit(manager.state.copy())
            }
            5 -> {
                manager.finishStateFlow.emit(UiState.inactive())
            }
            6 -> {
                withContext(Dispatchers.IO) {
                    manager.sessionTasks.add(1)
                }
            }
            7 -> {
                manager.truckStateFlow.emit(manager.state.copy())
            }
            8 -> {
                // Collecting a LiveData flow never ends by itself. This call suspends until the
                // calling coroutine is cancelled, and each emission appends an index to
                // sessionTasks.
                manager.syncManager.customEventLogoutStatus.asFlow().collect {
                    manager.sessionTasks.add(0)
                }
            }
            9 -> {
                // The LiveData starts with no value, so the collect below waits until the DAO call
                // fills it.
                val liveData = MutableLiveData<Driver?>()
                // This is a separate scope not tied to the caller. The DAO call keeps running even
                // if this run is cancelled.
                CoroutineScope(Dispatchers.IO).launch {
                    manager.driverRepository.driverDao.getLastDriverOneTimeObserver(liveData)
                }
                liveData.asFlow().collect {
                    manager.sessionTasks.add(1)
                }
            }
            10 -> {
                manager.navigator.liveData.asFlow().collect {
                    manager.sessionTasks.add(2)
                }
            }
            11 -> {
                manager.unidentifiedRepository.chainedDataTwo.asFlow().collect {
                    manager.sessionTasks.add(3)
                }
            }
            12 -> {
                manager.unidentifiedRepository.chainedDataFour.asFlow().collect {
                    manager.sessionTasks.add(4)
                }
            }
            13 -> {
                manager.unidentifiedRepository.loadingData.asFlow().collect {
                    manager.sessionTasks.add(5)
                }
            }
            14 -> {
                SourceLiveData(manager.liveSource()).asFlow().collect {
                    manager.sessionTasks.add(6)
                }
            }
            15 -> {
                manager.syncingStatus.asFlow().collect {
                    manager.sessionTasks.add(7)
                }
            }
            16 -> {
                val eldRepository = manager.eldRepository
                val driver = manager.state.driver
                val eldLoginStatus = eldRepository.eldLoginStatus
                // A logged-in driver sets the status directly. Otherwise a new single-thread
                // executor is created on every run to hand the driver to EldRepositoryRunnable.
                if (driver.isLoggedIn) {
                    eldLoginStatus.value = EldLoginStatus.LOGGED_IN
                } else {
                    Executors.newSingleThreadExecutor().submit(EldRepositoryRunnable(eldRepository, driver, 1))
                }
                // Also gets the value just set, so index 8 is added at least once.
                eldLoginStatus.asFlow().collect {
                    manager.sessionTasks.add(8)
                }
            }
            17 -> {
                manager.certificationStateFlow.emit(UiState.success())
            }
            18 -> {
                manager.queueStateFlow.emit(UiState.success())
            }
            19 -> {
                // Waits 1 s, then marks all events certified before starting certification.
                delay(1000L)
                manager.state.isAllEventsCertified = true
                manager.startCertification()
            }
            20 -> {
                manager.logoutStateFlow.emit(UiState.inactive())
            }
            21 -> {
                delay(1000L)
                // Goes to certification only when no session is active and truckAbility is true.
                // Every other case goes to PT30 disconnect.
                if (!AppSettings.options.isSessionActive() && manager.state.truckAbility) {
                    manager.goToStep(LogoutStep.CERTIFICATION)
                }
                else {
                    manager.goToStep(LogoutStep.PT30_DISCONNECT)
                }
            }
            22 -> {
                manager.driverStateFlow.emit(UiState.inactive())
            }
            23 -> {
                manager.syncStateFlow.emit(UiState.inactive())
            }
            24 -> {
                manager.certificationStateFlow.emit(UiState.inactive())
            }
            25 -> {
                manager.queueStateFlow.emit(UiState.inactive())
            }
            26 -> {
                manager.driverStateFlow.emit(
                    UiState.successWith(
                        second = manager.state.isNotSyncData || manager.state.isOnlyCertification
                    )
                )
            }
            else -> {
                manager.unidentifiedRepository.chainedDataOne.asFlow().collect {
                    manager.sessionTasks.add(9)
                }
            }
        }
    }
}
