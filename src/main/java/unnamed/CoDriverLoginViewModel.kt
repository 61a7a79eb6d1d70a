package unnamed

import androidx.lifecycle.ViewModel
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginTypeRequest
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * View model of the co-driver login screen. Its state is a CoDriverLoginModel; the screen reads
 * it through currentState and uiState and replaces it with setState.
 */
class CoDriverLoginViewModel : ViewModel() {

    @JvmField
    val authManager: DriverAuthManager = DriverAuthManager()

    // Kept apart from the flow so fields outside equals are never lost on an equal update.
    var currentState: CoDriverLoginModel = CoDriverLoginModel()
        private set

    private val stateFlow = MutableStateFlow(currentState)

    val uiState: StateFlow<CoDriverLoginModel> = stateFlow.asStateFlow()

    /** The dispatcher's name for [currentState]. */
    val state: CoDriverLoginModel
        get() = currentState

    fun setState(state: CoDriverLoginModel) {
        currentState = state
        stateFlow.value = state
    }

    /** Sets or clears the pending time check that comes before a login request. */
    fun setTimingCheckRequired(required: Boolean) {
        setState(currentState.copy(loginRequested = required))
    }

    /** The login button: sets (or clears) the login request that the screen's state handler runs. */
    fun submit(requested: Boolean) {
        // A new attempt starts with no error in the state.
        setState(currentState.copy(loginRequested = requested, errorMessage = null, errorMessageResource = null))
    }

    /** The timing warning was answered; a refusal hides it without confirming. */
    fun setWarningAccepted(accepted: Boolean) {
        setState(currentState.copy(showTimingWarning = false, timingWarningConfirmed = accepted))
    }

    /** The terms were accepted: the login is sent again with the accepted-terms flag. */
    suspend fun privacyAgreed() {
        sendLogin(true)
    }

    /**
     * Sends the co-driver login for the signed-in driver; forceLogin is the accepted-terms flag. An
     * error is kept in the state for the screen to show; a success keeps the returned driver and
     * last event and opens the duty status form: the default event when the co-driver has no
     * active duty event, else the co-driver login status change.
     */
    suspend fun sendLogin(forceLogin: Boolean) {
        val state = currentState
        val driver = AppSettings.driver
        // The co-driver login asks the login type first: terms not yet
        // accepted show the privacy policy, whose Agree sends the login again with the flag.
        val type = if (forceLogin) null else withContext(Dispatchers.IO) { runCatching { (authManager.getAuthApi().getService(false) as LoginApi)
            .getLoginType(LoginTypeRequest(state.login ?: "", state.password ?: "", true)).execute().body() }.getOrNull() }
        if (type != null && !type.isAcceptTermsOfUseAndPrivacyPolicy) {
            setState(currentState.copy(isLoadingDrivers = false, showAgreeSheet = true))
            return
        }
        // The request is sent and read blocking, so it runs on the background dispatcher
        // (DriverAuthManager.loadDriverSession).
        val result = DriverAuthManager.loadDriverSession(authManager, state.login, state.password, forceLogin, driver) as UiState<*>
        if (result.isError()) {
            setState(currentState.copy(isLoadingDrivers = false, errorMessage = result.message,
                errorMessageResource = result.messageRes))
            return
        }
        val data = result.data
        // The result comes either as it is or inside a response body.
        val loaded = (if (data is retrofit2.Response<*>) data.body() else data) as? DriverEventResult
        val needDefault = loaded?.isValid ?: currentState.needDefaultEvent
        val coDriver = loaded?.driver ?: driver
        // A co-driver with no active event has her login records (her ELD login, app event 13) made
        // here: the default event form saves them with her first status ("additional-events"), so
        // authorizeDriverCoDriver makes none then.
        @Suppress("UNCHECKED_CAST")
        val loginEvents = if (!needDefault) ArrayList<EldEvent>() else withContext(Dispatchers.IO,
            DriverEventSeeder(authManager, coDriver, null, 2) as suspend CoroutineScope.() -> Any?) as List<EldEvent>
        setState(currentState.copy(isLoadingDrivers = false, errorMessage = null, errorMessageResource = null,
            driver = coDriver, lastEvent = loaded?.event, coDriverLoginEvents = loginEvents,
            needDefaultEvent = needDefault, openDefaultStatusChange = needDefault, openLoginStatusChange = !needDefault))
    }

    /**
     * The duty status form of the login was saved: the co-driver is stored (JSON_CO_DRIVER, which
     * AppSettings.coDriver follows) and the screen closes. alreadySeeded: the default event form
     * already wrote the co-driver's first event.
     */
    suspend fun authorizeDriverCoDriver(driver: SettingsVal.Driver, alreadySeeded: Boolean) {
        GlobalPreferences.getInstance().putString(SettingKey.JSON_CO_DRIVER, driver.toJson())
        // Otherwise the co-driver's login events are made and stored.
        if (!alreadySeeded) {
            @Suppress("UNCHECKED_CAST")
            val events = withContext(Dispatchers.IO, DriverEventSeeder(authManager, driver, null, 2)
                as suspend CoroutineScope.() -> Any?) as List<EldEvent>
            if (events.isNotEmpty()) {
                withContext(Dispatchers.IO) { authManager.getSyncClient().resolveEventGroups(events, null, null, null, null, 1) }
            }
        }
        setState(currentState.copy(isLoadingDrivers = false, isLoggedIn = true))
    }

    /** A login that did not give a valid driver: loading stops and the state's error is shown. */
    suspend fun onNotValidLogin(driver: SettingsVal.Driver) {
        setState(currentState.copy(isLoadingDrivers = false, errorMessage = currentState.errorMessage,
            errorMessageResource = currentState.errorMessageResource))
    }
}

/** The names the screen and its state dispatcher use for the model's fields. */
val CoDriverLoginModel.driver: SettingsVal.Driver get() = coDriverFromLogin
val CoDriverLoginModel.coDriver: SettingsVal.Driver get() = coDriverFromLogin
val CoDriverLoginModel.showAgreeSheet: Boolean get() = showPrivacyPolicyDialog
val CoDriverLoginModel.isLoadingDrivers: Boolean get() = loading
val CoDriverLoginModel.isLoading: Boolean get() = loading
val CoDriverLoginModel.privacyRejected: Boolean get() = privacyPolicyRequired
val CoDriverLoginModel.showTimingWarning: Boolean get() = checkTimeSync
val CoDriverLoginModel.loginRequested: Boolean get() = checkTimeSync
val CoDriverLoginModel.errorMessageRes: Int? get() = errorMessageResource
val CoDriverLoginModel.showRejectReminder: Boolean get() = openServiceReminderWithReject
val CoDriverLoginModel.showExpiredReminder: Boolean get() = openServiceReminderWithDateExpired
val CoDriverLoginModel.openLoginStatusChange: Boolean get() = openChangeStatus
val CoDriverLoginModel.openDefaultStatusChange: Boolean get() = openDefaultEventInsert
val CoDriverLoginModel.openSubscriptions: Boolean get() = openDriverSubscription
val CoDriverLoginModel.openDateSettings: Boolean get() = openTimeSyncActivity
val CoDriverLoginModel.isLoggedIn: Boolean get() = finishActivity
val CoDriverLoginModel.coDriverEvent: EldEvent? get() = lastEvent
val CoDriverLoginModel.additionalEvents: List<*> get() = coDriverLoginEvents

/**
 * A changed copy of the model. The screen's and the dispatcher's names for one field are both
 * taken; a dispatcher name that is given wins.
 */
fun CoDriverLoginModel.copy(
    driver: SettingsVal.Driver = this.coDriverFromLogin,
    orgIdFromLogin: Long? = this.orgIdFromLogin,
    login: String? = this.login,
    password: String? = this.password,
    newPassword: String? = this.newPassword,
    errorMessage: String? = this.errorMessage,
    errorMessageResource: Int? = this.errorMessageResource,
    lastEvent: EldEvent? = this.lastEvent,
    showResetPasswordDialog: Boolean = this.showResetPasswordDialog,
    showAgreeSheet: Boolean = this.showPrivacyPolicyDialog,
    needDefaultEvent: Boolean = this.needDefaultEvent,
    isLoadingDrivers: Boolean = this.loading,
    privacyRejected: Boolean = this.privacyPolicyRequired,
    showTimingWarning: Boolean = this.checkTimeSync,
    timingWarningConfirmed: Boolean = this.timingWarningConfirmed,
    waitingForLoginResult: Boolean = this.waitingForLoginResult,
    showPrivacyPolicyDialog: Boolean? = null,
    isLoading: Boolean? = null,
    loginRequested: Boolean? = null,
    errorMessageRes: Int? = null,
    showRejectReminder: Boolean = this.openServiceReminderWithReject,
    showExpiredReminder: Boolean = this.openServiceReminderWithDateExpired,
    openLoginStatusChange: Boolean = this.openChangeStatus,
    openDefaultStatusChange: Boolean = this.openDefaultEventInsert,
    openSubscriptions: Boolean = this.openDriverSubscription,
    openDateSettings: Boolean = this.openTimeSyncActivity,
    isLoggedIn: Boolean = this.finishActivity,
    coDriverLoginEvents: List<Any?> = this.coDriverLoginEvents
): CoDriverLoginModel {
    val model = CoDriverLoginModel(driver, orgIdFromLogin, login, password, newPassword, errorMessage,
        errorMessageRes ?: errorMessageResource, lastEvent, showResetPasswordDialog,
        showPrivacyPolicyDialog ?: showAgreeSheet, showRejectReminder, showExpiredReminder, openSubscriptions,
        openLoginStatusChange, openDefaultStatusChange, needDefaultEvent, isLoggedIn, isLoading ?: isLoadingDrivers,
        privacyRejected, loginRequested ?: showTimingWarning, openDateSettings, coDriverLoginEvents)
    model.timingWarningConfirmed = timingWarningConfirmed
    model.waitingForLoginResult = waitingForLoginResult
    return model
}
