/*
 * Turns a driver login response into stored local state and a UI result naming the ELD login step
 * that comes next. invoke merges the server's events with local events not yet uploaded, refuses a
 * login with no recordable events and no trucks, and stops early when the subscription check
 * returns -2. Otherwise it writes the driver JSON, preferences, version data, options, event id
 * ranges and all login records. It then hands the events, co-drivers and confirmation requests to
 * DriverAuthManager and the repository. Every return is an error-type UiState, and on the full
 * path its message key depends on duty events and on whether the driver id changed.
 */
package unnamed

import android.os.SystemClock
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.jalvomex.eld.R
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginResponse
import eld.jalvomex.backendapi.apiinterfaces.loadboard.LoadBoardObj
import eld.jalvomex.database.entity.CoDriver
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.LoadBoard
import eld.jalvomex.database.entity.Settings
import eld.jalvomex.services.time.TimeHolder
import eld.jalvomex.utilities.settings.SettingsVal
import kotlinx.serialization.json.Json
import java.util.concurrent.TimeUnit

/**
 * Applies a driver login response: stores the driver, options, settings and events,
 * then reports which ELD login step has to follow.
 */
internal class EldLoginSync(
    private val loginResponse: LoginResponse,
    private val repository: DriverAuthManager,
    private val isLoginDriver: Boolean,
    private val loginSource: String,
    private val country: String,
) {

    suspend operator fun invoke(): UiState<Any?> {
        // Starts from the server's events; local unuploaded events are appended so they are kept,
        // unless the driver id check below resets the list.
        val allEvents = (loginResponse.eldEventList as List<EldEvent>).toMutableList()
        try {
            allEvents.addAll(
                this@EldLoginSync.repository.getSyncClient().getUnuploadedEvents(null)
            )
        } catch (e: Exception) {
            // A failure to read local events is only logged, and login goes on with the server
            // events alone.
            AppLogger.rootTree.logException(e)
        }
        val loadBoardEvents = loginResponse.truckList
        // Login is refused only when both are empty: no event passes isRecordableEvent and there
        // are no trucks. For example, one recordable event with no trucks still goes on.
        if (allEvents.filter { event -> EldEvent.isRecordableEvent(event) }.isEmpty() && loadBoardEvents.isEmpty()) {
            return UiState.errorRes(
                R.string.error_driver_authorization,
                null,
            )
        }
        val driverJson = loginResponse.driverJson
        if (driverJson != null) {
            // These properties are set before the JSON is parsed into SettingsVal.Driver, so both
            // loginDriver and the stored driver carry them.
            driverJson.add("checkedEldExempt", JsonPrimitive(false))
            driverJson.add("owner", JsonPrimitive(loginResponse.owner))
        }
        val loginDriver = SettingsVal.Driver(driverJson.toString()).value as SettingsVal.Driver
        var fetchedDriverChanged: Boolean
        // Only a driver login from the "login-driver" source compares ids. When the id differs
        // from AppSettings.driver, all local sync data is deleted and the events are reset to the
        // server list, which drops the local events merged above.
        if (this.isLoginDriver && this.loginSource == "login-driver") {
            val equals = AppSettings.driver.driverId == loginDriver.driverId
            fetchedDriverChanged = !equals
            if (!equals) {
                this.repository.getSyncClient().deleteAll()
                allEvents.clear()
                allEvents.addAll(loginResponse.eldEventList as List<EldEvent>)
            }
        } else {
            fetchedDriverChanged = false
        }
        // Subscription status check; -2 means the subscription has expired
        val subscriptionPeriodEnd = DriverAuthManager.getSubscriptionStatus(repository, repository.getSettingsStore())
        if (subscriptionPeriodEnd == -2L) {
            // On an expired subscription the parsed driver is cached before returning, and nothing
            // else from the response is stored.
            AppSettings.cachedDriver = loginDriver
            return UiState.error(
                null,
                "error_subscription_expired",
            )
        }
        driverJson?.addProperty("subscriptionPeriodEnd", subscriptionPeriodEnd)
        // Parsed again after subscriptionPeriodEnd is added, so this driver carries that value and
        // loginDriver does not.
        val driver = SettingsVal.Driver(driverJson.toString()).value as SettingsVal.Driver
        val appPreferences = GlobalPreferences.getInstance()
        appPreferences.putJson(SettingKey.JSON_DRIVER, driverJson)
        appPreferences.putString(SettingKey.STRING_POV, "driver")
        val redirectDevServer = loginResponse.secondTestServerAddressOrEmpty
        appPreferences.putString(SettingKey.REDIRECT_DEV_SERVER, redirectDevServer)
        appPreferences.removeKeys(SettingKey.STRING_LAST_SCREEN_FRAGMENT)
        val commonCommentsJson = loginResponse.commonComments
        if (!commonCommentsJson.isNullOrEmpty()) {
            val parseArray = JsonParser.parseString(commonCommentsJson).asJsonArray
            // An empty array is not written, so any previously stored common comments stay as they
            // are.
            if (!parseArray.isEmpty()) {
                if (appPreferences.ensureEditor()) {
                    appPreferences.editor.putString(
                        "JSON_ARRAY_COMMON_COMMENTS",
                        parseArray.toString(),
                    )
                    appPreferences.commitEditor()
                } else {
                    // When no editor is available the comments are not saved, and a
                    // NullPointerException is logged instead of thrown.
                    AppLogger.rootTree.setTag("GlobalSharedPref")
                    AppLogger.rootTree.logException(
                        NullPointerException(
                            "Attempt to invoke interface method 'SharedPreferences\$Editor put(Key key, JsonArray val)' on a null object reference"
                        )
                    )
                }
            }
        }
        val latestAppVersion = loginResponse.latestAppVersion
        if (!latestAppVersion.isNullOrEmpty()) {
            val versionControl = SettingsVal.VersionControl()
            if (!loginResponse.minAppVersion.isNullOrEmpty()) {
                versionControl.setMinVersion(loginResponse.minAppVersion)
            }
            versionControl.setLatestVersion(loginResponse.latestAppVersion)
            // The default reminder interval is 60 minutes, which is 3,600,000 ms. The driver field
            // appVersionMsgIntervalMin overrides it; for example, 30 gives 1,800,000 ms.
            var interval = 60
            if (driverJson != null && driverJson.has("appVersionMsgIntervalMin")) {
                interval = driverJson.get("appVersionMsgIntervalMin").asInt
            }
            versionControl.setMessageIntervalMillis(TimeUnit.MINUTES.toMillis(interval.toLong()))
            versionControl.setStripeCustomerRequested(loginResponse.createStripeCustomerRequested)
            val serviceEndDate = loginResponse.serviceEndDate
            if (serviceEndDate != null) {
                versionControl.setServiceEndDate(serviceEndDate)
            }
            // Version data is written only when latestAppVersion is non-empty; otherwise the
            // stored value is left unchanged.
            repository.getSettingsStore().putString(SettingKey.LATEST_APP_VERSION, versionControl.toJsonString())
        }
        val optionListJson = loginResponse.optionListJson
        val options: SettingsVal.Options
        if (optionListJson != null) {
            GlobalPreferences.getInstance()
                .putJson(SettingKey.OPTIONS_LIST, optionListJson)
            options = SettingsVal.Options(optionListJson.toString()).value as SettingsVal.Options
        } else {
            // Without an options list in the response, the options already held in AppSettings are
            // used and OPTIONS_LIST is not written.
            options = SettingsVal.Options(AppSettings.options)
        }
        // Both conditions must hold: the options enable the Canada logic and the country is
        // exactly "Canada". Then the driver is saved with kilometers as its distance unit.
        if (options.isCanadaNewLogic() && "Canada" == this.country) {
            driver.setPreferredDistanceUnit("kilometers")
            this.repository.getDatabase().getCompanyDriverDao().save(driver)
        }
        // Event id ranges are expanded before saveLoginData writes the events.
        DriverAuthManager.expandEventIdRanges(this.repository, loginResponse.eventSequenceList as List<Array<Long>>)
        this.repository.getDatabase().getStateDao().saveLoginData(
            loadBoardEvents,
            allEvents,
            loginResponse.daySummaryList,
            loginResponse.borderEventList,
            loginResponse.inspectionReportList,
            loginResponse.iftaList,
            true,
        )
        val settingsStore = this.repository.getSettingsStore()
        // TRUCK_AVAILABILITY is "1" when the response holds at least one truck, and "0" otherwise.
        settingsStore.insertSetting(
            Settings(
                "TRUCK_AVAILABILITY",
                if (loadBoardEvents.isEmpty()) "0" else "1",
            )
        )
        // Stores the elapsed-realtime and wall-clock readings taken at the same moment as one
        // serialized TimeHolder.
        settingsStore.putString(
            SettingKey.EVENT_REALTIME,
            Json.encodeToString(
                TimeHolder.Companion.serializer(),
                TimeHolder(
                    SystemClock.elapsedRealtime(),
                    System.currentTimeMillis(),
                ),
            ),
        )
        settingsStore.putLong(
            SettingKey.TIMESTAMP_LAST_SYNC_ATTEMPT,
            SystemClock.elapsedRealtime(),
        )
        settingsStore.removeKeys(SettingKey.BLUETOOTH_STATE)
        settingsStore.putInt(SettingKey.CHECK_VERSION, 40022)
        // This flag stays false while events, co-drivers and confirmation requests are processed,
        // and it is set true only after that work finishes.
        settingsStore.putBoolean(SettingKey.WAITING_DRIVER_ELDLOGIN, false)
        // Only a driver login resets the ELD connection flag and clears the held connection
        // statuses.
        if (isLoginDriver) {
            settingsStore.putBoolean(SettingKey.BOOLEAN_DRIVER_ELD_CONNECTED, false)
            ConnectionStatusHolder.getInstance().clearStatuses()
        }
        val events: List<EldEvent> = allEvents
        val loadBoards = (loginResponse.loadList as List<LoadBoardObj>).toMutableList()
        if (events.isNotEmpty()) {
            // The latest event marked "L" becomes the last known truck location
            val reversedOrNull = events.toMutableList().reversed()
                .firstOrNull { it.matchesMalfunctionCode("L") }
            reversedOrNull?.isMalfunctionCode1
            if (reversedOrNull != null) {
                val truckLocation = TruckLocationProvider(null)
                truckLocation.usesEngineLocation = true
                val reverse = reversedOrNull.getTimestamp()
                // A missing timestamp is stored as 0.
                truckLocation.lastEventTime = reverse ?: 0L
                AppSettings.logSession = truckLocation
            }
        }
        if (loadBoards.isNotEmpty()) {
            val loadBoardStore = this.repository.getDatabase().getTruckDao()
            // Each server load entry becomes one LoadBoard row, and they are inserted in a
            // single call.
            val array = loadBoards.map { obj: LoadBoardObj -> LoadBoard(obj) }
                .toMutableList()
                .toTypedArray()
            loadBoardStore.insert(*array)
        }
        DriverAuthManager.uploadEventLogs(this.repository, driver, events, options, 0)
        DriverAuthManager.addCoDriver(this.repository, driver, loginResponse.coDriverList as MutableList<CoDriver>?)
        this.repository.addNewRequestedEvents(driver, loginResponse.confirmationRequests, events)
        DateTimeUtils.updateSettingsData(
            this.repository.getDatabase().getQueueDao(),
            loginResponse.confirmationRequests,
        )
        this.repository.getSettingsStore().putBoolean(SettingKey.WAITING_DRIVER_ELDLOGIN, true)
        // Only active duty events decide the result; other recordable events do not count here.
        val dutyEvents = events.filter { event: EldEvent -> EldEvent.isActiveDutyEvent(event) }
        val eventIsNullOrEmpty = dutyEvents.isEmpty()
        val hasDutyEvents = !eventIsNullOrEmpty
        val needFirstLogic = eventIsNullOrEmpty
        AppLogger.rootTree.setTag("q10")
        AppLogger.rootTree.logInfo(
            "Events received. count: ${events.size}\nHas duty events?: ${hasDutyEvents}.\nNeed start logic first event?: ${needFirstLogic}.\nIt's the same organization as before?: ${!fetchedDriverChanged}"
        )
        // With no duty events, DRIVER_WITHOUT_EVENTS is set and the "with_def_event" keys are
        // used. The "another_org" variants are chosen when the driver id changed.
        return if (needFirstLogic) {
            this.repository.getSettingsStore()
                .putBoolean(SettingKey.DRIVER_WITHOUT_EVENTS, true)
            UiState.error(
                null,
                if (fetchedDriverChanged) "error_need_eld_login_with_def_event_another_org" else "error_need_eld_login_with_def_event",
            )
        } else {
            UiState.error(
                null,
                if (fetchedDriverChanged) "error_need_eld_login_another_org" else "error_need_eld_login",
            )
        }
    }
}
