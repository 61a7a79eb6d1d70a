package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.room.util.performBlocking
import eld.jalvomex.database.EldRoomDatabase
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The logout dialog's certification page: the past days the driver has still to certify and the
 * outcome of certifying the checked ones.
 */
class CertificateViewModel(application: Application) : AndroidViewModel(application) {

    /** The page's days: the events to certify, the uncertified past days and the checked days. */
    @JvmField
    val stateFlow = MutableStateFlow(CertificationModel(0L, HashMap<Any?, Any?>(), ArrayList<Any?>(), ArrayList<Any?>(), ArrayList<Any?>(), HashMap<Any?, Any?>()))

    /** The outcome of a certification; on success its data is the set of days certified. */
    @JvmField
    val eventFlow = MutableStateFlow<UiState<*>>(UiState.inactive<Any?>())

    /** The outcome under the name CertificationOutcomeTask reads. */
    @Suppress("UNCHECKED_CAST")
    val uiState get() = eventFlow as MutableStateFlow<UiState<Any?>>

    /** The page's days as they stand (CertificationOutcomeTask's model). */
    val model: CertificationModel get() = stateFlow.value

    @JvmField
    val repository = Repository(EldRoomDatabase.getInstance())

    /** The driver who certifies: the one logging out. */
    @JvmField
    var driver: SettingsVal.Driver? = null

    /**
     * Takes the logout's driver, its events to certify and the past days without a certification
     * (keyed "dd-MMM-yy" in the driver's zone, as the logout step finds them).
     */
    fun load(state: LogoutDialogModel) {
        driver = state.mDriver
        val allEvents = ListUtils.toArrayList(state.eventsAll.orEmpty())
        val eventsForCertify = ListUtils.toArrayList(state.eventsForCertify.orEmpty())
        val days = state.eldUtils?.buildDailyEventMap(state.mDriver, allEvents as List<EldEvent>) ?: HashMap<Any?, Any?>()
        val trucks = ArrayList(eventsForCertify.mapNotNull { (it as EldEvent).truckId }.distinct())
        stateFlow.value = CertificationModel(state.curTime, HashMap<Any?, Any?>(), allEvents, eventsForCertify, trucks, days)
    }

    /**
     * Certifies each given day ("dd-MMM-yy" in the driver's zone): a certification event (type 4,
     * code 1) recorded now on the current truck, its certified date that day ("MMddyy"), stored and
     * queued for upload with the other new events; the day's records are marked certified now.
     */
    fun certifyDays(days: Collection<String>) {
        val driver = checkNotNull(driver) { "no days loaded" }
        val zone = TimeZone.getTimeZone(driver.timezone)
        val dayFormat = SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH).apply { timeZone = zone }
        val certifiedFormat = SimpleDateFormat("MMddyy", Locale.ENGLISH).apply { timeZone = zone }
        val now = System.currentTimeMillis()
        val events = days.map { day ->
            EldEvent(1, now, 4).apply {
                applyTruckSettings(DataTransferRepository.currentTruck())
                orgId = driver.orgId
                driverId = driver.driverId
                recordStatus = 1
                recordOrigin = 2
                certifiedDate = certifiedFormat.format(dayFormat.parse(day)!!)
            }
        }
        // The day's own records carry the certification too (a direct edit, stored and queued).
        val records = stateFlow.value.eventsForCertify.map { it as EldEvent }
            .filter { dayFormat.format(it.timestamp) in days }
            .map { EldEvent(it).apply { driverCertified = now } }
        if (events.isNotEmpty()) {
            DataTransferRepository.insertEvents(events, null, null, records, null)
        }
    }

    /** The page's event store. */
    class Repository(private val database: EldRoomDatabase) {
        /** Removes the locally stored unassigned (no driver) events, as a login does. */
        fun clearCache() {
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                performBlocking((database.getSettingsDao() as RoomDatabaseWrapper).database, false, true, EldDatabaseTask(27))
            }
            executor.shutdown()
        }
    }
}
