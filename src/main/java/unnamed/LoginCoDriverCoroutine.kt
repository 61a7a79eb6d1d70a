package unnamed

import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginCoDriverRequest
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginResponse
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal
import java.util.ArrayList

/**
 * Logs in a co-driver on the server, stores the returned driver data locally
 * and returns the resulting state.
 */
suspend fun DriverAuthManager.loginCoDriver(
    username: String?,
    password: String?,
    forceLogin: Boolean,
    driver: SettingsVal.Driver
): UiState<*> {
    var responseBody: ErrorBody? = null
    var loginResponse: LoginResponse? = null
    try {
        val loginApi = authApi.get(true) as LoginApi
        val response = loginApi.eldLoginCoDriver(
            LoginCoDriverRequest(
                username ?: "",
                password ?: "",
                "login-driver",
                true,
                forceLogin,
                driver.orgId.toLong(),
                driver.driverId.toLong()
            )
        ).execute()
        loginResponse = response.body()
        responseBody = response.errorBody()
        // An error body takes precedence over any parsed body; a body that is not JSON or lacks
        // "message" falls back to a generic message.
        return if (responseBody != null) {
            val errorMsg: String? = try {
                JsonUtils.getString(JsonUtils.parseJson(responseBody.string()), "message")
            } catch (e: Exception) {
                "Unknown server error has occurred."
            }
            UiState.error(null, errorMsg)
        } else if (loginResponse == null) {
            UiState.error(null, "Did not receive response from server.")
        } else {
            val trucks = loginResponse.truckList
            val driverJson = loginResponse.driverJson
            if (driverJson != null) {
                driverJson.add("owner", JsonPrimitive(loginResponse.owner))
            }
            val settings = settingsStore
            val subscription = getSubscriptionStatus(settings)
            // A value of -2 stops the login before any local data is deleted; the driver is still
            // kept in AppSettings.driverCopy so the expired account can be shown.
            if (subscription == -2L) {
                val mDriver = SettingsVal.Driver(driverJson.toString()).driver
                AppSettings.cachedDriver = mDriver
                UiState.error(null, "error_subscription_expired")
            } else {
                if (driverJson != null) {
                    driverJson.addProperty(subscription, "subscriptionPeriodEnd")
                }
                val mDriver = SettingsVal.Driver(driverJson.toString()).driver
                val database = this.database
                // Trucks and this driver's events, file events, day summaries and IFTA records are
                // removed before the server copies are inserted, so nothing stale or duplicated
                // survives the login.
                database.deleteTrucks()
                database.deleteDriverEvents(mDriver.driverId.toLong())
                database.deleteEldFileEvents(mDriver.driverId)
                database.deleteDriverDaySummaries(mDriver.driverId)
                database.deleteDriverIfta(mDriver.driverId)
                val localEvents = ListUtils.toArrayList(loginResponse.eldEventList)
                // The sync cache is cleared only when the server returned events; an empty list
                // leaves it intact.
                if (!localEvents.isEmpty()) {
                    this.syncClient.clearCache()
                }
                this.database.insertDriverData(
                    trucks,
                    localEvents,
                    loginResponse.daySummaryList,
                    loginResponse.borderEventList,
                    loginResponse.inspectionReportList,
                    loginResponse.iftaList
                )
                val coDriverList = loginResponse.coDriverList
                DriverAuthManager.addCoDriver(this, mDriver, coDriverList as MutableList<eld.jalvomex.database.entity.CoDriver>?)
                // Event id ranges are expanded before the events are uploaded and new requested
                // events are added.
                DriverAuthManager.expandEventIdRanges(this, loginResponse.eventSequenceList as List<Array<Long>>?)
                uploadEventLogs(mDriver, localEvents)
                addNewRequestedEvents(mDriver, loginResponse.confirmationRequests, localEvents)
                applySequences(this.settingsStore, loginResponse.sequencesOfChangedEvents)
                val activeDutyEvents = ArrayList<EldEvent>()
                for (localEvent in localEvents) {
                    if (EldEvent.isActiveDutyEvent(localEvent)) {
                        activeDutyEvents.add(localEvent)
                    }
                }
                val activeDutyEventsSorted = ListUtils.toCollection(activeDutyEvents)
                val sortedDynamicEvents = ListUtils.sortedWith(localEvents, EldEvent.KeyComparator())
                // Latest driving or duty status event with record status 1 that is not in the future
                val lastLoggedEvent = sortedDynamicEvents.asReversed().firstOrNull { event ->
                    !AppContainer.isSkippedEvent(event)
                        && (event.isDrivingEvent() || event.isDutyStatusEvent())
                        && event.recordStatus == 1
                        && event.timestamp != null
                        && event.timestamp!! <= System.currentTimeMillis()
                }
                // The last flag is true when no returned event is an active duty event.
                UiState.successWith(ApiResponse(DriverEventResult(mDriver, lastLoggedEvent, activeDutyEventsSorted.isEmpty())))
            }
        }
    } catch (e2: Exception) {
        AppLogger.logger.e(e2, "AuthenticationRepository.DoLoginCoDriverAsyncTask Error = ")
        return AppContainer.errorResult(e2, null)
    }
}
