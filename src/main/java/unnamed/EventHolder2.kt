/*
 * Builds ELD event records and raises hours-of-service limit alerts, using one class whose six
 * untyped fields mean different things depending on the constructor used. In event mode, holder is
 * the EldEvent being assembled, truck is a Truck, settingsLoader is an optional EngineReading,
 * settingsData is an odometer BigDecimal and eventBuilder is a PendingEventData. Setters write to
 * holder or to the pending data, and build() merges both into a new event and then resets the
 * pending data. In violation mode, holder is the Context and secondary the ViolationDataCallback;
 * settingsData is the stored notification settings, and truck later holds a lazily created
 * NotificationHelper. In that mode setItems feeds processViolations, which posts notifications and
 * saves the merged limit map on a background executor. Every method casts the fields to the type
 * it expects, so it only works on an instance built for its role.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.appcompat.widget.ThemeUtils
import androidx.core.graphics.ColorUtils
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.cards.CardAccountRangeSource
import com.stripe.android.cards.CardNumber
import com.stripe.android.cards.DefaultCardAccountRangeStore
import com.stripe.android.core.networking.AnalyticsRequestExecutor
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.model.AccountRange
import com.stripe.android.networking.PaymentAnalyticsRequestFactory
import com.stripe.android.networking.StripeRepository
import com.google.android.gms.signin.SignInOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.jalvomex.eld.R
import eld.jalvomex.database.EldRoomDatabase_Impl
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Settings
import eld.jalvomex.hoscalculators.violation.LimitViolation
import eld.jalvomex.services.CoreService
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import eld.jalvomex.utilities.settings.SettingsVal.NotificationViolationDriver
import eld.jalvomex.utilities.settings.SettingsVal.Truck
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class EventHolder2 {
    companion object {
        /**
         * Looks up a string in the language chosen in AppSettings, not the device language. It
         * copies the current Configuration, sets the locale on the copy and reads the string
         * through a context created from it, so the resources of the passed context keep their own
         * locale. A null value returns the plain string; any other value is passed as the single
         * format argument.
         */
        @JvmStatic
        fun getLocalizedString(context: Context, resId: Int, value: Long?): String {
            val locale: Locale = Locale.forLanguageTag(AppSettings.language)
            val configuration: Configuration = context.getResources().getConfiguration()
            val configuration2: Configuration =
                Configuration(configuration)
            configuration2.setLocale(locale)
            val createConfigurationContext: Context =
                context.createConfigurationContext(configuration2)
            val text: String
            if (value == null) {
                text = createConfigurationContext.getResources()
                    .getString(resId)
            } else {
                text = createConfigurationContext.getResources()
                    .getString(resId, value)
            }
            return text
        }

        /**
         * Collects the records of the last 24 hours from whichever group list is given.
         * canadaGroups wins: when it is non-empty, usGroups is not read at all. When both are null
         * or empty, the result is an empty list.
         */
        @JvmStatic
        fun collectRecentEvents(
            canadaGroups: java.util.ArrayList<*>?,
            usGroups: List<*>?
        ): java.util.ArrayList<ViolationRecord> {
            // Records from all groups go into one flat list, in group order and then record order.
            val arrayList = java.util.ArrayList<ViolationRecord>()
            if (canadaGroups != null && canadaGroups.isNotEmpty()) {
                val it = canadaGroups.iterator()

                while (it.hasNext()) {
                    // Each element must be a DutyNode, or the cast throws; a group whose records
                    // are null adds nothing.
                    val records: List<*>? = (it.next() as DutyNode).records
                    if (records != null) {
                        arrayList.addAll(filterRecent(records))
                    }
                }
            } else if (usGroups != null && usGroups.isNotEmpty()) {
                val it: Iterator<*> = usGroups.iterator()

                while (it.hasNext()) {
                    val records: List<*>? = (it.next() as ShiftInterval).records
                    if (records != null) {
                        arrayList.addAll(filterRecent(records))
                    }
                }
            }
            return arrayList
        }

        // Keeps only the records of the last 24 hours.
        @JvmStatic
        fun filterRecent(list: List<*>): java.util.ArrayList<ViolationRecord> {
            val arrayList: java.util.ArrayList<ViolationRecord> = ArrayList<ViolationRecord>()
            // The cutoff is the current time minus 86,400,000 ms. For example, with a clock of
            // 100,000,000 ms the cutoff is 13,600,000.
            var cutoff: Long = System.currentTimeMillis()
            val day: Long = TimeUnit.HOURS.toMillis(24)
            val it: Iterator<*> = list.iterator()

            cutoff -= day
            while (it.hasNext()) {
                val next: ViolationRecord = it.next() as ViolationRecord
                // The comparison is strict, so a record starting exactly at the cutoff is dropped;
                // every element must be a ViolationRecord or the cast throws.
                if (next.startMillis > cutoff) {
                    arrayList.add(next)
                }
            }

            return arrayList
        }
    }

    /**
     * Event mode: the EldEvent that build() starts from. Violation mode: the Context for strings
     * and notifications. Database constructor: the EldRoomDatabase_Impl.
     */
    @JvmField
    var holder: Any? = null
    /**
     * Event mode: the distance text that build() writes for driving and engine events. Violation
     * mode: the ViolationDataCallback whose service gives access to storage.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Event mode: the Truck this event belongs to. In violation mode it starts null and
     * showNotification or processViolations puts a NotificationHelper here on first use.
     */
    @JvmField
    var truck: Any? = null
    /**
     * Event mode: the EngineReading from the reading constructor, or null. When set, build() takes
     * the odometer from it.
     */
    @JvmField
    var settingsLoader: Any? = null
    /**
     * Event mode: an odometer BigDecimal that build() checks against zero before naming the
     * connected device. Violation mode: the NotificationViolationDriver that stores violation
     * lists and limit maps.
     */
    @JvmField
    var settingsData: Any? = null
    /**
     * Event mode: the PendingEventData whose values override holder in the next build() and are
     * cleared afterwards.
     */
    @JvmField
    var eventBuilder: Any? = null


    /**
     * Stores the six values exactly as given, with no type checks; later casts decide whether they
     * fit.
     */
    constructor(
        holder: Any?,
        secondary: Any?,
        truck: Any?,
        settingsLoader: Any?,
        settingsData: Any?,
        eventBuilder: Any?
    ) {
        this.holder = holder
        this.secondary = secondary
        this.truck = truck
        this.settingsLoader = settingsLoader
        this.settingsData = settingsData
        this.eventBuilder = eventBuilder
    }

    /**
     * Leaves all six fields null. A method that casts one of them to a non-null type then throws.
     */
    constructor() {}
    /**
     * Violation mode. The helper for notifications is not created here; the first notification
     * creates it.
     */
    constructor(
        context: CoreService,
        violationDataCallBack: ViolationDataCallback
    ) {
        holder = context
        secondary = violationDataCallBack
        // Reads the stored violation settings through a fresh NotificationViolationDriver;
        // processViolations both reads and rewrites this object.
        settingsData = NotificationViolationDriver().value as NotificationViolationDriver
    }

    /**
     * Wraps the database, with an EldEventInsertAdapter built with 14, 15, 16, 17 and 18 in the
     * other five fields.
     */
    constructor(
        eldRoomDatabase_Impl: EldRoomDatabase_Impl
    ) {
        val i: Int = 14
        this.holder = eldRoomDatabase_Impl
        this.secondary = EldEventInsertAdapter(i)
        val i2: Int = 15
        this.truck = EldEventInsertAdapter(i2)
        val i3: Int = 16
        this.settingsLoader = EldEventInsertAdapter(i3)
        val i4: Int = 17
        this.settingsData = EldEventInsertAdapter(i4)
        val i5: Int = 18
        this.eventBuilder = EldEventInsertAdapter(i5)
    }

    /**
     * The defaults are set first, so every event-mode field has the right type before the event is
     * filled in. Truck details are copied only when the truck is not empty, and the VIN only when
     * it is non-null. Status and origin are both set to 1.
     */
    constructor(
        i: Long,
        truck: Truck,
        reading: EngineReading,
        l1: Long
    ) {
        val i3: Int = 1
        val event = EldEvent()
        this.holder = event
        this.secondary = "0"
        this.truck = Truck()
        this.settingsData = BigDecimal("0")
        this.eventBuilder = PendingEventData()
        event.setTimestamp(i)
        event.setOrgId(l1)
        val truck1 = Truck(truck)
        this.truck = truck1
        if (!truck1.isEmpty()) {
            event.setTruckId(truck1.getTruckId())
            event.setTruckNumber(truck1.getTruckNumber())
            if (truck1.getVin() != null) {
                event.setTruckVin(truck1.getVin())
            }
            event.setEldSerialNumber(truck1.getEldSerialNumber())
        }
        settingsLoader = reading
        // toPlainString writes the BigDecimal without an exponent, so 1.2E+5 becomes "120000". A
        // null odometer or one of another type makes the cast throw.
        event.setTotalVehicleMiles((reading.odometer as BigDecimal).toPlainString())
        event.setTotalEngineHours((reading.engineHours as BigDecimal).toPlainString())
        event.setRecordStatus(i3)
        event.setRecordOrigin(i3)
    }

    /**
     * Works like the reading constructor, but mileage comes from the truck's latest odometer ("0"
     * when null) and engine hours from its engine-hours value ("0.0" when null). settingsLoader
     * stays null, so build() keeps settingsData at zero.
     */
    constructor(
        j: Long,
        truck: Truck,
        j2: Long
    ) {
        val i: Int = 1
        val event = EldEvent()
        this.holder = event
        val s = "0"
        this.secondary = "0"
        this.truck = Truck()
        this.settingsData = BigDecimal("0")
        this.eventBuilder = PendingEventData()
        event.setTimestamp(j)
        event.setOrgId(j2)
        val truck1 = Truck(truck)
        this.truck = truck1
        if (!truck1.isEmpty()) {
            event.setTruckId(truck1.getTruckId())
            event.setTruckNumber(truck1.getTruckNumber())
            if (truck1.getVin() != null) {
                event.setTruckVin(truck1.getVin())
            }
            event.setEldSerialNumber(truck1.getEldSerialNumber())
        }
        // This reads the truck argument itself, not the Truck built from it above.
        val d: BigDecimal? = truck.getLatestOdometerDecimal()
        event.setTotalVehicleMiles(if (d != null) d.toPlainString() else s)
        event.setTotalEngineHours((truck.getEngineHoursDecimal() ?: BigDecimal("0.0")).toPlainString())
        event.setRecordStatus(i)
        event.setRecordOrigin(i)
    }

    /**
     * Carries accumulated miles and elapsed engine hours over from an earlier event, but only when
     * that event is non-null, non-empty and matches this instance's truck settings.
     */
    fun applyEvent(event: EldEvent?) {
        val event1 = holder as EldEvent
        if (event != null && !event.isEmpty() && event.matchesTruckSettings(truck as Truck?)) {
            event1.setAccumulatedMiles(event.getAccumulatedMiles())
            event1.setElapsedEngineHours(event.getElapsedEngineHours())
        }
    }

    // Copies what the location builder worked out for the truck into the event: index 0 of its
    // codes is the latitude and index 1 the longitude (a position, or "X"/"E"), stored as they come.
    fun applyEventDetails(locationBuilder: LocationBuilder) {
        val event = holder as EldEvent
        // The codes array needs at least two entries, or the indexing throws.
        val codes: Array<String> = locationBuilder.getStatusCodes()
        event.setLatitude(codes[0])
        event.setLongitude(codes[1])
        // The GPS status is stored as the text of its toString.
        event.setGeolocationStatus(locationBuilder.gpsStatus.toString())
        // The full-precision position text is kept only as a pair; if either is empty, neither
        // is written.
        val latitude: String = locationBuilder.latitudeText
        val longitude: String = locationBuilder.longitudeText
        if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
            event.setExactLatitude(latitude)
            event.setExactLongitude(longitude)
        }
    }

    /**
     * The helper is created and kept in truck before the empty-text check, so even an empty call
     * leaves a helper behind. Every call reuses that one helper, setting its id, the app-name
     * title, the text and the builder flags before posting.
     */
    fun showNotification(id: Int, text: String) {
        if ((truck as NotificationHelper?) == null) {
            truck = NotificationHelper(holder as Context?)
        }
        if (text.length == 0) {
            return
        }
        val helper = truck as NotificationHelper
        val builder = helper.builder
        helper.notificationId = id
        helper.setContent(helper.getString(com.pt.sdk.R.string.app_name), text)
        // The notification removes itself after 300,000 ms (5 minutes).
        builder.setTimeoutAfter(TimeUnit.MINUTES.toMillis(5L))
        builder.setAutoCancel(true)
        builder.setOnlyAlertOnce(false)
        // setDefaults(0), together with the null sound, means no default sound, vibration or
        // lights.
        builder.setDefaults(0)
        builder.setSound(null)
        (truck as NotificationHelper).post(null)
    }

    /**
     * Writes into the pending event only, so the next build() applies these IDs. Nothing is copied
     * unless the source event has an org ID.
     */
    fun setDriversFrom(event: EldEvent?) {
        val pending = eventBuilder as PendingEventData
        if (event != null && !event.isEmpty() && event.hasOrgId()) {
            pending.event.setDriverId(event.getDriverId())
            pending.event.setCoDriverId(event.getCoDriverId())
            pending.event.setOrgId(event.getOrgId())
        }
    }

    /**
     * Overrides holder's timestamp for the next build() only.
     */
    fun setPendingTimestamp(j: Long) {
        (eventBuilder as PendingEventData).event.setTimestamp(j)
    }

    /**
     * Clears needsLocation, so build() writes no device or "X" position for this truck unless the
     * flag is set again before building.
     */
    fun setPendingTruck(truck: Truck) {
        val pending = eventBuilder as PendingEventData
        pending.truck = Truck(truck)
        pending.needsLocation = false
    }

    /**
     * This and the next three setters write a fixed type and the given code straight into holder,
     * not into the pending event. build() never resets holder, so the values stay for every later
     * build.
     */
    fun setCustomEvent(id: Int) {
        (holder as EldEvent).setEventType(9)
        (holder as EldEvent).setEventCode(id)
    }

    fun setEnginePowerEvent(id: Int) {
        (holder as EldEvent).setEventType(6)
        (holder as EldEvent).setEventCode(id)
    }

    fun setLoginEvent(id: Int) {
        (holder as EldEvent).setEventType(5)
        (holder as EldEvent).setEventCode(id)
    }

    /**
     * Writes type 3, code 0 and the comment into holder itself.
     */
    fun clearSpecialStatus() {
        (holder as EldEvent).setEventType(3)
        (holder as EldEvent).setEventCode(0)
        (holder as EldEvent).setComment("Cleared")
    }

    /**
     * holder is written to before copying (distance and device name); the pending values are then
     * laid over the copy. The pending data is reset at the end, so each pending change applies to
     * one build only.
     */
    fun build(): EldEvent {
        // Only driving duty-status, intermediate, engine power-up and engine shutdown events take
        // the distance from secondary, which the constructors set to "0".
        if (((holder as EldEvent).isDutyStatusEvent() && (holder as EldEvent).isDriving()) || (holder as EldEvent).isIntermediateEvent() || (holder as EldEvent).isEnginePowerUp() || (holder as EldEvent).isEngineShutdown()) {
            (holder as EldEvent).setDistanceSinceLastValidCoords(secondary as String?)
        }

        // With a reading, settingsData becomes its odometer; without one it keeps the zero from
        // the constructor.
        val reading: EngineReading? = settingsLoader as EngineReading?
        if (reading != null) {
            settingsData = reading.odometer as BigDecimal
        }
        // The device name is written only when there is a session, the truck is not empty and the
        // odometer is above zero. For example, after the truck-only constructor settingsData stays
        // 0, so the name is always set to null.
        val connection = ConnectionStatusHolder.INSTANCE
        val session = connection.session
        (holder as EldEvent).setConnectedDeviceName(
            if (session != null && !(truck as Truck).isEmpty() && ((settingsData as BigDecimal) > BigDecimal.ZERO)) session.name else null
        )
        val pending = eventBuilder as PendingEventData
        val event1 = holder as EldEvent
        // The result is a separate event built from holder. The checks below still read the driver
        // fields of holder (event1) while writing the result.
        val event2 = EldEvent(event1)
        // A pending timestamp replaces holder's; otherwise holder's is kept.
        if (pending.event.hasTimestamp()) {
            event2.setTimestamp(pending.event.getTimestamp())
        }
        // Driver rules in order: clearDrivers removes both IDs and wins over swapDrivers. A swap
        // first exchanges holder's driver and co-driver when both are set. It then, when the
        // pending event has both, uses the pending pair swapped instead. Example: holder has
        // driver A and co-driver B and nothing is pending, so the result has driver B and
        // co-driver A.
        if (pending.clearDrivers) {
            event2.setDriverId(null)
            event2.setCoDriverId(null)
        } else if (pending.swapDrivers) {
            if (event1.hasDriver() && event1.hasCoDriver()) {
                event2.setDriverId(event1.getCoDriverId())
                event2.setCoDriverId(event1.getDriverId())
            }
            if (pending.event.hasDriver() && pending.event.hasCoDriver()) {
                event2.setDriverId(pending.event.getCoDriverId())
                event2.setCoDriverId(pending.event.getDriverId())
                if (pending.event.hasOrgId()) {
                    event2.setOrgId(pending.event.getOrgId())
                }
            }
        } else {
            // With neither flag set, holder's IDs are kept and pending IDs replace them one by
            // one. The org ID follows the pending driver only.
            if (event1.hasDriver()) {
                event2.setDriverId(event1.getDriverId())
            }
            if (event1.hasCoDriver()) {
                event2.setCoDriverId(event1.getCoDriverId())
            }
            if (pending.event.hasDriver()) {
                event2.setDriverId(pending.event.getDriverId())
                if (pending.event.hasOrgId()) {
                    event2.setOrgId(pending.event.getOrgId())
                }
            }
            if (pending.event.hasCoDriver()) {
                event2.setCoDriverId(pending.event.getCoDriverId())
            }
        }
        val pendingEvent = pending.event
        // A pending position is used only when both latitude and longitude are present.
        if (pendingEvent.hasLatitude() && pendingEvent.hasLongitude()) {
            event2.setLatitude(pending.event.getLatitude())
            event2.setLongitude(pending.event.getLongitude())
        }
        // The comment always comes from the pending event, even when that is null.
        event2.setComment(pending.event.getComment())
        // Adverse driving conditions text is used once: it replaces the comment of a commentable
        // event, is cleared from AppSettings and sets isEnabled.
        if (event2.isCommentable() && AppSettings.adverseDrivingConditions != null) {
            event2.setComment(AppSettings.adverseDrivingConditions)
            AppSettings.clearAdverseDrivingConditions()
            AppSettings.isEnabled = true
        }
        // Mileage and hours from a non-empty pending truck replace holder's values. Accumulated
        // miles and elapsed hours come from holder only when holder matches the pending truck's
        // settings.
        if (!pending.truck.isEmpty()) {
            val pendingTruck = pending.truck
            val decimal: BigDecimal? = pendingTruck.getLatestOdometerDecimal()
            event2.setTotalVehicleMiles(if (decimal != null) decimal.toPlainString() else "0")
            event2.setTotalEngineHours((pendingTruck.getEngineHoursDecimal() ?: BigDecimal("0.0")).toPlainString())
            event2.applyTruckSettings(pendingTruck)
            if (event1.matchesTruckSettings(pendingTruck)) {
                event2.setAccumulatedMiles(event1.getAccumulatedMiles())
                event2.setElapsedEngineHours(event1.getElapsedEngineHours())
            }
            // With needsLocation set, a truck with a device address and a live session gives its
            // latest position; otherwise both coordinates become "X".
            if (pending.needsLocation) {
                if (pendingTruck.hasDeviceAddress() && connection.session != null) {
                    // The position the device last reported for the truck.
                    event2.setLongitude(pendingTruck.getLatestLongitude())
                    event2.setLatitude(pendingTruck.getLatestLatitude())
                } else {
                    // "X" marks a position that could not be determined.
                    event2.setLongitude("X")
                    event2.setLatitude("X")
                }
            }
        }
        // Non-intermediate events lose the intermediate type. Intermediate events take the pending
        // type when it is non-null and keep holder's otherwise.
        if (!event2.isIntermediateEvent()) {
            event2.setIntermediateType(null)
        } else if (pending.event.getIntermediateType() != null) {
            event2.setIntermediateType(pending.event.getIntermediateType())
        }
        // Login and logout events carry no accumulated miles, elapsed hours or miles since fix,
        // whatever was set above.
        if (event2.isLoginEvent() || event2.isLogoutEvent()) {
            event2.setAccumulatedMiles(null)
            event2.setElapsedEngineHours(null)
            event2.setMilesSinceFix(null)
        }
        // Reset so the next build() starts with no overrides.
        pending.event = EldEvent()
        pending.truck = Truck()
        pending.clearDrivers = false
        pending.swapDrivers = false
        pending.needsLocation = false
        return event2
    }

    // The driver sync hands over the rule results of each run (DriverSyncService's task 18); the
    // first result of the driver's rule set is checked for limits about to run out.
    fun setItems(items: List<*>) {
        // When no item has the expected type, firstOrNull gives null; with both arguments null,
        // processViolations does nothing.
        if (AppSettings.countryRule == Country.CAN) {
            processViolations(null, items.firstOrNull { it is EventLogResult } as EventLogResult?)
        } else {
            processViolations(items.firstOrNull { it is EventLogBuilderResult } as EventLogBuilderResult?, null)
        }
    }

    /**
     * z is true when usStatus is null; qs is then read through !!, so it must be non-null. z
     * selects the Canadian lists, keys and texts, and false selects the US ones. Keys 0 to -3 come
     * from the critical check; positive keys come from the warning checks. Both kinds are merged
     * into one map.
     */
    fun processViolations(usStatus: EventLogBuilderResult?, qs: EventLogResult?) {
        if (usStatus != null || qs != null) {
            val hashMap = HashMap<Int, LimitViolation?>()
            val arrayList = ArrayList<ViolationRecord>()
            val z = usStatus == null
            // Records are collected only when the result reports at least one violation, and only
            // those from the last 24 hours.
            if (z && qs != null && qs.violations.size > 0) {
                arrayList.addAll(collectRecentEvents(qs.events, null))
            } else if (!z && usStatus != null && usStatus.violations.size > 0) {
                arrayList.addAll(collectRecentEvents(null, usStatus.events))
            }
            // The US path reads breakLeft as the second value, while the Canadian path reads
            // onDutyLeft.
            val drivingLeft = if (!z) usStatus!!.drivingLeft else qs!!.drivingLeft
            val dutyLeft = if (!z) usStatus!!.breakLeft else qs!!.onDutyLeft
            val shiftLeft = if (!z) usStatus!!.shiftLeft else qs!!.shiftLeft
            val cycleLeft = if (!z) usStatus!!.cycleLeft else qs!!.cycleLeft
            // Codes 0..-3 are the limits that are about to run out.
            if (isCriticalRange(drivingLeft)) {
                // toMinutes must give 1 to 5. For example, 280,000 ms is 280 s, or 4 minutes, so
                // this entry is made; 50,000 ms gives 0 and no entry. These entries keep the raw
                // milliseconds, while the warning entries below keep minutes.
                hashMap[0] = LimitViolation(2222, 0, z, drivingLeft)
            }
            if (isCriticalRange(dutyLeft)) {
                hashMap[-1] = LimitViolation(2222, -1, z, dutyLeft)
            }
            if (isCriticalRange(shiftLeft)) {
                hashMap[-2] = LimitViolation(2222, -2, z, shiftLeft)
            }
            if (isCriticalRange(cycleLeft)) {
                hashMap[-3] = LimitViolation(2222, -3, z, cycleLeft)
            }
            // Warning entries use isWarningRange (1 to 30 minutes with detailed alerts, 5 to 30
            // without), and the result's flags pick the key. A value of 4 minutes can therefore
            // give both a critical entry and a warning entry under different keys.
            if (z) {
                if (qs != null) {
                    val driving = qs.drivingLeft
                    val dailyDriving = qs.dailyDrivingLeft
                    val onDuty = qs.onDutyLeft
                    val dailyOnDuty = qs.dailyOnDutyLeft
                    val shift = qs.shiftLeft
                    val cycle = qs.cycleLeft
                    val offDutyReset = qs.offDutyResetLeft
                    val cycleTwo = qs.cycleTwoLeft
                    val dailyOffDuty = qs.dailyOffDutyLeft
                    if (isWarningRange(driving)) {
                        // Driving uses key 32 north of 60 and 1 otherwise.
                        val i11 = if (qs.isNorthOf60) 32 else 1
                        hashMap[i11] = LimitViolation(3333, i11, toMinutes(driving))
                    }
                    if (isWarningRange(onDuty)) {
                        val i12 = if (qs.isNorthOf60) 31 else 2
                        hashMap[i12] = LimitViolation(3333, i12, toMinutes(onDuty))
                    }
                    if (isWarningRange(dailyOnDuty)) {
                        // With detailed alerts, daily on-duty gets key 23, and only south of 60
                        // without a deferral. Without detailed alerts it always gets key 16.
                        if (AppSettings.driver.isDetailedAlerts()) {
                            if (!qs.isNorthOf60 && !qs.hasDeferral) {
                                hashMap[23] = LimitViolation(3333, 23, toMinutes(dailyOnDuty))
                            }
                        } else {
                            hashMap[16] = LimitViolation(3333, 16, toMinutes(dailyOnDuty))
                        }
                    }
                    if (isWarningRange(shift)) {
                        // alternateWindow wins over isNorthOf60: key 35, then 30, else 3.
                        val i13 = if (qs.alternateWindow) 35 else if (qs.isNorthOf60) 30 else 3
                        hashMap[i13] = LimitViolation(3333, i13, toMinutes(shift))
                    }
                    if (isWarningRange(cycle)) {
                        // A cycle value of 14 gives key 7 whatever the region; otherwise 34 north
                        // of 60 and 6 south.
                        val i14 = if (qs.cycle == 14) 7 else if (qs.isNorthOf60) 34 else 6
                        hashMap[i14] = LimitViolation(3333, i14, toMinutes(cycle))
                    }
                    if (isWarningRange(offDutyReset)) {
                        hashMap[5] = LimitViolation(3333, 5, toMinutes(offDutyReset))
                    }
                    // The second cycle is checked only when cycle is 14.
                    if (qs.cycle == 14 && isWarningRange(cycleTwo)) {
                        val i15 = if (!qs.isNorthOf60) 8 else 36
                        hashMap[i15] = LimitViolation(3333, i15, toMinutes(cycleTwo))
                    }
                    if (qs.hasDeferral && !qs.breakTaken) {
                        // First minute count from 5 to 30 that the off-duty period does not cover yet.
                        var minutes = 5
                        var toMillis: Long = -1L
                        while (true) {
                            if (minutes < 31) {
                                toMillis = TimeUnit.MINUTES.toMillis(minutes.toLong())
                                if (qs.referenceTime >= EldEventUtils.TEAM_SLEEPER_TOTAL + qs.offDutyStart + toMillis) {
                                    minutes++
                                    continue
                                }
                            } else {
                                toMillis = -1L
                            }
                            // If every count from 5 to 30 is covered, toMillis ends as -1 and no
                            // entry is made. Example: referenceTime is 7.5 minutes past
                            // TEAM_SLEEPER_TOTAL + offDutyStart. Counts 5, 6 and 7 are covered, so 8
                            // minutes is stored.
                            if (toMillis > 0L) {
                                // toMillis is always a whole number of minutes here, so toMinutes
                                // gives back the count; 480,000 ms stores 8.
                                hashMap[39] = LimitViolation(3333, 39, toMinutes(toMillis))
                            }
                            break
                        }
                    }
                    // Daily off-duty is never checked north of 60; a deferral picks key 38 over 4.
                    if (!qs.isNorthOf60 && isWarningRange(dailyOffDuty)) {
                        val i23 = if (qs.hasDeferral) 38 else 4
                        hashMap[i23] = LimitViolation(3333, i23, toMinutes(dailyOffDuty))
                    }
                    if (isWarningRange(dailyDriving)) {
                        // Without detailed alerts the key is 15. With them it is 37 (deferral) or
                        // 22 south of 60, and -1 north of 60, where no entry is made.
                        val i24 = if (!AppSettings.driver.isDetailedAlerts()) 15 else if (!qs.isNorthOf60) (if (qs.hasDeferral) 37 else 22) else -1
                        if (i24 != -1) {
                            hashMap[i24] = LimitViolation(3333, i24, toMinutes(dailyDriving))
                        }
                    }
                }
            } else if (usStatus != null) {
                // US warnings use fixed keys 1 to 3 and pass false where the Canadian path passes
                // z.
                val window = usStatus.shiftLeft
                val driving = usStatus.drivingLeft
                val rest = usStatus.breakLeft
                val cycle = usStatus.cycleLeft
                if (isWarningRange(window)) {
                    hashMap[1] = LimitViolation(3333, 1, false, toMinutes(window))
                }
                if (isWarningRange(driving)) {
                    hashMap[2] = LimitViolation(3333, 2, false, toMinutes(driving))
                }
                if (isWarningRange(rest)) {
                    hashMap[3] = LimitViolation(3333, 3, false, toMinutes(rest))
                }
                if (isWarningRange(cycle)) {
                    // cycleType 7 gives key 5; any other cycle type gives 4.
                    val code = if (usStatus.cycleType == 7) 5 else 4
                    hashMap[code] = LimitViolation(3333, code, false, toMinutes(cycle))
                }
            }
            // This list receives only the records not stored before; these are the ones announced.
            val arrayList2: java.util.ArrayList<ViolationRecord> = java.util.ArrayList<ViolationRecord>()
            val violationDriver = settingsData as NotificationViolationDriver
            // The stored list for the active rule set, compared by count and start time.
            val records: List<*> = if (z) violationDriver.getCanHosViolationList() else violationDriver.getUsaHosViolationList()

            val arrayList3: java.util.ArrayList<Any?> = ArrayList<Any?>(records)

            // Only records that were not stored before are announced.
            outer@ for (next in arrayList) {
                for (stored in arrayList3) {
                    val next2: ViolationRecord = stored as ViolationRecord
                    // A record matches a stored one only when both count and startMillis are
                    // equal; any other field may differ.
                    if (next.count == next2.count && next.startMillis == next2.startMillis) {
                        continue@outer
                    }
                }
                arrayList2.add(next)
            }
            // The stored list is replaced by the full current list, not just the new part. Records
            // older than 24 hours leave storage, and a record already seen is not announced again.
            if (z) {
                (settingsData as NotificationViolationDriver).setCanHosViolation(arrayList)
            } else {
                (settingsData as NotificationViolationDriver).setUsaHosViolation(arrayList)
            }
            // All new records share one notification, id 1111: the title is localized with their
            // number, and the body lists each record's title.
            if (arrayList2.isNotEmpty()) {
                val arrayList4: java.util.ArrayList<String> = ArrayList<String>()
                for (record in arrayList2) {
                    arrayList4.add(record.title as String)
                }
                val context: Context? = holder as Context?
                if ((truck as NotificationHelper?) == null) {
                    truck = NotificationHelper(context)
                }
                if (arrayList4.isNotEmpty()) {
                    val helper = truck as NotificationHelper
                    // The shared helper is reused, so this call also changes the id that a later
                    // showNotification call overwrites.
                    helper.notificationId = 1111
                    helper.builder.setAutoCancel(true)
                    helper.builder.setOnlyAlertOnce(false)
                    // Without a context the title is null, though the body is still set.
                    val title: String? = if (context != null) getLocalizedString(
                        context,
                        R.string.notification_violation_title,
                        arrayList4.size.toLong()
                    ) else null
                    val sb: StringBuilder = StringBuilder()
                    val it7: Iterator<String> = arrayList4.iterator()
                    while (it7.hasNext()) {
                        // Each title is followed by a space and a newline.
                        sb.append(java.lang.String.format("%s \n", *Arrays.copyOf(arrayOf<Any?>(it7.next()), 1)))
                    }
                    val sb2: String = sb.toString()
                    helper.setContent(title, sb2)
                    helper.builder.setDefaults(0)
                    helper.applyStyle()
                    helper.builder.setSound(null)
                    (truck as NotificationHelper).post(null)
                }
            }
            // When limits were stored but none apply now, the stored map is cleared and no limit
            // notification is sent.
            val map: Map<Int, LimitViolation?> = (settingsData as NotificationViolationDriver).getLimitViolations() as Map<Int, LimitViolation?>
            if (!map.isEmpty() && hashMap.isEmpty()) {
                (settingsData as NotificationViolationDriver).setLimitViolations(HashMap<Int, LimitViolation>())
            } else {
                val driver1 = settingsData as NotificationViolationDriver?
                val map2: Map<Int, LimitViolation?>? =
                    if (driver1 != null) driver1.getLimitViolations() as Map<Int, LimitViolation?>? else HashMap<Int, LimitViolation?>()
                // hashMap2 keeps the stored entry for a key present in both maps whose isCanRules
                // value differs from the new entry.
                val hashMap2: HashMap<Int, LimitViolation?> = HashMap<Int, LimitViolation?>()
                if (map2 != null) {
                    for (num in hashMap.keys) {
                        if (map2.containsKey(num)) {
                            val limitViolation: LimitViolation? = map2.get(num)
                            val limitViolation2: LimitViolation? = hashMap.get(num)
                            // When the stored and the new entry differ in isCanRules, the stored
                            // entry is kept. hashMap2 is put last below, so it overrides the new
                            // one.
                            if (limitViolation?.isCanRules() != limitViolation2?.isCanRules()) {
                                hashMap2[num] = limitViolation
                            }
                        }
                    }
                }
                // hashMap4 holds the entries to announce: keys not stored before, and stored keys
                // whose new getLimitTime() is larger than the stored one, with neither equal to
                // -1. For example, stored 10 and new 12 are announced, while new 9 is not.
                val hashMap4: HashMap<Int, LimitViolation?> = HashMap<Int, LimitViolation?>()
                val k: Map<Int, LimitViolation?>? = (settingsData as NotificationViolationDriver).getLimitViolations() as Map<Int, LimitViolation?>?
                if (k != null) {
                    for (num in hashMap.keys) {
                        if (k.containsKey(num)) {
                            val limitViolation3: LimitViolation? = k.get(num)
                            val limitViolation4: LimitViolation? = hashMap.get(num)
                            if ((limitViolation3 != null) && (limitViolation4 != null) && limitViolation4.getLimitTime() != -1L && limitViolation3.getLimitTime() != -1L && limitViolation4.getLimitTime() > limitViolation3.getLimitTime()) {
                                hashMap4[num] = limitViolation4
                            }
                            continue
                        }
                        // A key seen for the first time is always announced.
                        hashMap4[num] = hashMap.get(num)
                    }
                }
                // Stored keys that are also announced come first, in stored order. putAll then
                // replaces values but keeps those positions. Stored keys missing from the new map
                // are dropped.
                val linkedHashMap2: LinkedHashMap<Int, LimitViolation?> = LinkedHashMap()
                for (entry in map2!!.entries) {
                    if (hashMap4.containsKey(entry.key)) {
                        linkedHashMap2[entry.key] = entry.value
                    }
                }
                // The new entries win, except where hashMap2 brings back a stored entry with
                // different rules.
                linkedHashMap2.putAll(hashMap)
                linkedHashMap2.putAll(hashMap2)
                (settingsData as NotificationViolationDriver).setLimitViolations(linkedHashMap2)
                // Nothing is announced when no entry is new or grew.
                if (!hashMap4.isEmpty()) {
                    if (AppSettings.driver.isDetailedAlerts()) {
                        showNotification(3333, buildLimitMessage(hashMap4, z))
                    } else {
                        // Without detailed alerts, a short list for keys 0 to -3 goes out as
                        // notification 2222, then the detailed text as 3333. showNotification
                        // returns before posting when its text is empty.
                        val context2: Context? = holder as Context?
                        val sb4: StringBuilder = StringBuilder()
                        for (entry2 in hashMap4.entries) {
                            if (entry2.value != null && context2 != null) {
                                val code: Int = entry2.key

                                if (code == 0) {
                                    sb4.append(java.lang.String.format("%s \n", *Arrays.copyOf(arrayOf<Any?>(getLocalizedString(context2, R.string.violation_driving_limit, null)), 1)))
                                } else if (code == -1) {
                                    // Key -1 shows the break text under US rules and the on-duty
                                    // text under Canadian rules, matching the value read for it
                                    // above.
                                    sb4.append(java.lang.String.format("%s \n", *Arrays.copyOf(arrayOf<Any?>(getLocalizedString(context2, if (!z) R.string.violation_break_in_limit else R.string.violation_on_duty_limit, null)), 1)))
                                } else if (code == -2) {
                                    sb4.append(java.lang.String.format("%s \n", *Arrays.copyOf(arrayOf<Any?>(getLocalizedString(context2, if (!z) R.string.violation_14hr_window_limit else R.string.violation_shift_hours_limit, null)), 1)))
                                } else if (code == -3) {
                                    sb4.append(java.lang.String.format("%s \n", *Arrays.copyOf(arrayOf<Any?>(getLocalizedString(context2, R.string.violation_duty_cycle_limit, null)), 1)))
                                }
                            }
                        }
                        val sb5: String = sb4.toString()
                        // Both calls use the same helper; each sets its own id before posting.
                        showNotification(2222, sb5)
                        showNotification(3333, buildLimitMessage(hashMap4, z))
                    }
                }
            }
            // The whole settings object is saved as JSON under LIMIT_VIOLATION_LIST_SHOW. Nothing
            // is saved when there is no live data holder or the JSON is null or empty.
            val callback = secondary as ViolationDataCallback
            val violationData: ObservableProperty = settingsData as NotificationViolationDriver
            val storage = callback.service.liveDataHolder
            if (storage != null) {
                val s: String? = if (violationData.toJson() != null) violationData.toJson() else ""
                if (s != null && s.length != 0) {
                    val repository = storage.settingsRepo as SettingsRepository
                    val settings = Settings("LIMIT_VIOLATION_LIST_SHOW", s)
                    // Each call makes its own single-thread executor. shutdown lets the submitted
                    // task finish and then ends the thread.
                    val executor = Executors.newSingleThreadExecutor()
                    executor.submit(TaskRunnable(repository, settings, null, null, 15))
                    executor.shutdown()
                }
            }
        }
    }

    /**
     * Builds one line per non-null entry, each followed by a space and a newline, in HashMap
     * iteration order rather than insertion order. A line is kept only if its localized text is
     * non-empty.
     */
    fun buildLimitMessage(
        hashMap: HashMap<Int, LimitViolation?>,
        z: Boolean
    ): String {
        val arrayList: java.util.ArrayList<String> = ArrayList<String>()
        val sb: StringBuilder = StringBuilder()
        for (entry in hashMap.entries) {
            if (entry.value != null) {
                val context: Context? = holder as Context?
                if (context != null) {
                    val s: String
                    // Keys without a listed resource fall to R.string.empty_string. Several
                    // Canadian keys share a text: 15 and 22, 16 and 23, and 6, 7 and 34.
                    var i: Int = if (!z) {
                        when (entry.key)
                        {
                            1 -> R.string.usa_msg_14hr_window_shift_limit
                            2 -> R.string.usa_msg_11hr_driving_limit
                            3 -> R.string.usa_msg_30min_rest_break_limit
                            4 -> R.string.usa_msg_70hr_duty_cycle_limit
                            5 -> R.string.usa_msg_60hr_duty_cycle_limit
                            else -> R.string.empty_string
                        }

                    } else {
                        when (entry.key) {
                            32 -> R.string.can_msg_15hr_driving_shift_limit
                            1 -> R.string.can_msg_13hr_driving_shift_limit
                            30 -> R.string.can_msg_20hr_window_shift_limit
                            3 -> R.string.can_msg_16hr_window_shift_limit
                            35 -> R.string.can_msg_18hr_window_shift_limit
                            2 -> R.string.can_msg_14hr_onduty_shift_limit
                            31 -> R.string.can_msg_18hr_onduty_shift_limit
                            22 -> R.string.can_msg_13hr_driving_daily_limit
                            15 -> R.string.can_msg_13hr_driving_daily_limit
                            37 -> R.string.can_msg_26hr_driving_daily_limit
                            16 -> R.string.can_msg_14hr_onduty_daily_limit
                            23 -> R.string.can_msg_14hr_onduty_daily_limit
                            4 -> R.string.can_msg_10hr_offduty_daily_limit
                            38 -> R.string.can_msg_20hr_offduty_daily_limit
                            8 -> R.string.can_msg_cycle2_70hr_limit
                            36 -> R.string.can_msg_cycle2_80hr_limit
                            39 -> R.string.can_msg_missing_consecutive_8hr_limit
                            5 -> R.string.can_msg_24hr_missing_offduty_past_14days_limit
                            6, 7, 34 -> R.string.can_msg_cycle_limit
                            else -> R.string.empty_string
                        }
                    }

                    // Both branches format the text with the entry's getLimitTime() as the single
                    // argument.
                    if (z) {
                        val value: LimitViolation = entry.value as LimitViolation
                        s = getLocalizedString(context, i, value.getLimitTime())
                    } else {
                        val value2: LimitViolation = entry.value as LimitViolation
                        s = getLocalizedString(context, i, value2.getLimitTime())
                    }
                    if (s.length > 0) {
                        arrayList.add(s)
                        sb.append(java.lang.String.format("%s \n", *Arrays.copyOf(arrayOf<Any?>(s), 1)))
                    }
                }
            }
        }
        val sb2: String = sb.toString()
        return sb2
    }

    // Converts milliseconds to whole minutes; less than 30 seconds counts as zero.
    fun toMinutes(j: Long): Long {
        val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(j)
        if (seconds < 30L) {
            return 0L
        }
        // Whole hours times 60 plus the minutes within the hour gives the truncated total minutes.
        // For example, 5,430,000 ms is 5430 s, or 1 h and 30 min, so it returns 90. 45 s also
        // gives 0, and negative input gives 0 through the check above.
        val i: Int = Math.floor((seconds / 3600L).toDouble()).toInt()
        val i2: Int = Math.floor((seconds / 60L).toDouble()).toInt() % 60
        Math.floor((seconds % 60L).toDouble())
        return (i * 60 + i2).toLong()
    }

    /**
     * With detailed alerts 1 to 30 minutes count, without them 5 to 30. So 4 minutes warns only
     * with detailed alerts, while 31 minutes never does.
     */
    fun isWarningRange(j: Long): Boolean {
        val n: Long = toMinutes(j)
        return if (AppSettings.driver.isDetailedAlerts()) 1L <= n && n < 31L else 5L <= n && n < 31L
    }

    /**
     * Covers 1 to 5 minutes, so it overlaps the low end of the warning range.
     */
    fun isCriticalRange(j: Long): Boolean {
        val n: Long = toMinutes(j)
        return 1L <= n && n < 6L
    }

    /**
     * The first argument becomes the driver and the second the co-driver, both written straight
     * into holder.
     */
    fun setDrivers(driver2: Driver?, driver: Driver?) {
        val event = holder as EldEvent
        if (driver2 != null && (!driver2.isEmpty() || driver2.isVirtual())) {
            event.setDriverId(driver2.getDriverId())
            // The driver's org ID fills in only a missing one and never replaces one already set;
            // a virtual driver is accepted even when empty.
            if (!event.hasOrgId() && driver2.getOrgId() != null) {
                event.setOrgId(driver2.getOrgId())
            }
        }

        // An empty co-driver is ignored, so an earlier co-driver ID stays.
        if (driver != null && !driver.isEmpty()) {
            event.setCoDriverId(driver.getDriverId())
        }
    }
}
