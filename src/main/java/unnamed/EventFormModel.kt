/*
 * Holds and checks the state of a form that creates or edits one driver's log entry, and turns
 * that state into database entities. Every method reads or changes the single EventModel in state:
 * updateTimestamp, setShippingData, setLocation and applyBorderCrossing fill it, using the day's
 * lists (eventList, events, allDriverEvents, trucks) that callers must set first, because an empty
 * eventList makes several methods return early. validateEdit and validateSave return 0 or a string
 * resource id naming the first rule broken. buildEvent, buildDeferredEvent and buildBorderCross
 * then produce the entity to store, and editFields lists the form steps the scenario allows.
 * stateCache keeps per-truck copies of the model and is cleared whenever the entry's minute
 * changes.
 */
package unnamed

import android.icu.text.Transliterator
import android.location.Location
import android.text.format.DateUtils

import com.jalvomex.eld.R

import eld.jalvomex.activityforms.insertevent.innerdata.DataBorderCross
import eld.jalvomex.activityforms.insertevent.innerdata.Scenario
import eld.jalvomex.activityforms.insertevent.innerdata.TruckTrailerShippingData
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse
import eld.jalvomex.database.entity.BorderCrossingEvent
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Ifta
import eld.jalvomex.database.entity.InspectionReport
import eld.jalvomex.database.entity.Truck
import eld.jalvomex.utilities.settings.SettingsVal

import java.math.BigDecimal
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.TimeUnit

/**
 * The driver is fixed for the form's lifetime; every filter and lookup below matches events
 * against it, and co-driver checks match against coDriver.
 */
class EventFormModel(val driver: SettingsVal.Driver) {
    /** Set once the missing trailers/shippings warning was raised; declining it clears it. */
    @JvmField var trailersPrompted = false
    /** Set once the location warning was raised (or declined), so it is not raised again. */
    @JvmField var locationPrompted = false
    /** Set once the border-cross-with-on-duty warning was raised. */
    @JvmField var borderCrossPrompted = false
    /** Set once the missing fuel receipt (IFTA) warning was raised. */
    @JvmField var iftaPrompted = false
    /**
     * Reads and writes trailersPrompted itself, so setting either property changes both; equals
     * compares this alias rather than the field.
     */
    var hasBorderCross: Boolean
        get() = trailersPrompted
        set(value) { trailersPrompted = value }
    /**
     * Alias of locationPrompted in the same way: writing hasDeferral sets or clears the
     * location-warning flag.
     */
    var hasDeferral: Boolean
        get() = locationPrompted
        set(value) { locationPrompted = value }
    var isNewEvent     = false
    /**
     * Read by editFields: when an existing event is edited and this is set, TYPE, TRUCK and
     * LOCATION steps are offered as for an origin record.
     */
    var timeChanged    = false
    var isLocked       = false

    var shipmentId: Int? = null
    var coDriver: SettingsVal.Driver? = null
    var scenario: Scenario? = null
    /**
     * The event being edited, or null for a new entry. validateEdit, buildEvent, takesReadings,
     * needsOnDutyForBorderCross and updateTimestamp all branch on it, and buildEvent copies its
     * ids into the result.
     */
    var originalEvent: EldEvent? = null
    var borderCrossEvent: BorderCrossingEvent? = null
    var ifta: Ifta? = null
    /**
     * Checked by buildEvent: a malfunction code 1 event on the same truck settings marks the built
     * event's coordinates with "E".
     */
    var previousEvent: EldEvent? = null
    var pendingEvents: ArrayList<EldEvent>? = null

    /** Wall-clock time when the form was opened. Anchors localDayStart. */
    val startTime: Long = System.currentTimeMillis()

    /**
     * The helper is built once from the log session; buildLocation wraps it in a new
     * TruckLocationProvider each time it takes a snapshot.
     */
    val locationHelper = TruckLocationProvider(AppSettings.logSession)
    /**
     * Per-truck copies of the model keyed by truck identifier. setShippingData saves and restores
     * them; updateTimestamp swaps in an empty TreeMap whenever the entry moves to another minute.
     */
    var stateCache: MutableMap<Long, EventModel> = LinkedHashMap()

    /**
     * 1440 minutes is a plain day; init changes it to 1500 or 1380 (60 minutes more or fewer) when
     * LogUtils reports a daylight-saving hour.
     */
    var dayLengthMinutes = 1440

    var editEvents           = ArrayList<EldEvent>()
    var insertEvents         = ArrayList<EldEvent>()
    /**
     * The day's full event list, zone events included. When it is empty, validateEdit returns -1,
     * needsOnDutyForBorderCross returns false and editFields offers no steps.
     */
    var eventList            = ArrayList<EldEvent>()
    val sortedEvents         = ArrayList<EldEvent>()
    var trucks: List<Truck>  = ArrayList()
    var shippingEvents       = ArrayList<EldEvent>()
    val copiedEvents        = ArrayList<EldEvent>()
    var visibleEvents        = ArrayList<EldEvent>()
    var driverTrucks = ArrayList<Truck>()
    var newEvent       = EldEvent()
    /**
     * The events used for neighbour lookups in validateEdit, buildLocation,
     * needsOnDutyForBorderCross and editFields; needsOnDutyForBorderCross takes the first later
     * event it meets, so this list should be in ascending time order.
     */
    var events         = ArrayList<EldEvent>()
    /**
     * Events of both drivers; validateEdit reads the co-driver's entries from here.
     */
    var allDriverEvents = ArrayList<EldEvent>()
    // The day's other lists that the log preview (EldLogCoroutine case 1) draws beside the events:
    // inspection reports, border crossings, and the special-driving and deferral events.
    var additionalEvents = ArrayList<InspectionReport>()
    var borderCrossings  = ArrayList<BorderCrossingEvent>()
    var linkedEvents     = ArrayList<EldEvent>()
    var relatedEvents    = ArrayList<EldEvent>()
    var extraEvents      = ArrayList<EldEvent>()
    var deferralEvents   = ArrayList<EldEvent>()
    /**
     * Holds the steps computed by the latest read of editFields.
     */
    var listState: List<FormStep> = emptyList()
    /** The warning the form's validation raised last; NONE when there is none. */
    @JvmField var warning: ValidationWarning = ValidationWarning.NONE
    /**
     * Reads and writes the warning field, so both names give the same value.
     */
    var eventState: ValidationWarning
        get() = warning
        set(value) { warning = value }
    /**
     * Same value as startTime, the form's opening time.
     */
    val now: Long = startTime

    /**
     * The single model the form edits; created in init and mutated in place by every setter below,
     * never replaced.
     */
    val state: EventModel

    /** The time a new event starts at when the form opens (the log day's default time). */
    @JvmField val referenceTime: Long

    /**
     * The operating zone in effect at the entry's time: the code of the driver's latest zone
     * event (type 22) at or before it (1 Canada south of 60, 2 Canada north of 60, 3 US); null
     * when there is none.
     */
    val regionCode: Int?
        get() = EventLookup.findAtOrBefore(
            eventList.filter { it.eventType == EventFilters.ZONE_EVENT_TYPE && it.matchesDriver(driver) }, state.timestamp)?.eventCode
    /**
     * Null when AppSettings holds no truck, so later matches against it see no truck rather than
     * an empty one.
     */
    var truckSettings: SettingsVal.Truck? = null
    /**
     * The connected truck's readings as the box reports them (TruckReadingsRepository, through
     * EldLogCallback): odometer (miles) and engine hours, the engine hours to one decimal, whether
     * the box reports, whether its odometer's offset leaves it below zero, and the truck's latest
     * missing-data diagnostic and engine synchronization malfunction events.
     */
    var odometerReading: BigDecimal? = null
    var engineHoursReading: BigDecimal? = null
    var engineHoursShown: BigDecimal? = null
    var obdConnected = false
    var odometerTampered = false
    var odometerMalfunction: EldEvent? = null
    var engineMalfunction: EldEvent? = null

    /**
     * Places a new entry at the end of a past log day when the form is opened for a day before
     * today, otherwise at the opening time.
     */
    init {
        // A count of days back from today. The active driver's count comes from pendingCount, any
        // other driver's from retryCount.
        val lastDayCount = if (AppSettings.driver == driver) AppSettings.pendingCount else AppSettings.retryCount
        val localDayStart: Long =
            if (lastDayCount == 0) startTime
            else {
                val cal = Calendar.getInstance(driver.timeZone)
                // Goes back that many whole 24-hour periods from now, then keeps only the calendar
                // date in the driver's time zone.
                cal.timeInMillis = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1L) * lastDayCount
                cal.timeInMillis = cal.timeInMillis
                // Calendar.set leaves the millisecond field as it was, so the time becomes
                // 23:59:59 plus the current millisecond of the second.
                cal.set(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH], 23, 59, 59)
                // Subtracting 59 seconds gives 23:59 of that day. For example, with a count of 2
                // and the form opened on the 12th, the entry starts at 23:59:00 on the 10th.
                cal.timeInMillis - (DateUtils.SECOND_IN_MILLIS * 59)
            }

        // Milliseconds elapsed since the start of the current minute of the epoch clock. At
        // 10:05:12.345 this is 12345.
        val beforeCurrentMinute: Long = now % 60000L

        referenceTime = localDayStart
        // The model starts unflagged at the day's reference time, and its creation value is the
        // sub-minute offset computed above.
        state = EventModel(
            timestamp  = localDayStart,
            isFlagged  = false,
            creation   = beforeCurrentMinute,
        )

        truckSettings = SettingsVal.Truck(AppSettings.truck).takeIf { !it.isEmpty() }

        val dayLengthOverride = LogUtils.dstHour
        // Without an override the length returns to a full 1440-minute day.
        if (dayLengthOverride == null && dayLengthMinutes != 1440) {
            dayLengthMinutes = 1440
        } else if (dayLengthOverride != null && dayLengthMinutes == 1440) {
            // Chart mode 2 takes the 25-hour day (1500 minutes); any other mode takes the 23-hour
            // day (1380 minutes).
            dayLengthMinutes = if (2 == LogUtils.chartMode)
                1500
            else
                1380
        }
    }

    /**
     * Checks whether the entry may be placed at date. It returns 0 when allowed, -1 when eventList
     * is empty, and otherwise the string resource of the first rule broken, with rule groups
     * checked in the order written.
     */
    fun validateEdit(date: Long): Int {
        if (eventList.isEmpty()) {
            return -1
        }

        // Working copy of events. EventLookup takes the list first in findAtOrBefore but the time
        // first in findAtOrAfter.
        val newEvents = ArrayList(events)
        val eventBeforeCrossing = EventLookup.findAtOrBefore(newEvents, date)
        val eventAfterCrossing  = EventLookup.findAtOrAfter(date, newEvents)
        val model               = state

        // border-cross rules
        if (eventBeforeCrossing != null && eventAfterCrossing != null &&
            model.dutyStatus === DutyStatus.BORDER_CROSS) {
            if (eventBeforeCrossing.isDrivingStartEvent() && eventAfterCrossing.isDutyStatusCode1())
                return R.string.cant_create_BC_between_off_duty_and_pc
            if (eventBeforeCrossing.isDutyStatusCode1() && eventAfterCrossing.isDutyStatusCode0())
                return R.string.cant_create_BC_between_pc_and_clear
            if (eventBeforeCrossing.isDutyStatusCode0() && eventAfterCrossing.isDutyStatusCode1())
                return R.string.cant_create_BC_between_off_duty_and_pc
        }

        // co driver rules
        if (coDriver != null && model.dutyStatus === DutyStatus.DRIVING) {
            val codrivereventlist = ArrayList(events)
            // Drops the edited event so it is not taken as its own next event. first throws
            // NoSuchElementException unless originalEvent's id is present in events.
            originalEvent?.let { evt -> codrivereventlist.remove(codrivereventlist.first { evt.id == it.id }) }

            // The next event strictly after the entry's time; when none exists, the window runs up
            // to the form's opening time.
            val mainmost = EventLookup.findAtOrAfter(model.timestamp + 1,
                                                                 codrivereventlist)
            val timeOfEvent: Long = model.timestamp
            val endTime  = mainmost?.timestamp ?: startTime
            val sortedDriverEvents = EldEventUtils.copyCompleteEvents(ArrayList(allDriverEvents))
                .sortedWith(compareBy<EldEvent> { it.timestamp })
            var mergedl: MutableList<EldEvent> = ArrayList()
            if (coDriver != null) {
                // co-driver events between this event and the next one
                mergedl = sortedDriverEvents.toMutableList().filter { c ->
                    c.matchesDriver(coDriver!!) && c.matchesCoDriver(driver) &&
                        timeOfEvent + 1 <= c.timestamp && c.timestamp <= endTime
                }.toMutableList()

                // Also adds the co-driver's latest event at or before the entry, which is the
                // status already in effect when the entry starts.
                val clock = EventLookup.findAtOrBefore(
                    sortedDriverEvents.filter { c -> c.matchesDriver(coDriver!!) }.toMutableList(),
                    timeOfEvent)
                if (clock != null) {
                    mergedl.add(clock)
                }
            }

            for (event in mergedl) {
                // Any driving (code 3) or code 12 record by the co-driver in that span rejects the
                // entry.
                if (event.isActiveDrivingCode3() || event.isDutyStatusCode12())
                    return R.string.msg_next_codrivers_event_driving
            }
        }

        // original event edits
        originalEvent?.let { org ->
            val originalTimestamp = org.timestamp
            val eventBeforeEventOriginal = EventLookup.findAtOrBefore(newEvents, originalTimestamp)
            val eventAfterOriginal = EventLookup.findAtOrAfter(org.timestamp + 1, newEvents)

            // Minutes are compared by integer division, so 10:05:01 and 10:05:59 count as
            // unchanged. Moving the entry to another minute is refused when the event before the
            // original is a driver-recorded duty event.
            if (eventBeforeCrossing != null && (eventBeforeEventOriginal ?.isDriverRecordedDuty() == true &&
                    date / DateUtils.MINUTE_IN_MILLIS != org.timestamp / DateUtils.MINUTE_IN_MILLIS)) {
                return R.string.msg_error_edit_event_time
            }
            // Moving an event that starts driving (or is driving code 4) ahead of a code 1 (or
            // code 2) event is allowed only when the entry becomes off duty (or on duty).
            if (eventAfterOriginal != null) {
                if (org.isDrivingStartEvent() && eventAfterOriginal.isDutyStatusCode1() &&
                    model.dutyStatus != DutyStatus.OFF_DUTY)
                    return R.string.msg_error_edit_event_time_change_off_duty
                if (org.isDrivingCode4() && eventAfterOriginal.isDutyStatusCode2() &&
                    model.dutyStatus != DutyStatus.ON_DUTY)
                    return R.string.msg_error_edit_event_time_change_on_duty
            }
            // When the exact millisecond is unchanged, the edit is accepted at once and all later
            // checks are skipped.
            if (org.timestamp == date) return 0
        }

        // same minute edit
        if (model.needsLocationDetails()) {
            val beforeOriginal = ArrayList<EldEvent>().apply {
                addAll(newEvents)
                originalEvent?.let { orig ->
                    removeAll { it.id == orig.id }
                }
            }
            // An edited event that keeps its exact time is not checked against itself or its
            // neighbours.
            if (!EventCodeText.isEventEmpty(originalEvent) && originalEvent!!.timestamp == model.timestamp) {
                // same skip
            } else {
                if (beforeOriginal.any {
                    val ts = it.timestamp
                    ts / DateUtils.MINUTE_IN_MILLIS == date / DateUtils.MINUTE_IN_MILLIS
                }) {
                    // Any other event in the same minute as date rejects the entry; 10:05:59
                    // clashes with 10:05:00.
                    return R.string.msg_error_edit_event_time_same_time
                }
            }
        }

        // driving-event handling
        val driverDrivingEvent = eventBeforeCrossing ?: return 0
        // True for new entries (no original) and for edits that move to another minute.
        val isEditTimestamp = originalEvent?.let {
            val ts = it.timestamp
            ts / DateUtils.MINUTE_IN_MILLIS !=
                date      / DateUtils.MINUTE_IN_MILLIS
        } ?: true

        // Border crossings skip the duty-sequence checks below.
        if (model.dutyStatus === DutyStatus.BORDER_CROSS) return 0

        if (driverDrivingEvent.isDriverOriginRecord() && isEditTimestamp) {
            return R.string.msg_error_edit_event_time
        }

        if (driverDrivingEvent.isDutyStatusCode12() && isEditTimestamp) {
            return R.string.msg_error_edit_event_time_pcym
        }

        // When the next event is code 12, the entry has to be off duty after a driving start or a
        // code 1 event, and on duty after driving code 4 or a code 2 event.
        if (eventAfterCrossing != null && eventAfterCrossing.isDutyStatusCode12()) {
            if ((driverDrivingEvent.isDrivingStartEvent() || eventAfterCrossing.isDutyStatusCode1()) &&
                model.dutyStatus !== DutyStatus.OFF_DUTY) {
                return R.string.msg_error_edit_event_time_change_off_duty
            }
            if ((driverDrivingEvent.isDrivingCode4() || eventAfterCrossing.isDutyStatusCode2()) &&
                model.dutyStatus !== DutyStatus.ON_DUTY) {
                return R.string.msg_error_edit_event_time_change_on_duty
            }
        }

        return 0
    }

    /**
     * Checks the form before saving and returns 0 or the string resource of the first failed
     * check. It may change the model: an edited entry whose comment is "pti" gets a space
     * appended.
     */
    fun validateSave(): Int {
        val model = state

        // basic field validation
        model.dutyStatus ?: return R.string.choose_event

        // Across this class, isValidLocation() true marks a location still to be filled:
        // buildLocation builds one only then, and buildEvent writes location fields only when it
        // is false.
        if (model.needsLocationDetails() && model.isValidLocation()) {
            return R.string.location_cannot_be_empty
        }

        // comment length
        if (model.comment.length > 60 && !model.dutyStatus!!.isDeferral()) {
            return R.string.msg_error_save_event_comment_too_long
        }

        // street-address length
        val locDesc = model.locationDescription
        if (locDesc != null && scenario != null) {
            val len = locDesc.fullDescription.length
            // The range is inclusive, so a description of 4 or 61 characters is refused and one of
            // 5 or 60 passes. Border-cross scenarios, deferrals and forms without a scenario skip
            // this check.
            if ((len !in 5..60) &&
                !scenario!!.matches(Scenario.CREATE_BC) &&
                !scenario!!.matches(Scenario.EDIT_BC) &&
                !model.dutyStatus!!.isDeferral()) {
                return R.string.location_too_long
            }
        }

        // invalid comment text
        if (EventCodeText.containsInvalidChars(model.comment)) {
            return R.string.msg_error_save_event_invalid_comment
        }

        // editing existing event vs. comment rules
        if (originalEvent != null && !model.dutyStatus!!.isDeferral()) {
            // Edits of existing non-deferral events need a comment of at least 4 characters after
            // trimming.
            if (model.comment.trim().length < 4 || model.comment.length > 60 || model.comment.isEmpty()) {
                if (model.comment.trim().length < 4) {
                    // PTI exception
                    if (model.comment.lowercase(Locale.getDefault()) != "pti") {
                        return R.string.msg_error_save_event_comment_too_short
                    }
                    model.comment = model.comment + " "
                } else if (model.comment.length > 60) {
                    return R.string.msg_error_save_event_comment_too_long
                }
            }
        }

        // OFF DEF 1 duration
        if (model.dutyStatus === DutyStatus.OFF_DEFERRAL_ONE &&
            model.recordId != null && model.recordId == 0L) {
            return R.string.msg_error_off_deferral_time_duration
        }

        return 0   // all good
    }

    /**
     * Suggests a location for the entry, or returns null when isValidLocation() is false. The
     * sources are tried in order: the edited event's place; the truck's GPS when the entry is in
     * the form's opening minute; the place of the previous event on the same truck. When none
     * applies, an empty response is returned.
     */
    fun buildLocation(): LocationDescriptionResponse? {
        // A truck position is requested only when a truck is set and the connection holder reports
        // needsLogout.
        val hasTruckAndNeedsLogout = AppSettings.hasTruck() && ConnectionStatusHolder.INSTANCE.needsLogout() && locationHelper != null
        val currentTruckLocationSnapshot =
            if (hasTruckAndNeedsLogout)
                TruckLocationProvider(locationHelper).getSnapshot(2, false)
            else null

        // The !! relies on getSnapshot returning a snapshot whenever the flag above is true.
        val currentLon = if (hasTruckAndNeedsLogout) currentTruckLocationSnapshot!!.longitude else null
        val currentLat = if (hasTruckAndNeedsLogout) currentTruckLocationSnapshot!!.latitude else null
        val modl = this.state

        if (modl.isValidLocation()) {
            val location         = LocationDescriptionResponse()
            val eventBeforeHere = EventLookup.findAtOrBefore(events, modl.timestamp)

            // An edit keeps its original city, state or province, and country.
            if (!EventCodeText.isEventEmpty(originalEvent)) {
                location.city      = originalEvent!!.city
                location.stateProv = originalEvent!!.provState
                location.country   = originalEvent!!.country
                return location
            }

            val sameMinuteAsStartup = modl.timestamp /
                DateUtils.MINUTE_IN_MILLIS == startTime/ DateUtils.MINUTE_IN_MILLIS
            //  hasTruck + valid lat/lon
            if (hasTruckAndNeedsLogout &&
                sameMinuteAsStartup &&
                !currentLat.isNullOrEmpty() &&
                currentLat.length > 1 &&
                !currentLon.isNullOrEmpty() &&
                currentLon.length > 1
            ) {
                location.latitude  = currentLat.toDouble()
                location.longitude = currentLon.toDouble()
                return location
            }
            // copy from the event before this time
            if (eventBeforeHere != null && !eventBeforeHere.isActiveDrivingCode3()
                &&  !eventBeforeHere.isDutyStatusCode12()) {
                val shippinginf = modl.shippingData
                // The place is copied only when that event's truck is the form's truck; otherwise
                // the empty response is returned.
                if (eventBeforeHere.matchesTruckObject(shippinginf?.truck)) {
                    location.city      = eventBeforeHere.city
                    location.stateProv = eventBeforeHere.provState
                    location.country   = eventBeforeHere.country
                }
            }
            return location
        }

        return null
    }

    /**
     * Builds the crossing entity for BORDER_CROSS and BORDER_CROSS_ON_DUTY entries. It returns
     * null for other types, or when the truck or the countries are missing.
     */
    fun buildBorderCross(): BorderCrossingEvent? {
        val m = state                         // shorthand

        if (m.dutyStatus !== DutyStatus.BORDER_CROSS &&
            m.dutyStatus !== DutyStatus.BORDER_CROSS_ON_DUTY) {
            return null
        }

        val mState = BorderCrossingEvent().apply {
            timestamp   = m.timestamp

            // A time falling on second 0 of a minute is cut to whole seconds and given the model's
            // createdAt offset. For example, 10:05:00.000 with an offset of 12345 becomes
            // 10:05:12.345.
            if ((timestamp / DateUtils.SECOND_IN_MILLIS) % 60 == 0L) {
                timestamp = (timestamp / DateUtils.SECOND_IN_MILLIS) * DateUtils.SECOND_IN_MILLIS +
                        m.createdAt
            }

            eventOrigin = "Manual"
            driverId    = driver.driverId
            orgId       = driver.orgId
        }

        val shippingInfo = m.shippingData
        val borderCross = m.borderCross

        // The entity is built before this check but is dropped when the truck or the crossing
        // countries are missing.
        if (shippingInfo == null || shippingInfo.isTruckEmpty() ||
            borderCross == null  || borderCross.isEmpty()) {
            return null
        }

        mState.truckId = shippingInfo.truck.truckIdentifier
        mState.fromCountryCode  = borderCross.fromCountryCode
        mState.toCountryCode = borderCross.toCountryCode

        return mState
   }

    /**
     * Turns the model into an EldEvent, or returns null without a duty status or for a bare
     * BORDER_CROSS, which buildBorderCross handles. When editing, the result keeps the original's
     * identity. Odometer, engine hours and coordinates are copied or reset depending on whether
     * the minute and truck stayed the same.
     */
    fun buildEvent(): EldEvent? {
        val m = state                    // shorthand

        // nothing to build if no valid duty-status yet
        if (m.dutyStatus == null || m.dutyStatus === DutyStatus.BORDER_CROSS)
            return null

        /* zero mileage and engine hours */
        val totalMileage : BigDecimal = BigDecimal("0")
        val engineHours  : BigDecimal = BigDecimal("0.0")
        val location      = LocationDescriptionResponse(m.locationDescription)
        val shipping      = TruckTrailerShippingData(m.shippingData)
        val truck         = shipping.truck
        val comment       = m.comment
        // Trailer and shipping JSON are written only when isShippingDataValid() is false.
        val trailerJson   = if (!m.isShippingDataValid()) shipping.trailersJson  else null
        val shippingJson  = if (!m.isShippingDataValid()) shipping.shippingsJson else null

        /*  location fields (only when we must fall back) */
        val distance  = if (!m.isValidLocation()) IconComponents.buildDescription("miles", AppSettings.options.isCanadaNewLogic(), location) else null
        val country   = if (!m.isValidLocation()) location.country                        else null
        val state     = if (!m.isValidLocation()) IconComponents.normalizeStateProv(location.stateProv) else null
        val city      = if (!m.isValidLocation()) location.city                           else null

        // build the ELD event; the event code depends on the duty status position
        val dutyStatus  = m.dutyStatus!!
        // The event code depends only on the enum's declaration order. Reordering DutyStatus
        // silently changes the codes written. Ordinals 4, 6 and 9 and above all map to 23.
        val  eventType: Int =      when (dutyStatus.ordinal) {
            0    -> 4
            1    -> 1
            2    -> 2
            3    -> 3
            5    -> 4
            7    -> 1
            8    -> 2
            else -> 23
        }

        // Mileage and engine hours fall back to zero unless the connected box's live reading
        // applies to this entry.
        val dutyEvent = EventCodeText.createEventWithDetails(
            truck,                      // truck data bundle
            comment,                            // comment / notes
            trailerJson,                        // trailer string
            null,
            null,
            shippingJson,                       // shipping docs string
            liveOdometer(truck) ?: totalMileage,  // mileage
            liveEngineHours(truck) ?: engineHours, // engine-hours
            distance, country, state, city,
            1,
            eventType
        )

        /* enrich with location distance / heading, if applicable */
        if (!location.isLocationIncomplete()) {
            dutyEvent.distance = location.distance
            dutyEvent.heading  = location.direction
        }

        dutyEvent.driverId   = driver.driverId
        dutyEvent.coDriverId = coDriver?.driverId

        /* phone GPS snapshot (best-effort) */
        AppSettings.lastLocation?.let { loc: Location ->
            dutyEvent.apply {
                latitudePhone   = loc.latitude.toString()
                longitudePhone  = loc.longitude.toString()
            }
        }

        /* timestamps  */
        dutyEvent.timestamp = m.timestamp

        // Same whole-minute adjustment as in buildBorderCross, so an entry at 10:05:00 is stored
        // with the sub-minute offset added.
        if (((dutyEvent.timestamp / DateUtils.SECOND_IN_MILLIS) % 60).toInt() == 0) {
            dutyEvent.timestamp =
                ((dutyEvent.timestamp / DateUtils.SECOND_IN_MILLIS) * DateUtils.SECOND_IN_MILLIS) +
                    m.createdAt
        }

        /* carry over metadata when editing an existing event */
        originalEvent?.let { osDutyEvent ->
            dutyEvent.apply {
                eventId    = osDutyEvent.eventId
                id         = osDutyEvent.id
                eventSequence = osDutyEvent.eventSequence
                recordOrigin  = 2
                if (osDutyEvent.isSameTruck(dutyEvent)){
                    ecmVin = osDutyEvent.ecmVin
                }
            }

            //if no event changes after save - copy odometer etc
            if ((osDutyEvent.timestamp/ DateUtils.MINUTE_IN_MILLIS) == (dutyEvent.timestamp/ DateUtils.MINUTE_IN_MILLIS) && osDutyEvent.isSameTruck(dutyEvent)) {
                dutyEvent.apply {
                    totalVehicleMiles = osDutyEvent.totalVehicleMiles
                    totalEngineHours  = osDutyEvent.totalEngineHours
                }

                /* copy lat/long if location unchanged */
                if ((osDutyEvent.isLocationEmpty() && dutyEvent.isLocationEmpty()) ||
                    osDutyEvent.matchesLocationDescription(dutyEvent.eventLocation)) {
                    dutyEvent.apply {
                        latitude  = osDutyEvent.latitude
                        longitude = osDutyEvent.longitude
                    }
                }

                /* eld serial copied from original */
                dutyEvent.eldSerialNumber = osDutyEvent.eldSerialNumber
            } else {
                /* truck or time changed */
                dutyEvent.apply {
                    totalVehicleMiles = "0"
                    totalEngineHours  = "0"
                    latitude          = "M"
                    longitude         = "M"
                    heading           = null
                    this.distance     = null
                    locationDescription = IconComponents.describeLocation(dutyEvent)
                }
            }
        }

        /*  editor id for past or edited events */
        if ((dutyEvent.timestamp / DateUtils.MINUTE_IN_MILLIS < startTime/ DateUtils.MINUTE_IN_MILLIS) ||
            originalEvent != null) {
            dutyEvent.editorUserId = driver.userId
        }

        /*  ELD malfunction on the same truck marks the coordinates  */
        previousEvent?.let { prev ->
            if (!prev.isEmpty() && prev.isMalfunctionCode1() && prev.matchesTruckSettings(truckSettings)) {
                dutyEvent.latitude  = "E"
                dutyEvent.longitude = "E"
            }
        }

        return dutyEvent
    }
    /**
     * A new entry at the form's opening minute or later on the truck whose box reports takes the
     * box's odometer, unless the truck's missing-data diagnostic is logged or the odometer's offset
     * leaves it below zero; entries in the past and edits keep zero, as before.
     */
    private fun liveOdometer(truck: Truck?): BigDecimal? =
        if (takesReadings(truck) && !odometerTampered && odometerMalfunction?.isMalfunctionCode3() != true) odometerReading else null

    /** The same for engine hours, unless the truck's engine synchronization malfunction is logged. */
    private fun liveEngineHours(truck: Truck?): BigDecimal? =
        if (takesReadings(truck) && engineMalfunction?.isMalfunctionCode1() != true) engineHoursReading else null

    /**
     * Live readings apply only when the box is connected, the entry is new, and its truck
     * identifier equals the configured truck's id. The entry must also fall in or after the
     * opening minute: opened at 10:05:30, an entry at 10:05:00 qualifies and one at 10:04:59 does
     * not.
     */
    private fun takesReadings(truck: Truck?): Boolean =
        obdConnected && originalEvent == null && truck != null && truck.truckIdentifier != null
            && truck.truckIdentifier == AppSettings.truck?.truckId
            && state.timestamp / DateUtils.MINUTE_IN_MILLIS >= startTime / DateUtils.MINUTE_IN_MILLIS

    /**
     * Lists are compared by content and scenario by identity. borderCrossPrompted, iftaPrompted,
     * isLocked, shipmentId, the truck readings, allDriverEvents and the preview lists are not
     * compared.
     */
    override fun equals(other: Any?): Boolean  = when (other) {
        is EventFormModel -> (state == other.state)
            && (stateCache == other.stateCache)
            && (driver == other.driver)
            && (coDriver == other.coDriver)
            && (startTime == other.startTime)
            && (scenario === other.scenario)
            && (originalEvent == other.originalEvent)
            && (borderCrossEvent == other.borderCrossEvent)
            && (ifta == other.ifta)
            && (locationHelper == other.locationHelper)
            && (truckSettings == other.truckSettings)
            && (previousEvent == other.previousEvent)
            && (dayLengthMinutes == other.dayLengthMinutes)
            && (editEvents == other.editEvents)
            && (insertEvents == other.insertEvents)
            && (eventList == other.eventList)
            && (sortedEvents == other.sortedEvents)
            && (trucks == other.trucks)
            && (shippingEvents == other.shippingEvents)
            && (copiedEvents == other.copiedEvents)
            && (pendingEvents == other.pendingEvents)
            && (visibleEvents == other.visibleEvents)
            && (driverTrucks == other.driverTrucks)
            && (newEvent == other.newEvent)
            && (events == other.events)
            && (listState == other.listState)
            && (eventState == other.eventState)
            && (hasBorderCross == other.hasBorderCross)
            && (hasDeferral == other.hasDeferral)
            && (isNewEvent == other.isNewEvent)
            && (timeChanged == other.timeChanged)

        else              -> other === this
    }

    /** True when the form holds pending events (pendingEvents set and not empty). */
    fun hasPendingEvent(): Boolean = !pendingEvents.isNullOrEmpty()

    /**
     * Builds the entry through buildEvent and then retypes it. Off-duty deferrals become type 20
     * carrying the deferred duration, and additional hours become type 23 starting the work shift
     * at the entry's time.
     */
    fun buildDeferredEvent(): EldEvent? {
        val maybeEvent = buildEvent() ?: return null

        when (state.dutyStatus) {
            // straight off-duty deferral one/two
            DutyStatus.OFF_DEFERRAL_ONE,
            DutyStatus.OFF_DEFERRAL_TWO -> {
                maybeEvent.eventType       = 20
                // recordId is the duration that validateSave refuses when it is 0.
                maybeEvent.offDutyTimeDeferredMs = state.recordId
            }

            // additional hours
            DutyStatus.ADDITIONAL_HOURS -> {
                maybeEvent.eventType      = 23
                maybeEvent.workshiftBeginning = state.timestamp
            }
            else -> { /* nothing to override */ }
        }
        // clear payload for deferrals / additional-hours
        when (state.dutyStatus) {
            DutyStatus.OFF_DEFERRAL_ONE,
            DutyStatus.OFF_DEFERRAL_TWO,
            DutyStatus.ADDITIONAL_HOURS -> {
                // These entry types carry no trailers, shippings, comment or place. The location
                // text becomes an empty string rather than null.
                maybeEvent.apply {
                    setTrailerList(null)
                    trailerJson        = null
                    setShippingList(null)
                    shippingJson       = null
                    comment            = null
                    city               = null
                    country            = null
                    provState          = null
                    latitudePhone      = null
                    longitudePhone     = null
                    latitude           = null
                    longitude          = null
                    locationDescription = ""
                }
            }
            else -> {  }
        }

        return maybeEvent
    }

    /**
     * True only for a flagged entry with a note that edits an existing event without changing its
     * minute. isShippingDataValid() must also be true, and the entry's truck must match the
     * original's truck id.
     */
    fun hasFuelReceipt(): Boolean {
        val model = state

        if (model.note == null || !model.isFlagged ) return false

        val original = originalEvent ?: return false

        // The comparison is to the minute: both values are divided by a minute in milliseconds.
        val sameMinuteOriginal =
            original.timestamp / DateUtils.MINUTE_IN_MILLIS == model.timestamp / DateUtils.MINUTE_IN_MILLIS

        if (!sameMinuteOriginal) return false
        if (!model.isShippingDataValid()) return false

        val newTruck = model.shippingData!!.truck

        val previous = originalEvent
        val prevTruckId = previous?.truckId ?: return false
        return newTruck.matchesTruckId(prevTruckId)
    }

    /**
     * Decides whether a border crossing at the entry's time needs an on-duty status. Returns true
     * when nothing precedes it, and false when driving, an origin record, code 12 or a following
     * duty-status event already covers it.
     */
    fun needsOnDutyForBorderCross(): Boolean {
        if (eventList.isEmpty())
            return false

        val events = this.events.toMutableList()
        val model = state
        // Adding one millisecond makes an event at exactly the entry's time count as the one
        // before it.
        val eventBefore = EventLookup.findAtOrBefore(events, model.timestamp + 1)
        val driverEvents = eventList.filter { it.isDrivingEvent() && it.matchesDriver(driver) }
        val driverEventBefore = EventLookup.findAtOrBefore(driverEvents.toMutableList(), model.timestamp + 1)
        val eventListEvents = LinkedList(this.events)
        var eventAfter: EldEvent? = null
        // Takes the first event later than the entry, skipping the edited event; while editing,
        // events without an id are skipped too.
        for (i in eventListEvents.indices) {
            if (eventListEvents[i].timestamp > model.timestamp) {
                if (originalEvent != null) {
                    if (eventListEvents[i].id == null) continue
                    if (eventListEvents[i].id == originalEvent!!.id) continue
                }
                eventAfter = eventListEvents[i]
                break
            }
        }

        if (eventBefore == null)
            return true

        if (eventBefore.isEmpty())
            return true

        if (eventBefore.isDrivingCode4())
            return false

        if (eventBefore.isDriverOriginRecord())
            return false

        if (eventAfter != null && eventAfter.isDutyStatusEvent())
            return false

        if (eventBefore.isDutyStatusCode12())
            return false

        // An off-duty (code 0) event before the crossing does not need on duty when the driver's
        // last driving-type event is code 4.
        if (eventBefore.isDutyStatusCode0() && driverEventBefore != null) {
            if (driverEventBefore.isDrivingCode4())
                return false
        }

        return true
    }

    /**
     * The hash is taken from the form's start time, which never changes and is compared by
     * equals, so equal instances hash alike.
     */
    override fun hashCode():Int = startTime.hashCode()

    /**
     * Switches the model to another truck and its trailers and shippings, and prefills a missing
     * location. Leaving a truck saves the model under that truck; returning to it restores the
     * saved data.
     */
    fun setShippingData(data:TruckTrailerShippingData) {
        val model = state

        val current = model.shippingData
        // Only a model with both trailers and shippings is saved, as a copy, so later edits do not
        // change the cached entry.
        if (current != null && current.hasTrailersAndShippings()) {
            stateCache[current.truck.truckIdentifier] = EventModel(model)
        }

        if (!data.isTruckEmpty() && stateCache.containsKey(data.truck.truckIdentifier)) {
            val cached = stateCache[data.truck.truckIdentifier]
            // A cached copy is restored only when its isShippingDataValid() is false. The method
            // then returns early when the location needs no filling, without assigning data.
            if (cached != null && !cached.isShippingDataValid()) {
                model.shippingData = cached.shippingData
                model.locationDescription = cached.locationDescription
                if (!model.isValidLocation())
                    return
            }
        }

        // Changing truck clears the location, since it belonged to the old truck.
        if (model.shippingData != null && !data.isSameTruck(model.shippingData!!.truck)) {
            setLocation(LocationDescriptionResponse())
        }

        model.shippingData = data
        val loc  = buildLocation()
        val existing = model.locationDescription
        // The suggested location is applied only when none is set or the current one is
        // incomplete.
        if ((existing == null || existing.isLocationIncomplete()) && loc != null) {
            setLocation(loc)
        }
    }

    /**
     * Sets the model's location. The city is first transliterated to plain ASCII Latin, for
     * example "Montréal" becomes "Montreal"; the passed object itself is changed.
     */
    fun setLocation(old: LocationDescriptionResponse) {
        if (old.hasCity()) {
            old.city = Transliterator.getInstance("Any-Latin; NFD; Latin-Ascii").transliterate(old.city)
        }
        state.locationDescription = old
    }

    /**
     * Loads an existing crossing into the model: its time, type, countries and truck. A null event
     * only clears borderCrossEvent, which editFields reads.
     */
    fun applyBorderCrossing(event: BorderCrossingEvent?) {
        if (event != null) {
            val model = state
            model.timestamp = event.timestamp
            model.dutyStatus = DutyStatus.BORDER_CROSS
            model.borderCross = DataBorderCross(event.fromCountryCode, event.toCountryCode)
            if (trucks.isNotEmpty()) {
                // When no truck in trucks has the crossing's id, null is passed to the shipping
                // data.
                val truck = trucks.firstOrNull { it.truckIdentifier == event.truckId }
                // The crossing's truck is applied to the model.
                model.shippingData = TruckTrailerShippingData(truck)
            }
        }
        borderCrossEvent = event
    }

    /**
     * Computes the form steps allowed now and stores them in listState as a side effect. Returns
     * an empty list when eventList is empty or when the scenario matches none handled below.
     */
    val editFields: LinkedList<FormStep>
        get() {
            if (eventList.isEmpty()) return LinkedList()

            val allowed = LinkedList<FormStep>()
            // border crossing
            if (borderCrossEvent != null ||
                (scenario?.matches(Scenario.CREATE_BC) == true)) {

                // Crossings allow time, truck and countries; the type may be chosen only for a new
                // one, and the location only in the create-event-with-crossing scenario.
                allowed += FormStep.TIME
                if (borderCrossEvent == null) allowed += FormStep.TYPE
                allowed += FormStep.TRUCK
                allowed += FormStep.BORDER_CROSS
                if (scenario?.matches(Scenario.CREATE_EVENT_WITH_BC) == true)
                    allowed += FormStep.LOCATION
            } else {
                if (scenario == null ||
                    scenario!!.matches(Scenario.EDIT_ELD_EVENT) ||
                    scenario!!.matches(Scenario.CREATE_EVENT) ||
                    scenario!!.matches(Scenario.CREATE_EVENT_WITH_BC)
                ) {
                    val model = state
                    val newEvent = events.toMutableList()
                    val currentTime = model.timestamp
                    val origEvent =
                        if (newEvent.isEmpty()) null
                        else {
                            // Newest first, so the loop finds the latest active (record status 1)
                            // driving, type 5 code 1 or type 5 code 2 event strictly before the
                            // entry's time.
                            if (newEvent.size > 1) newEvent.sortWith(compareByDescending<EldEvent> { it.timestamp })
                            var driverOrigEvent: EldEvent? = null
                            for (event in newEvent) {
                                if ((event.isDrivingEvent() ||
                                            event.isType5Code1() ||
                                            event.isType5Code2() ) &&
                                    event.recordStatus == 1 &&
                                    event.timestamp < currentTime
                                ) {
                                    driverOrigEvent = event
                                    break
                                }
                            }
                            driverOrigEvent
                        }
                    // An edited origin record may change only its truck and location.
                    if (originalEvent?.isDriverOriginRecord() == true) {
                        allowed += FormStep.TRUCK
                        allowed += FormStep.LOCATION
                    } else if (originalEvent != null &&
                        origEvent != null &&
                        (origEvent.isDriverOriginRecord() || timeChanged)
                    ) {
                        val copiedElds = EldEventUtils.copyCompleteEvents(eventList)
                        val eventAfter = EventLookup.findAtOrAfter( model.timestamp,copiedElds)
                        // The type may change unless the next event at or after the entry's time
                        // is code 12.
                        if (eventAfter == null || eventAfter.isEmpty() || !eventAfter.isDutyStatusCode12()) {
                            allowed += FormStep.TYPE
                        }

                        allowed += FormStep.TRUCK
                        allowed += FormStep.LOCATION

                    } else if (model.dutyStatus != null && model.dutyStatus!!.isDeferral()) {
                        if (originalEvent == null) {
                            allowed += FormStep.TYPE
                        }

                        if (model.dutyStatus === DutyStatus.ADDITIONAL_HOURS) {
                            allowed += FormStep.ADDITIONAL_HOURE
                        } else {
                            allowed += FormStep.OFF_DEF_LENGTH
                            allowed += FormStep.TRUCK
                        }
                    } else {
                        // Default for other entries: time, type, truck, the crossing for
                        // border-cross-on-duty entries, then location.
                        allowed += FormStep.TIME
                        allowed += FormStep.TYPE
                        allowed += FormStep.TRUCK
                        if (model.dutyStatus === DutyStatus.BORDER_CROSS_ON_DUTY) {
                            allowed += FormStep.BORDER_CROSS
                        }
                        allowed += FormStep.LOCATION
                    }
                }
            }

            val result = LinkedList(allowed)
            listState = result
            return result
        }

    /**
     * Moves the entry to timestamp and rebuilds its truck, trailers, shippings, comment and
     * location for the new time. Times later than the form's opening are clamped to it, so 10:06
     * on a form opened at 10:05:30 becomes 10:05:30.
     */
    fun updateTimestamp(timestamp: Long) {
        val model =this.state
        var milli = timestamp

        if (milli > startTime)
            milli = startTime

        /* MINUTE-BUCKET HOUSEKEEPING  */
        val lastTime        = model.timestamp
        val changedLongTime = milli  / 60_000L
        val lastLongTime    = lastTime / 60_000L
        // Per-truck copies belong to one minute, so any move to another minute drops them all.
        if (changedLongTime != lastLongTime) {
            stateCache = TreeMap()                   // clear caches for this day
        }

        if (lastTime != 0L) {
            val copiedEvents = EldEvent.filterByDriver(eventList, driver.driverId)
            val codedrivereventlist = ArrayList<EldEvent>()

            for (ev in copiedEvents as List<EldEvent>) {
                // Only the driver's events of types 6, 5, 1 and 3 decide whether the entry still
                // falls in the same period.
                if (arrayOf(6, 5, 1, 3).contains(ev.eventType))
                    codedrivereventlist.add(ev)
            }

            val driverEvents = LinkedList(codedrivereventlist)
            val codrivereventlist = EventLookup.findAtOrBefore(driverEvents, lastTime)
            val newDrivingEvent    = EventLookup.findAtOrBefore(driverEvents, milli)

            // a different duty event now covers the time: drop the location
            if (codrivereventlist?.id != null && newDrivingEvent != null &&
                codrivereventlist.id != newDrivingEvent.id) {
                setLocation(LocationDescriptionResponse())
            }
        }

        if (changedLongTime != startTime / 60_000L || milli == lastTime) {
            model.timestamp = milli
        } else {
            // && binds tighter than ||, so truck and location data are cleared on moving to the
            // opening minute when both options are off, when the network is down, or when no event
            // is being edited.
            if (!AppSettings.options.isCanadaNewLogic() && !AppSettings.options.isPrefillEnabled() ||
                !DeviceUtils.isNetworkAvailable(eld.jalvomex.Application.appContext) || EventCodeText.isEventEmpty(originalEvent)) {
                model.shippingData      = null
                model.locationDescription = null
            }
            model.timestamp = milli
        }

        //  pre-fill comment from original
        originalEvent?.let {
            // An empty comment is filled from the edited event.
            if (model.comment.isEmpty()) model.comment = it.comment ?: ""
        }

        if (eventList.isNotEmpty()) {
            val utils = eventList.filter {
                it.matchesDriver(driver) || it.matchesCoDriver(driver)
            }.toMutableList()
            val drivingEvents = utils.filter { event: EldEvent -> event.isDrivingEvent() }
                .toMutableList()
            var eventOfChange: MutableList<EldEvent> = ArrayList()
            for (event in utils) {
                if (event.isDrivingEvent() || event.eventType == 3) {
                    eventOfChange.add(event)
                }
            }
            eventOfChange = eventOfChange.toMutableList()

            val mostRecentEvd = EventLookup.findAtOrBefore(drivingEvents, model.timestamp)
            EventUtils.truckAt(eventList, model.timestamp)

            val newstate = TruckTrailerShippingData()
            var truck    = Truck()
            val settingsTruck = SettingsVal.Truck(AppSettings.truck)

            // The configured truck is preferred; without one, the truck in effect at the form's
            // opening is taken from the events.
            if (!settingsTruck.isEmpty()) {
                truck.truckId         = settingsTruck.truckId
                truck.eldSerialNumber = settingsTruck.eldSerialNumber
                truck.truckNumber     = settingsTruck.truckNumber
                truck.vin             = settingsTruck.vin
            } else {
                val truckEvent = EventUtils.truckAt(eventList, startTime)
                truck = Truck(truckEvent)
            }
            newstate.truck = truck

            // inherit trailer / shipping when same truck
            if (mostRecentEvd != null && mostRecentEvd.matchesTruckObject(newstate.truck)) {
                newstate.trailers  = mostRecentEvd.trailerList
                newstate.shippings = mostRecentEvd.shippingList
            }

            originalEvent?.let { orig ->
                val now = EventLookup.findAtOrBefore(utils, model.timestamp)
                val update = EventLookup.findAtOrBefore(utils, orig.timestamp)
                // When the edited event is still the one in effect at the new time, its own
                // trailers and shippings are kept.
                if (now != null && now.isSameEvent(update)) {
                    newstate.trailers = orig.trailerList
                    newstate.shippings = orig.shippingList
                }
            }

            // Applying the data may restore cached data and prefill the location, see
            // setShippingData.
            setShippingData(newstate)

            if (trucks.isNotEmpty() && model.isShippingDataValid()) {
                // Throws IndexOutOfBoundsException if orderTrucksByPriority returns an empty list. The last
                // argument to orderTrucksByPriority says whether the time is outside the opening minute.
                newstate.truck = LocaleContextWrapper.orderTrucksByPriority(trucks,
                                            utils,
                                            model.timestamp,
                                            model.timestamp / 60_000L != startTime / 60_000L,
                                            null)[0] as Truck
                // Applied a second time with the highest-priority truck in place of the first
                // choice.
                setShippingData(newstate)
            }
        }

        // Prefills a location again after all the changes above when none is set or it is
        // incomplete.
        val loc  = buildLocation()
        val existing = model.locationDescription
        if ((existing == null || existing.isLocationIncomplete()) && loc != null) {
            setLocation(loc)
        }
    }
}
