/*
 * Performs a co-driver login over a synchronous HTTP call and, on success, replaces the driver's
 * locally stored trucks, events, border crossings, inspection reports and IFTA records with the
 * server's copies. The error body is checked first, then a missing body, then the subscription
 * status, and the local store changes only after all three pass. Private DatabaseHolder extensions
 * wrap each delete in a blocking Room call, and applySequences merges changed-event sequences per
 * driver on the IO dispatcher. Any exception thrown inside the try is logged and turned into an
 * error state by AppContainer.errorResult.
 */
package unnamed

import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginCoDriverRequest
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginResponse
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal
import java.util.ArrayList
import androidx.room.util.performBlocking
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody as ErrorBody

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
        // The service is cast to LoginApi; a mismatched type throws ClassCastException, which the
        // catch at the end turns into an error state.
        val loginApi = getAuthApi().getService(true) as LoginApi
        // execute() runs the request on the calling thread and blocks until the reply arrives; a
        // null username or password is sent as an empty string.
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
        // Retrofit fills the error body only for unsuccessful responses, so this branch covers
        // every non-2xx status before the success body is looked at.
        return if (responseBody != null) {
            val errorMsg: String? = try {
                // The server's message field becomes the error text; if reading or parsing the
                // body throws, the generic message below is used instead.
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
                // The owner is copied into the driver JSON before it is parsed into a
                // SettingsVal.Driver, so the parsed driver includes it.
                driverJson.add("owner", JsonPrimitive(loginResponse.owner))
            }
            val settings = getSettingsStore()
            val subscription = DriverAuthManager.getSubscriptionStatus(this, settings)
            // A status of -2 is handled as expired: the parsed driver is still cached in
            // AppSettings, but no local data is touched and the error key is returned.
            if (subscription == -2L) {
                val mDriver = SettingsVal.Driver(driverJson.toString()).value as SettingsVal.Driver
                AppSettings.cachedDriver = mDriver
                UiState.error(null, "error_subscription_expired")
            } else {
                if (driverJson != null) {
                    // In every other case the subscription value is written into the driver JSON
                    // as subscriptionPeriodEnd before parsing.
                    driverJson.addProperty("subscriptionPeriodEnd", subscription)
                }
                val mDriver = SettingsVal.Driver(driverJson.toString()).value as SettingsVal.Driver
                val database = DriverAuthManager.getEventStore(this)
                // Trucks and this driver's events, border crossings, inspection reports and IFTA
                // records are removed before the server copies are inserted, so nothing stale or duplicated
                // survives the login.
                database.deleteTrucks()
                database.deleteDriverEvents(mDriver.driverId.toLong())
                database.deleteDriverBorderCrossings(mDriver.driverId)
                database.deleteDriverInspectionReports(mDriver.driverId)
                database.deleteDriverIfta(mDriver.driverId)
                // The server's events are copied into a mutable list; this same list is saved,
                // uploaded, used for confirmation requests and scanned for active duty events
                // below.
                val localEvents = ListUtils.toArrayList(loginResponse.eldEventList as List<EldEvent>)
                // The local unassigned events are cleared only when the server returned events; an
                // empty list leaves them intact.
                if (!localEvents.isEmpty()) {
                    this.getSyncClient().clearCache()
                }
                database.saveLoginData(
                    trucks,
                    localEvents,
                    loginResponse.daySummaryList,
                    loginResponse.borderEventList,
                    loginResponse.inspectionReportList,
                    loginResponse.iftaList,
                    true
                )
                val coDriverList = loginResponse.coDriverList
                DriverAuthManager.addCoDriver(this, mDriver, coDriverList as MutableList<eld.jalvomex.database.entity.CoDriver>?)
                DriverAuthManager.expandEventIdRanges(this, loginResponse.eventSequenceList as List<Array<Long>>?)
                uploadEventLogs(mDriver, localEvents)
                addNewRequestedEvents(mDriver, loginResponse.confirmationRequests, localEvents)
                applySequences(this.getSettingsStore(), loginResponse.sequencesOfChangedEvents)
                // This list feeds only the isEmpty check passed to DriverEventResult, so its order
                // never affects the result.
                val activeDutyEvents = ArrayList<EldEvent>()
                for (localEvent in localEvents) {
                    if (EldEvent.isActiveDutyEvent(localEvent)) {
                        activeDutyEvents.add(localEvent)
                    }
                }
                val activeDutyEventsSorted = ListUtils.toList(activeDutyEvents)
                // asReversed walks this order from its end, so the first match below is the last
                // qualifying event in the KeyComparator(9) order.
                val sortedDynamicEvents = ListUtils.sortedWith(localEvents, KeyComparator(9))
                // Latest driving or duty status event with record status 1 that is not in the future
                val lastLoggedEvent = sortedDynamicEvents.asReversed().firstOrNull { event ->
                    !AppContainer.isEventEmpty(event)
                        && (event.isDrivingEvent() || event.isDutyStatusEvent())
                        && event.recordStatus == 1
                        && event.timestamp != null
                        && event.timestamp!! <= System.currentTimeMillis()
                }
                // The success state carries the driver, the last logged event (null when none
                // qualifies) and a flag that is true when no event passed
                // EldEvent.isActiveDutyEvent.
                UiState.successWith(retrofit2.Response.success(DriverEventResult(mDriver, lastLoggedEvent, activeDutyEventsSorted.isEmpty())))
            }
        }
    } catch (e2: Exception) {
        AppLogger.logger.e(e2, "AuthenticationRepository.DoLoginCoDriverAsyncTask Error = ")
        return AppContainer.errorResult(e2, null)
    }
}

/** Removes every truck row. */
private fun DatabaseHolder.deleteTrucks() {
    // Passing false then true asks Room for a writable connection inside a transaction; the call
    // blocks the caller until the task completes.
    performBlocking(database, false, true, ThumbnailSize(16))
}

/** Removes every event of the driver. */
private fun DatabaseHolder.deleteDriverEvents(driverId: Long) {
    performBlocking(database, false, true, SqlQueryTask(driverId, 16))
}

/** Removes the driver's border crossing events. */
private fun DatabaseHolder.deleteDriverBorderCrossings(driverId: Long?) {
    // The three driver-scoped deletes share DatabaseQueryTask and differ only in its first
    // argument.
    performBlocking(database, false, true, DatabaseQueryTask(1, driverId))
}

/** Removes the driver's inspection reports. */
private fun DatabaseHolder.deleteDriverInspectionReports(driverId: Long?) {
    performBlocking(database, false, true, DatabaseQueryTask(3, driverId))
}

/** Removes the driver's IFTA records. */
private fun DatabaseHolder.deleteDriverIfta(driverId: Long?) {
    performBlocking(database, false, true, DatabaseQueryTask(2, driverId))
}

/** Removes the active unassigned (no driver) duty and driving events stored locally. */
private fun EldEventDao.clearCache() {
    // The DAO must be a RoomDatabaseWrapper; otherwise the cast throws, and loginCoDriver's catch
    // turns that into an error state.
    performBlocking((this as RoomDatabaseWrapper).database, false, true, EldDatabaseTask(27))
}

/**
 * Merges each driver's changed-event sequences from the login into the stored
 * SEQUENCE_CHANGED_EVENTS map, one driver at a time.
 */
private suspend fun applySequences(settings: AppDatabase, sequences: List<*>?) {
    // A null list is treated as empty, and entries that are not maps are skipped.
    for (driverSequences in sequences.orEmpty().filterIsInstance<Map<*, *>>()) {
        for ((driverId, ids) in driverSequences) {
            // Each driver key is passed in its string form with its IDs copied into a new list,
            // null becoming empty; withContext suspends until each merge finishes, so drivers are
            // processed one after another.
            withContext(Dispatchers.IO, MultiTaskCoroutine(settings, driverId.toString(),
                ArrayList((ids as List<*>?).orEmpty()), null, 25) as suspend CoroutineScope.() -> Any?)
        }
    }
}
