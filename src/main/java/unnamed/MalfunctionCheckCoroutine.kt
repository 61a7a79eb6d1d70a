/*
 * Builds the list of timing-compliance malfunction events for a truck and appends the time-change
 * events computed on the IO dispatcher. Without real time, a code-1 "T" event is built when the
 * truck has no stored "T" event or the stored one is code 2. With real time, the newest "T" event
 * is checked, and a code-2 event is built when that event is code 1; a matching queued event is
 * preferred when the stored one is not code 1. When the app's truck is set and
 * ConnectionStatusHolder is not ready, engine synchronization is checked and the coordinates of
 * the collected events are overwritten.
 */
package unnamed

import android.os.SystemClock
import com.google.gson.Gson
import eld.jalvomex.database.EldRoomDatabase
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Queue
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import eld.jalvomex.utilities.settings.SettingsVal.Truck
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Mode 1 builds the timing-compliance malfunction events and returns them as a list. (Mode 0, a
 * login run no caller constructs, moved to MalfunctionCheckCoroutineUnreached.)
 */
class MalfunctionCheckCoroutine private constructor(private val mode: Int, private val useRealTime: Boolean, private val viewModel: LoginViewModel?, private val driverArg: Any?, private val driverArg1: Any?, private val truckArg: Any?, private val dataSource: Any?) {

    /**
     * The only constructor: it sets mode 1 with no view model. The DAO passed here is read only in
     * the engine-synchronization block, while everything before that block queries the DAO taken
     * from EldRoomDatabase.
     */
    constructor(driver: Driver, driver1: Driver, truck: Truck, useRealTime: Boolean, eldEventDao: EldEventDao) :
        this(1, useRealTime, null, driver, driver1, truck, eldEventDao)

    suspend fun invokeSuspend(): Any? {
        val mutableList = ArrayList<EldEvent>()
        val eldRoomDatabase = EldRoomDatabase.getInstance()
        val driver = driverArg as Driver
        val driver2 = driverArg1 as Driver
        val truck = truckArg as Truck
        // Timestamp given to each timing-compliance event. With real time it is wall-clock time;
        // otherwise it is lastStopTime plus time since boot, e.g. 1,000,000 plus 5,000 gives
        // 1,005,000.
        val replacedBy: Long = if (useRealTime) {
            System.currentTimeMillis()
        } else {
            AppSettings.lastStopTime + SystemClock.elapsedRealtime()
        }

        val tag2 = "MalfunctionData"

        AppLogger.logger.tag(tag2)

        AppLogger.logger.debug("checkTimingComplianceMalfunction")

        // The DAO from getSettingsDao() serves both for event lookups and as queueDao.
        val eldEventDao: EldEventDao = eldRoomDatabase.getSettingsDao()
        // The upload queue rows are read through the event DAO.
        val queueDao: EldEventDao? = eldEventDao
        BigDecimal("0.0")
        BigDecimal("0").multiply(BigDecimal("0.6213711922")).setScale(0, 4)
        val eventCode1Filtered: EldEvent? =
            eldEventDao.findLastDriverDutyEvent(driver.driverId)
        eventCode1Filtered?.engineHoursValue
        eventCode1Filtered?.totalVehicleMilesValue
        val arrayList2 = ArrayList<EldEvent>()
        // An empty truck yields no timing-compliance event, so the result then holds only the
        // time-change events.
        if (!TruckUtils.isEmpty(truck)) {

            val engineHoursRounded =
                truck.engineHoursRounded

            val unidentifiedOdometer = truck.odometerRounded

            val unidentifiedTruck = truck.truckId

            // The truck's stored "T" event decides whether a code-1 event or a code-2 event is
            // built.
            val code12event: EldEvent? =
                eldEventDao.findEventByCode(unidentifiedTruck, "T")
            if (!useRealTime) {
                if (code12event == null || code12event.isMalfunctionCode2) {

                    val driverId = driver.driverId
                    val codriverId = driver2.driverId
                    EventCodeText.buildEvent(
                        driverId, codriverId,
                        System.currentTimeMillis(),
                        truck, unidentifiedOdometer, engineHoursRounded,
                        driver.orgId,
                        1, "T"
                    ).apply {

                        val currentTruck = Truck(AppSettings.truck)
                        // Coordinates come from the log session only when the app's truck is
                        // non-empty and either matches this truck's id or both trucks report
                        // isEmpty; otherwise they are "X".
                        if (!TruckUtils.isEmpty(currentTruck) && (truck.isEmpty && currentTruck.isEmpty || truck.truckId == currentTruck.truckId)
                        ) {
                            val tempTruckLocationProvider =
                                TruckLocationProvider(
                                    AppSettings.logSession
                                )
                            val location = tempTruckLocationProvider.getSnapshot(
                                1,
                                false
                            )
                            longitude = location.longitude
                            latitude = location.latitude
                        } else {
                            latitude = "X"
                            longitude = "X"
                        }
                        // buildEvent received the current time, but the timestamp is then replaced
                        // with replacedBy.
                        timestamp = replacedBy
                        arrayList2.add(this)
                    }
                    val tag = "MalfunctionData"
                    AppLogger.logger.tag(tag)
                    AppLogger.logger.debug("MalfunctionEvent by MALFUNCTION_TIMING_COMPLIANCE - EVENT_CODE_MALFUNCTION_LOGGED")
                }
            } else {
                // The queue is searched only when a stored "T" event exists and is not code 1.
                // Otherwise the stored event, possibly null, is used as it is.
                var latestEvent: EldEvent?
                if (queueDao != null && code12event != null && !code12event.isMalfunctionCode1) {
                    // A newer malfunction event may still be waiting in the upload queue
                    latestEvent = try {
                        val queues: List<Queue> = queueDao.getQueue()
                        val queuedEvents = ArrayList<EldEvent>()
                        for (queue in queues) {
                            // Only "add" rows whose JSON action is add_eld_event are decoded,
                            // taking the event from their data field.
                            if ("add" != queue.actionType) {
                                continue
                            }
                            try {
                                val json = JSONObject(queue.json)
                                if ("add_eld_event" == json.getString("action")) {
                                    val queued: EldEvent? = Gson().fromJson(json.getString("data"), EldEvent::class.java)
                                    // A queued event counts when it matches the truck, has event
                                    // type 7, is flagged code 1 or code 2, and carries diagnostic
                                    // code "T".
                                    if (queued != null && queued.matchesTruckSettings(truck) && (queued.eventType as Int?) == 7) {
                                        if (!queued.isMalfunctionCode2 && !queued.isMalfunctionCode1) {
                                            continue
                                        }
                                        if ("T" == queued.malfunctionDiagnosticCode) {
                                            queuedEvents.add(queued)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // A row that fails to parse is logged and skipped without ending
                                // the scan.
                                e.printStackTrace()
                            }
                        }
                        if (queuedEvents.size > 0) {
                            // Newest first.
                            EldEvent.sortByTimestamp(queuedEvents, false)
                            queuedEvents[0]
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        // If reading the queue itself fails, the stored event is used instead.
                        e.printStackTrace()
                        null
                    }
                    if (latestEvent == null) {
                        latestEvent = code12event
                    }
                } else {
                    latestEvent = code12event
                }
                if (latestEvent != null) {

                    // Only a code-1 latest event produces a code-2 event; a code-2 or missing
                    // event adds nothing.
                    if (latestEvent.isMalfunctionCode1) {
                        EventCodeText.buildEvent(
                            driver.driverId, driver2.driverId,
                            System.currentTimeMillis(), truck, unidentifiedOdometer, engineHoursRounded,
                            driver.orgId, 2, "T"
                        ).apply {
                            // Under isCanadaNewLogic the coordinates are "X" instead of a
                            // log-session location.
                            if (AppSettings.options.isCanadaNewLogic()) {
                                latitude = "X"
                                longitude = "X"
                            } else {
                                val truckLocationProvider =
                                    TruckLocationProvider(
                                        AppSettings.logSession
                                    )
                                val location = truckLocationProvider.getSnapshot(
                                    1,
                                    false
                                )


                                longitude = location.longitude
                                latitude = location.latitude
                            }
                            timestamp = replacedBy
                            arrayList2.add(this)
                        }
                        val label = "MalfunctionData"
                        AppLogger.logger.tag(label)
                        AppLogger.logger.debug("MalfunctionEvent by MALFUNCTION_TIMING_COMPLIANCE - EVENT_CODE_MALFUNCTION_CLEARED")
                    }
                }
            }
        }
        // The timing-compliance events are copied into the result list before the time-change
        // events are added.
        mutableList.addAll(ArrayList(arrayList2))
        // The time-change events are built by TimeSyncCoroutine (variant 0) on the IO dispatcher.
        @Suppress("UNCHECKED_CAST")
        val fetched = withContext(Dispatchers.IO, TimeSyncCoroutine(
                useRealTime,
                truck,
                driver,
                driver2,
                null
            ) as suspend CoroutineScope.() -> List<EldEvent>)


        // The returned list keeps the timing-compliance events ahead of the time-change events.
        mutableList.addAll(fetched)
        if (!TruckUtils.isEmpty(AppSettings.truck)) {
            // This block runs only when the app's truck is set and the connection holder is not
            // ready.
            if (!ConnectionStatusHolder.INSTANCE
                    .isReady
            ) {

                val tag = "ChangeTimeEventsList"
                AppLogger.logger.tag(tag)
                AppLogger.logger.debug("getChangeTimeEventsList - checkEngineSynchronizationDataDiagnostic")
                EldRoomDatabase.getInstance()
                val dataSourceDao = dataSource as EldEventDao
                // The check is handed the collected list, the current time, and the app truck's
                // rounded odometer and engine hours.
                UnidentifiedEventChecker.checkEngineSynchronization(
                    dataSourceDao,
                    AppSettings.truck,
                    mutableList,
                    true,
                    System.currentTimeMillis(),
                    AppSettings.truck.odometerRounded,
                    AppSettings.truck.engineHoursRounded
                )

                val event: Iterator<EldEvent> = mutableList.iterator()


                // Each event in the list at this point gets "X" coordinates, a "0" phone longitude
                // and "0.0" total engine hours.
                while (event.hasNext()) {
                    val next: EldEvent = event.next()
                    next.setLongitude("X")
                    next.setLatitude("X")


                    next.setLongitudePhone("0")
                    next.setTotalEngineHours("0.0")
                }
                val eventCode1Filtered2 =
                    dataSourceDao.findEventByCode(AppSettings.truck.truckId, "6")
                // When the truck's "6" event is a malfunction and its "L" event is code 1, the "X"
                // coordinates set above are replaced by "E" on every event in the list.
                if (!EventCodeText.isEventEmpty(eventCode1Filtered2)) {
                    if ((eventCode1Filtered2?.isMalfunctionType == true)) {
                        val positioningEvent =
                            dataSourceDao.findEventByCode(AppSettings.truck.truckId, "L")
                        if (!EventCodeText.isEventEmpty(
                                positioningEvent
                            )
                        ) {

                            if (((positioningEvent?.isMalfunctionCode1 == true))) {
                                val events: Iterator<EldEvent> = mutableList.iterator()

                                while (events.hasNext()) {
                                    val clone: EldEvent = events.next()

                                    clone.setLongitude("E")
                                    clone.setLatitude("E")
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns the mutable list itself, not a copy.
        return mutableList
    }
}
