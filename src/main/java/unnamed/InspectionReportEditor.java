/*
 * Holds the editable state of a driver's inspection report form: a working copy (report), an
 * unedited copy of a passed report (originalReport), the driver pair and calendars that bound the
 * report time. Callers feed in duty events, truck-session sources and location records through
 * updateDutyEvents, updateTruckSource and updateLocationSource. Each finds the record in effect at
 * a time and, when it changes, rebuilds the truck lists and refills the report's odometer, trailer
 * and location fields. getValidationResult uses the duty events around the report time to decide
 * whether a new report may sit there. The mode picks the pre-trip (0) or post-trip (1) rules and,
 * for 2, the co-driver.
 */
package unnamed;

import android.text.TextUtils;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.inspectionreport.DefectsModel;
import eld.jalvomex.backendapi.apiinterfaces.inspectionreportapiinterface.ImageUploadResponse;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class InspectionReportEditor {

    /**
     * Event after currentEvent in time order, set by updateDutyEvents; getValidationResult reads
     * it as the status that follows the report time, and uses an empty EldEvent when it is null.
     */
    public EldEvent nextEvent;

    public EldEvent priorEvent;

    /**
     * Location record in effect at the report time, set by updateLocationSource;
     * updateRemarkFromEvent takes the report's location description from it.
     */
    public LocationSource locationSource;

    /**
     * Truck-session record in effect at the report time; refreshTruckAndDriverState reads it
     * without a null check, so it must be set before that method runs.
     */
    public TruckSessionSource truckSource;

    /**
     * Entry of truckEntries whose truck id matches the picked truck; updateOdometer adds its
     * odometer offset, and it is null when no entry matches.
     */
    public Truck selectedTruckEntry;

    /**
     * Compared with the picked truck in getValidationResult; the duty-status checks run only when
     * both are the same truck.
     */
    public Truck activeTruck;

    public EldEvent lastEvent;

    public EldEvent currentEvent;

    /**
     * Its target is used as an LruMap from truck id to a BufferedInspectionReport built from that
     * truck's inspection event.
     */
    public final MenuActionCallback reportCache;

    public Long recordId;

    public String firstText;

    public String secondText;

    public boolean dvirSaved;

    /**
     * Index into availableTrucks of the picked truck; -1 means none, and each list rebuild sets it
     * to a valid position or 0.
     */
    public int selectedTruckIndex;

    /**
     * Starts as 'U' and takes the passed report's value when one is given.
     */
    public char vehicleSafeState;

    /**
     * All trucks known to the form; collectVisibleTrucks picks from it the ones named by
     * non-recording sources.
     */
    public List trucks;

    /**
     * Trucks offered for selection, ordered by orderTrucksByPriority and reorderTrucks; each
     * rebuild replaces the list instead of editing it.
     */
    public AbstractList availableTrucks;

    /**
     * Built from availableTrucks by swapCurrentTruckLast and searched by getTruckId to find
     * selectedTruckEntry.
     */
    public ArrayList truckEntries;

    public ArrayList locationSources;

    /**
     * May hold InspectionReport objects, which getReportTimes reads, and EldEvents, which the
     * filter helpers pick out for the trailer and cache lookups.
     */
    public ArrayList inspectionEvents;

    public ArrayList dutyEvents;

    public ArrayList auxEvents;

    public ArrayList auxRecords;

    /**
     * When true, getValidationResult skips the duty-status checks and returns its default result.
     */
    public boolean skipStatusCheck;

    /**
     * Working copy the form edits; the constructor replaces it with one built from the passed
     * report.
     */
    public BufferedInspectionReport report;

    /**
     * 0 and 1 are the modes tested by isPreTripMode and isPostTripMode, 2 selects the co-driver,
     * and 3 is stored as 0.
     */
    public final int mode;

    /**
     * Null unless a report was passed in; kept unedited so that the current values can be compared
     * with the stored ones.
     */
    public BufferedInspectionReport originalReport;

    /**
     * Index 0 wraps AppSettings.driver and index 1 wraps AppSettings.coDriver.
     */
    public final SettingsVal.Driver[] drivers;

    public final boolean usePrimaryDriver;

    public final Locale locale;

    public final Calendar reportCalendar;

    /**
     * Holds the time of construction and serves as the latest time the picker allows (maxMillis in
     * buildDisplayConfig).
     */
    public final Calendar initialCalendar;

    /**
     * Earliest time the picker allows (minMillis in buildDisplayConfig).
     */
    public final Calendar limitCalendar;

    public InspectionReportEditor(Locale locale, int mode, InspectionReport inspectionReport) {
        this.reportCache = new MenuActionCallback(21, (byte) 0);
        this.recordId = -1L;
        this.firstText = "0";
        this.secondText = "0";
        this.dvirSaved = false;
        this.selectedTruckIndex = -1;
        this.vehicleSafeState = 'U';
        this.trucks = new ArrayList<>();
        this.availableTrucks = new ArrayList<>();
        this.truckEntries = new ArrayList<>();
        this.locationSources = new ArrayList<>();
        this.inspectionEvents = new ArrayList<>();
        this.dutyEvents = new ArrayList<>();
        new ArrayList<>();
        this.auxEvents = new ArrayList<>();
        this.auxRecords = new ArrayList<>();
        this.skipStatusCheck = false;
        (this.report = new BufferedInspectionReport()).setTimestamp(System.currentTimeMillis());
        // A fresh report starts at the current time with an empty image id list; both are replaced
        // when a report is passed in.
        this.report.setImageIds(new ArrayList<>());
        // Mode 3 is stored as 0, so it behaves as pre-trip everywhere except the day shift at the
        // end of the constructor, which reads the raw argument.
        this.mode = mode == 3 ? 0 : mode;
        if (inspectionReport != null) {
            // The trailer number is normalized on the caller's object before either copy is built,
            // so report and originalReport start with the same value.
            inspectionReport.setTrailerNumber(EventFormatter.normalize(inspectionReport.getTrailerNumber()));
            this.report = BufferedInspectionReport.fromInspectionReport(inspectionReport);
            this.originalReport = BufferedInspectionReport.fromInspectionReport(inspectionReport);
            this.vehicleSafeState = this.report.getVehicleIsSafeToDrive();
        }
        this.drivers = new SettingsVal.Driver[]{new SettingsVal.Driver(AppSettings.driver), new SettingsVal.Driver(AppSettings.coDriver)};
        // Only mode 2 switches to the co-driver; every other stored mode, including 3 mapped to 0,
        // uses the driver.
        this.usePrimaryDriver = this.mode != 2;
        this.locale = locale;
        // When no report is passed, originalReport is null here and the driver's preferred unit is
        // used, as it is for pre-trip mode.
        boolean useDriverUnit = isPreTripMode() || this.originalReport == null || this.originalReport.getOdometerUnit() == null;
        this.report.setOdometerUnit(useDriverUnit ? getActiveDriver().getPreferredDistanceUnit() : this.originalReport.getOdometerUnit());
        // A post-trip original report without a unit takes the unit just chosen, so later
        // comparisons between the two copies use the same unit.
        if (isPostTripMode() && this.originalReport != null && this.originalReport.getOdometerUnit() == null) {
            this.originalReport.setOdometerUnit(this.report.getOdometerUnit());
        }
        // Selects which duty-cycle table sets the look-back limit below.
        boolean equalsIgnoreCase = "USA".equalsIgnoreCase(AppSettings.countryRule.toString());
        this.reportCalendar = Calendar.getInstance(getActiveDriver().getTimeZone());
        this.reportCalendar.setTimeInMillis(this.report.getTimestamp());
        Calendar.getInstance(this.reportCalendar.getTimeZone());
        this.initialCalendar = Calendar.getInstance(this.reportCalendar.getTimeZone());
        this.limitCalendar = Calendar.getInstance(this.reportCalendar.getTimeZone());
        // USA rule reads index 0 of usDutyCycles, any other rule index 1 of canDutyCycles; the value
        // is a count of days.
        int intValue = (Integer) (equalsIgnoreCase ? CountryCodes.usDutyCycles.get(0) : CountryCodes.canDutyCycles.get(1));
        // earliest allowed day: midnight, the given number of days back
        this.limitCalendar.set(Calendar.MINUTE, 0);
        // Seconds and milliseconds keep their current values, so the limit falls within the first
        // minute of that day.
        this.limitCalendar.set(Calendar.HOUR_OF_DAY, 0);
        this.limitCalendar.add(Calendar.DAY_OF_YEAR, -intValue);
        if (isPreTripMode()) {
            // Pre-trip reports are moved back AppSettings.pendingCount days, unless the raw mode
            // was 3. For example, with a count of 2 a report made now is dated two days earlier at
            // the same clock time, and the report timestamp follows.
            this.reportCalendar.add(Calendar.DAY_OF_YEAR, -(mode != 3 ? AppSettings.pendingCount : 0));
            this.report.setTimestamp(this.reportCalendar.getTimeInMillis());
        }
    }

    /**
     * Sorts a copy of the events, so the caller's list keeps its order. The event findEventAt
     * picks for the time becomes currentEvent, and the one after it in sorted order becomes
     * nextEvent. A missing next event is replaced by an empty EldEvent, and both become empty
     * EldEvents when nothing is found, so readers need no null checks.
     */
    public final void updateDutyEvents(long time, ArrayList events) {
        ArrayList sorted = new ArrayList<>(events);
        Collections.sort(sorted, new SortComparator(5));
        EldEvent event = (EldEvent) EldModelUtils.findEventAt(sorted, time);
        this.currentEvent = event;
        if (event != null) {
            int nextIndex = sorted.indexOf(event) + 1;
            if (nextIndex < sorted.size()) {
                this.nextEvent = (EldEvent) sorted.get(nextIndex);
                return;
            }
            this.nextEvent = new EldEvent();
            return;
        }
        this.currentEvent = new EldEvent();
        this.nextEvent = new EldEvent();
    }

    /**
     * Finds the truck-session source in effect at the time and returns whether it differs from the
     * current one. When it differs, the truck list is rebuilt with the source's truck first, the
     * report takes the source's truck id, and the odometer and trailer fields are refilled from
     * the source.
     */
    public final boolean updateTruckSource(long time, ArrayList sources) {
        TruckSessionSource source = (TruckSessionSource) EldModelUtils.findEventAt(sources, time);
        if (source == null) {
            source = new EldEvent();
        }
        // A driving source without a truck id borrows the truck id of the non-driving source that
        // findEventAt picks for the same time, if there is one.
        if (source.getTruckId() == null && source.isDriving()) {
            ArrayList assigned = new ArrayList<>();
            for (Object item : sources) {
                if (!((TruckSessionSource) item).isDriving()) {
                    assigned.add(item);
                }
            }
            TruckSessionSource previous = (TruckSessionSource) EldModelUtils.findEventAt(assigned, time);
            if (previous != null) {
                ((InspectionReport) source).setTruckId(previous.getTruckId());
            }
        }
        TruckSessionSource current = this.truckSource;
        // On an unchanged source (the record at the same time, read again) only the truck lists
        // are rebuilt, keeping the picked truck; odometer and trailer fields keep any edits.
        if (current != null && source.getClass() == current.getClass() && java.util.Objects.equals(source.getTimestamp(), current.getTimestamp())) {
            refreshTruckAndDriverState(sources);
            return false;
        }
        this.truckSource = source;
        // The source must be stored before refreshTruckAndDriverState, which reads it, and the
        // lists must be rebuilt before reorderTrucks works on availableTrucks.
        refreshTruckAndDriverState(sources);
        // A new source puts its truck (or the connected one at the form's start) first and picks it.
        reorderTrucks();
        InspectionReport currentReport = this.report;
        TruckSessionSource selected = this.truckSource;
        currentReport.setTruckId(selected != null ? selected.getTruckId() : null);
        // selectedTruckEntry is looked up again after reordering; it becomes null if no entry of
        // truckEntries has the picked truck's identifier as its truck id.
        if (getSelectedTruckId() != null) {
            Long truckId = getSelectedTruckId();
            Truck found = null;
            for (Object item : this.truckEntries) {
                Truck entry = (Truck) item;
                if (entry.getTruckId().equals(truckId)) {
                    found = entry;
                    break;
                }
            }
            this.selectedTruckEntry = found;
        }
        // Both read the picked truck and selectedTruckEntry set above, so they run last.
        updateOdometer();
        updateDvirFields();
        return true;
    }

    /**
     * Gathers what the report-time picker needs. The time zone comes from the driver for mode 0 or
     * 1 and the co-driver otherwise, except that the Canada new logic always uses the driver; for
     * example, mode 2 without that option uses the co-driver's zone. It also takes the active
     * driver's 24-hour setting, the locale, and the report time bounded by limitCalendar below and
     * initialCalendar above.
     */
    public final CalendarState buildDisplayConfig() {
        SettingsVal.Options settingsVal$Options = new SettingsVal.Options(AppSettings.options);
        SettingsVal.Driver settingsVal$Driver = this.drivers[this.mode <= 1 ? 0 : 1];
        if (settingsVal$Options.isCanadaNewLogic()) {
            settingsVal$Driver = this.drivers[0];
        }
        TimeZone timeZone = new SettingsVal.Driver(settingsVal$Driver).getTimeZone();
        boolean z = getActiveDriver().isGraphClockDisplay("24-hour");
        Locale locale = this.locale;
        long timeInMillis = this.reportCalendar.getTimeInMillis();
        long timeInMillis2 = this.limitCalendar.getTimeInMillis();
        long timeInMillis3 = this.initialCalendar.getTimeInMillis();
        CalendarState calendarState = new CalendarState();
        calendarState.timeZone = timeZone;
        calendarState.is24Hour = z;
        calendarState.locale = locale;
        calendarState.timeMillis = timeInMillis;
        calendarState.minMillis = timeInMillis2;
        calendarState.maxMillis = timeInMillis3;
        return calendarState;
    }

    /**
     * When markRemoved is set, the id is first added to report.entries, then taken out of the
     * image ids and the notes. The id is passed as a Long, so remove deletes the matching element,
     * not the element at that index.
     */
    public final void removeEventId(boolean markRemoved, long id) {
        if (markRemoved) {
            this.report.entries.add(Long.valueOf(id));
        }
        List list = this.report.getImageIds();
        list.remove(Long.valueOf(id));
        this.report.setImageIds(list);
        ArrayList arrayList = this.report.notes;
        arrayList.remove(Long.valueOf(id));
        this.report.notes = arrayList;
    }

    /**
     * Starts with availableTrucks in its order. Then, for each non-null source that is not
     * recording, it adds the first truck in trucks whose identifier equals the source's truck id.
     * The LinkedHashSet keeps first-seen order and drops repeats, so availableTrucks [A, B] with
     * sources naming B then C gives [A, B, C].
     */
    public final LinkedHashSet collectVisibleTrucks(List list) {
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        if (!this.availableTrucks.isEmpty()) {
            linkedHashSet.addAll(this.availableTrucks);
        }
        for (TruckSessionSource truckSessionSource : (List<TruckSessionSource>) list) {
            if (truckSessionSource != null && !truckSessionSource.isRecording()) {
                for (Truck truck : (List<Truck>) this.trucks) {
                    if (truck.getTruckIdentifier().equals(truckSessionSource.getTruckId())) {
                        linkedHashSet.add(truck);
                        break;
                    }
                }
            }
        }
        return linkedHashSet;
    }

    /**
     * Returns null when no truck is offered or the index is -1.
     */
    public final Truck getSelectedTruck() {
        if (!this.availableTrucks.isEmpty()) {
            int index = this.selectedTruckIndex;
            if (index != -1) {
                return (Truck) this.availableTrucks.get(index);
            }
        }
        return null;
    }

    public final Long getSelectedTruckId() {
        if (getSelectedTruck() != null) {
            return getSelectedTruck().getTruckIdentifier();
        }
        return null;
    }

    /**
     * The address of each of the report's images on the server, in the order of its image ids; the
     * form's image list shows these, and the id is read back from the text after "imageId=".
     */
    public final ArrayList getImageItems() {
        ArrayList items = new ArrayList<>();
        List ids = this.report.getImageIds();
        if (ids != null) {
            for (Object id : ids) {
                items.add(ServerConfig.getBaseUrl() + "eld/driverInspectionReport?actionName=getImageById&imageId=" + id);
            }
        }
        return items;
    }

    /**
     * Looks up each image id on the server in turn and returns the image id from each JSON reply,
     * in the same order; a null id list gives an empty list. The calls are synchronous, so this
     * must run off the Android main thread. A reply without a body ends the whole lookup with an
     * IOException, and ids already read are lost.
     */
    public final ArrayList getTimelineIds() throws IOException {
        if (this.report.getImageIds() != null) {
            InspectionReportApi inspectionReportApi = (InspectionReportApi) AppContainer.createApi(false, true).create(InspectionReportApi.class);
            ArrayList arrayList = new ArrayList<>();
            for (Long id : (List<Long>) this.report.getImageIds()) {
                okhttp3.ResponseBody body = inspectionReportApi.getImageById(id.longValue()).execute().body();
                if (body == null) {
                    throw new IOException("Image lookup failed for id " + id);
                }
                arrayList.add(((ImageUploadResponse) JsonUtils.fromJson(body.string(), ImageUploadResponse.class)).getImageId());
            }
            return arrayList;
        }
        return new ArrayList<>();
    }

    /**
     * Decides whether a new report may sit at the report time. It uses three events: the active
     * driver's duty event in effect then (eldEvent), the following event from updateDutyEvents
     * (nextStatus), and the status event one second before eldEvent (priorStatus). The result is
     * either a TypedHolder holding 1 or 2, or a message resource wrapped by TypedHolder.of.
     */
    public final TypedHolder getValidationResult() {
        ArrayList driverEvents = new ArrayList<>();
        for (Object item : this.dutyEvents) {
            if (((EldEvent) item).getDriverId().equals(getActiveDriver().getDriverId())) {
                driverEvents.add(item);
            }
        }
        EldEvent eldEvent = (EldEvent) EldModelUtils.findEventAt(driverEvents, this.reportCalendar.getTimeInMillis());
        if (eldEvent == null) {
            eldEvent = new EldEvent();
        }
        EldEvent nextStatus = this.nextEvent;
        if (nextStatus == null) {
            nextStatus = new EldEvent();
        }
        ArrayList statusEvents = new ArrayList<>();
        for (Object item : this.dutyEvents) {
            EldEvent candidate = (EldEvent) item;
            // Keeps events with isDrivingCode4 or event type 3, from every driver, for the
            // priorStatus lookup.
            if (!candidate.isDrivingCode4() && !Integer.valueOf(3).equals(candidate.getEventType())) {
                continue;
            }
            statusEvents.add(item);
        }
        EldEvent priorStatus;
        if (eldEvent.isEmpty()) {
            priorStatus = new EldEvent();
        } else {
            // Looking one second before the current event skips that event and finds the status
            // just before it.
            priorStatus = (EldEvent) EldModelUtils.findEventAt(statusEvents, eldEvent.getTimestamp() - 1000L);
        }
        if (priorStatus == null) {
            priorStatus = new EldEvent();
        }
        if (this.priorEvent == null) {
            new EldEvent();
        }
        // The checks apply only to a new report with checking enabled, and only when activeTruck
        // is set and is the same truck as the picked one; every other case falls through to the
        // result at the end.
        if (!this.skipStatusCheck && this.originalReport == null) {
            Truck truck = this.activeTruck;
            if (truck != null && !truck.isEmpty() && getSelectedTruck() != null && getSelectedTruck().isSameTruck(this.activeTruck)) {
                if (eldEvent.isDrivingCode4()) {
                    return new TypedHolder(1, null, 9);
                }
                if (eldEvent.isActiveDrivingCode2()) {
                    return new TypedHolder(2, null, 9);
                }
                // Tests run in order and the first match decides. For example, an
                // isDutyStatusCode0 event followed by an isDutyStatusCode2 event returns 1. If the
                // next event is isDutyStatusCode1 instead, it returns the message, whatever the
                // prior status is.
                if (!eldEvent.isDriverRecordedDuty() && !eldEvent.isDrivingCode3()) {
                    if (eldEvent.isDrivingStartEvent() && nextStatus.isDutyStatusCode1()) {
                        return TypedHolder.of(R.string.cannot_insert_ir_between_off_and_pc);
                    }
                    if (eldEvent.isDrivingStartEvent()) {
                        return new TypedHolder(2, null, 9);
                    }
                    if (eldEvent.isDutyStatusCode1()) {
                        return TypedHolder.of(R.string.msg_error_cannot_be_done_during_driving_status);
                    }
                    if (eldEvent.isDutyStatusCode2()) {
                        return TypedHolder.of(R.string.msg_error_cannot_be_done_during_driving_status);
                    }
                    if (eldEvent.isDutyStatusCode0() && nextStatus.isDutyStatusCode1()) {
                        return TypedHolder.of(R.string.you_can_create_ir_after_duty_event);
                    }
                    if (eldEvent.isDutyStatusCode0() && nextStatus.isDutyStatusCode2()) {
                        return new TypedHolder(1, null, 9);
                    }
                    if (eldEvent.isDutyStatusCode0() && priorStatus.isDutyStatusCode1()) {
                        return new TypedHolder(2, null, 9);
                    }
                    if (eldEvent.isDutyStatusCode0() && priorStatus.isDutyStatusCode2()) {
                        return new TypedHolder(1, null, 9);
                    }
                    return new TypedHolder(2, null, 9);
                }
                // Reached for events the driver recorded or events with isDrivingCode3.
                return TypedHolder.of(R.string.msg_error_cannot_be_done_during_driving_status);
            }
        }
        return new TypedHolder(1, null, 9);
    }

    /**
     * Takes the event-type location records, converts them to EldEvents and returns the one
     * findInspectionAt picks for the report time. It returns an empty EldEvent when there is none,
     * so callers never get null.
     */
    public final EldEvent findCurrentEvent() {
        ArrayList activeRecords = new ArrayList<>();
        for (Object item : this.locationSources) {
            if (((LocationSource) item).isEvent()) {
                activeRecords.add(item);
            }
        }
        ArrayList events = new ArrayList<>(activeRecords.size());
        for (Object item : activeRecords) {
            events.add(((LocationSource) item).asEldEvent());
        }
        EldEvent eldEvent = (EldEvent) EldModelUtils.findInspectionAt(this.reportCalendar, events);
        return eldEvent != null ? eldEvent : new EldEvent();
    }

    /** The times of the driver's stored inspection reports; a report may not share one's minute. */
    public final ArrayList getReportTimes() {
        ArrayList times = new ArrayList<>();
        for (Object item : this.inspectionEvents) {
            if (item instanceof InspectionReport) {
                times.add(((InspectionReport) item).getTimestamp());
            }
        }
        return times;
    }

    /**
     * Rounds half up to whole units, so 1234.5 gives "1235"; returns null when the report has no
     * numeric odometer.
     */
    public final String getRoundedOdometer() {
        Double odometerValue = this.report.odometerValue;
        if (odometerValue != null) {
            return String.valueOf(Math.round(odometerValue.doubleValue()));
        }
        return null;
    }

    /**
     * Returns the trailer defects parsed from the report's defects JSON, or a new empty list when
     * parsing yields nothing or there are no trailer defects.
     */
    public final List getDefectsList() {
        DefectsModel defectsModel = (DefectsModel) JsonUtils.fromJson(this.report.getDefectsJson(), DefectsModel.class);
        if (defectsModel == null) {
            defectsModel = new DefectsModel(null, null);
        }
        if (defectsModel.hasTrailerDefects()) {
            return defectsModel.getTrailerDefects();
        }
        return new ArrayList<>();
    }

    /**
     * Pairs trailer numbers with licences only when the report has a trailer; otherwise an empty
     * list is joined.
     */
    public final String getTrailerNumbersText() {
        BufferedInspectionReport inspectionReport = this.report;
        return EventFormatter.joinValues(3, inspectionReport.hasTrailer ? EventFormatter.zipValues(inspectionReport.getTrailerNumber(), inspectionReport.getTrailerLicense()) : new ArrayList<>());
    }

    /**
     * Builds trailer objects from the report's numbers and licences. When the inspection event at
     * the report time is for the same truck, each trailer gets the odometer of the event trailer
     * with the same number. Without a trailer the list is empty.
     */
    public final ArrayList getTrailers() {
        ArrayList filterAndCastEvents = EldModelUtils.filterAndCastEvents(this.inspectionEvents);
        EldEvent eldEvent = (EldEvent) EldModelUtils.findInspectionAt(this.reportCalendar, filterAndCastEvents);
        BufferedInspectionReport inspectionReport = this.report;
        ArrayList zipValues = inspectionReport.hasTrailer ? EventFormatter.zipValues(inspectionReport.getTrailerNumber(), inspectionReport.getTrailerLicense()) : new ArrayList<>();
        BufferedInspectionReport inspectionReport2 = this.report;
        if (inspectionReport2.hasTrailer && eldEvent != null && EldModelUtils.hasSameId(eldEvent, inspectionReport2.getTruckId())) {
            for (SettingsVal.Trailer evtTrailers : (List<SettingsVal.Trailer>) eldEvent.getTrailerList()) {
                for (Object item : zipValues) {
                    SettingsVal.Trailer settingsVal$Trailer = (SettingsVal.Trailer) item;
                    if (settingsVal$Trailer.getNumber().equals(evtTrailers.getNumber())) {
                        settingsVal$Trailer.setOdometer(evtTrailers.getOdometer());
                    }
                }
            }
        }
        return zipValues;
    }

    /**
     * Returns the truck defects from the defects JSON, or a new empty list when there are none.
     */
    public final List getRemarksList() {
        DefectsModel defectsModel = (DefectsModel) JsonUtils.fromJson(this.report.getDefectsJson(), DefectsModel.class);
        if (defectsModel == null) {
            defectsModel = new DefectsModel(null, null);
        }
        if (defectsModel.hasTruckDefects()) {
            return defectsModel.getTruckDefects();
        }
        return new ArrayList<>();
    }

    public final SettingsVal.Driver getActiveDriver() {
        return this.usePrimaryDriver ? this.drivers[0] : this.drivers[1];
    }

    /**
     * Refills the per-truck report cache from the inspection event at the report time. It then
     * rebuilds availableTrucks and truckEntries from the given sources and picks the same truck
     * again by identifier.
     */
    public final void refreshTruckAndDriverState(List list) {
        ArrayList filterEldEvents = EldModelUtils.filterEldEvents(list);
        SettingsVal.Driver[] drivers = this.drivers;
        int i = 0;
        // Nothing is rebuilt unless a driver has a truck, a truck is connected (the form's truck, as
        // InspectionUnitSelectListener reads it) or the mode is post-trip.
        if (drivers[0].getTruckId() != null || AppSettings.hasCoDriver() && drivers[1].getTruckId() != null || AppSettings.hasTruck() || isPostTripMode()) {
            ArrayList inspections = EldModelUtils.filterEldEvents(this.inspectionEvents);
            Calendar calendar = this.reportCalendar;
            EldEvent eldEvent = (EldEvent) EldModelUtils.findInspectionAt(calendar, inspections);
            // Only a truck missing from the cache gets a new entry; an entry already cached is
            // kept unchanged.
            if (eldEvent != null && eldEvent.getTruckId() != null) {
                Long truckId2 = eldEvent.getTruckId();
                MenuActionCallback menuActionCallback = this.reportCache;
                BufferedInspectionReport cached;
                if (truckId2 == null) {
                    cached = new BufferedInspectionReport();
                } else {
                    cached = (BufferedInspectionReport) ((LruMap) menuActionCallback.target).get(truckId2);
                }
                if (cached == null) {
                    BufferedInspectionReport fromEldEvent = BufferedInspectionReport.fromEldEvent(eldEvent, this.report.getOdometerUnit());
                    // An empty location description is filled from the location record at the
                    // report time or, when that record is missing or has no event, from the record
                    // at the inspection event's time. Either way, a record is used only if it has
                    // a city, a state or province and a country, is not isActiveDrivingCode3, and
                    // is not a driver or co-driver record.
                    if (TextUtils.isEmpty(fromEldEvent.getLocationDescription())) {
                        LocationSource eventRecord = (LocationSource) EldModelUtils.findEventAt(this.locationSources, calendar.getTimeInMillis());
                        if (eventRecord != null && eventRecord.asEldEvent() != null) {
                            EldEvent event = eventRecord.asEldEvent();
                            if (event.getCity() != null && event.getCountry() != null && event.getProvState() != null && !event.isActiveDrivingCode3()
                                    && !event.isDriverOrCoDriverRecord()) {
                                LocationDescriptionResponse locationDescriptionResponse = new LocationDescriptionResponse();
                                locationDescriptionResponse.setCity(event.getCity());
                                locationDescriptionResponse.setStateProv(event.getProvState());
                                locationDescriptionResponse.setCountry(event.getCountry());
                                fromEldEvent.setLocationDescription(locationDescriptionResponse.getFullDescription());
                                fromEldEvent.location = locationDescriptionResponse;
                            }
                        } else {
                            LocationSource eventRecord2 = (LocationSource) EldModelUtils.findEventAt(this.locationSources, eldEvent.getTimestamp());
                            if (eventRecord2 != null && eventRecord2.asEldEvent() != null) {
                                EldEvent event2 = eventRecord2.asEldEvent();
                                if (event2.getCity() != null && event2.getCountry() != null && event2.getProvState() != null && !event2.isActiveDrivingCode3()
                                        && !event2.isDriverOrCoDriverRecord()) {
                                    LocationDescriptionResponse locationDescriptionResponse2 = new LocationDescriptionResponse();
                                    locationDescriptionResponse2.setCity(event2.getCity());
                                    locationDescriptionResponse2.setStateProv(event2.getProvState());
                                    locationDescriptionResponse2.setCountry(event2.getCountry());
                                    fromEldEvent.setLocationDescription(locationDescriptionResponse2.getFullDescription());
                                    fromEldEvent.location = locationDescriptionResponse2;
                                }
                            }
                        }
                    }
                    Long truckId22 = eldEvent.getTruckId();
                    HashMap map = (LruMap) menuActionCallback.target;
                    if (truckId22 != null) {
                        map.remove(truckId22);
                        map.put(truckId22, fromEldEvent);
                    }
                }
            }
            // Read before availableTrucks is replaced, so the same truck can be picked again in
            // the new list.
            Long selectedTruckId = getSelectedTruckId();
            EldEvent eldEvent2 = new EldEvent();
            if (this.truckSource.isRecording()) {
                eldEvent2.setTruckId(((EldEvent) this.truckSource).getTruckId());
            } else {
                eldEvent2.setTruckId(this.truckSource.getTruckId());
            }
            // The ordered list is stored in the field because collectVisibleTrucks starts from
            // availableTrucks; its result, with source trucks added after, then replaces it.
            this.availableTrucks = new ArrayList<>(LocaleContextWrapper.orderTrucksByPriority(this.trucks, filterEldEvents, Long.valueOf(calendar.getTimeInMillis()), true, eldEvent2));
            ArrayList visibleTrucks = new ArrayList<>(collectVisibleTrucks(list));
            this.availableTrucks = visibleTrucks;
            int index;
            // Finds the previously picked truck's position by identifier, else 0. For example, id
            // 7 at position 2 gives index 2, and an id no longer listed gives 0.
            found: {
                if (selectedTruckId != null) {
                    for (index = 0; index < visibleTrucks.size(); index++) {
                        if (selectedTruckId.equals(((Truck) visibleTrucks.get(index)).getTruckIdentifier())) {
                            break found;
                        }
                    }
                }
                index = 0;
            }
            this.selectedTruckIndex = index;
            ArrayList entries = EldModelUtils.swapCurrentTruckLast(this.availableTrucks);
            this.truckEntries = entries;
            // Scans the entries by truck id, using the counter declared at the top.
            // selectedTruckEntry becomes null when nothing matches and is left alone when no truck
            // was picked.
            if (selectedTruckId != null) {
                int size = entries.size();
                Truck entry;
                do {
                    if (i >= size) {
                        entry = null;
                        break;
                    }
                    Object item = entries.get(i);
                    i++;
                    entry = (Truck) item;
                } while (!entry.getTruckId().equals(selectedTruckId));
                this.selectedTruckEntry = entry;
            }
        }
    }

    /**
     * True when the active driver is the event's driver or, if one is set, the event's co-driver.
     */
    public final boolean isOwnedByDriver(EldEvent eldEvent) {
        return getActiveDriver().getDriverId().equals(eldEvent.getDriverId()) || (eldEvent.getCoDriverId() != null && getActiveDriver().getDriverId().equals(eldEvent.getCoDriverId()));
    }

    /**
     * Compares whole minutes since the epoch, not days. It is true only when an original report
     * exists and its time and the report time fall in the same minute: 10:15:05 and 10:15:55
     * match, but 10:15:59 and 10:16:00 do not.
     */
    public final boolean isReportForToday() {
        InspectionReport inspectionReport = this.originalReport;
        return inspectionReport != null && inspectionReport.getTimestamp().longValue() / 60000L == this.reportCalendar.getTimeInMillis() / 60000L;
    }

    /**
     * && binds before ||, so this is true when there are truck defects and the report has a truck,
     * or trailer defects and the report has a trailer.
     */
    public final boolean hasDefectsOrRemarks() {
        return !getRemarksList().isEmpty() && this.report.hasTruck || !getDefectsList().isEmpty() && this.report.hasTrailer;
    }

    public final boolean isPreTripMode() {
        return this.mode == 0;
    }

    public final boolean isPostTripMode() {
        return this.mode == 1;
    }

    /**
     * A null or incomplete location is dropped. If that leaves none and text is given, a location
     * is rebuilt from findCurrentEvent. This happens only when the text equals that event's
     * description and the event passes the same city, state and country checks used for the cache.
     * The description is set to the text in every case, including null.
     */
    public final void setLocation(LocationDescriptionResponse locationDescriptionResponse, String str) {
        BufferedInspectionReport inspectionReport = this.report;
        if (locationDescriptionResponse == null || locationDescriptionResponse.isLocationIncomplete()) {
            locationDescriptionResponse = null;
        }
        inspectionReport.location = locationDescriptionResponse;
        if (this.report.location == null && str != null) {
            EldEvent findCurrentEvent = findCurrentEvent();
            if (str.equals(findCurrentEvent.getLocationDescription()) && findCurrentEvent.getCity() != null && findCurrentEvent.getCountry() != null && findCurrentEvent.getProvState() != null && !findCurrentEvent.isActiveDrivingCode3() && !findCurrentEvent.isDriverOrCoDriverRecord()) {
                LocationDescriptionResponse locationDescriptionResponse2 = new LocationDescriptionResponse();
                locationDescriptionResponse2.setCountry(findCurrentEvent.getCountry());
                locationDescriptionResponse2.setCity(findCurrentEvent.getCity());
                locationDescriptionResponse2.setStateProv(findCurrentEvent.getProvState());
                this.report.location = locationDescriptionResponse2;
            }
        }
        this.report.setLocationDescription(str);
    }

    /**
     * Sets the report's location description, not a remark. It is empty when the source is not
     * eligible for the picked truck. Otherwise it comes from locationSource: describeLocation for
     * an EldEvent, getEventLocation for any other record, and null when there is no record.
     */
    public final void updateRemarkFromEvent() {
        TruckSessionSource source = this.truckSource;
        if (source != null && !source.isEligible(getSelectedTruckId())) {
            this.report.setLocationDescription("");
            return;
        }
        InspectionReport inspectionReport = this.report;
        LocationSource record = this.locationSource;
        inspectionReport.setLocationDescription(record != null ? record instanceof EldEvent ? IconComponents.describeLocation((EldEvent) record) : record.getEventLocation() : null);
    }

    /**
     * The source gives the odometer as text in the report's unit, and the picked entry's offset is
     * added unless the text is "0". For example, "120500.7" with offset 30 gives 120500 + 30 =
     * 120530, stored as "120530" and 120530.0. A negative sum is stored as 0.
     */
    public final void updateOdometer() {
        TruckSessionSource source = this.truckSource;
        if (source != null && source.isEligible(getSelectedTruckId())) {
            String formatMode = this.truckSource.formatMode(this.report.isOdometerInKilometers());
            Truck entry = this.selectedTruckEntry;
            int i = 0;
            int entryOffset = entry != null && entry.getOdometerOffset() != null ? this.selectedTruckEntry.getOdometerOffset().intValue() : 0;
            if (!"0".equals(formatMode)) {
                i = entryOffset;
            }
            BufferedInspectionReport inspectionReport = this.report;
            if (formatMode != null && !formatMode.isEmpty()) {
                // The cast drops the fraction before the offset is added; text that is not a
                // number makes parseDouble throw NumberFormatException.
                long odometer = (long) Double.parseDouble(formatMode) + i;
                inspectionReport.setOdometer(String.valueOf(odometer < 0L ? 0L : odometer));
                inspectionReport.odometerValue = Double.parseDouble(inspectionReport.getOdometer());
                return;
            }
            // Null or empty text clears the odometer text but sets the numeric value to 0.0.
            inspectionReport.setOdometer(null);
            inspectionReport.odometerValue = 0.0;
            return;
        }
        this.report.setOdometerAndValue(null);
    }

    /**
     * Orders availableTrucks by orderTrucksByPriority, then moves the first truck the source is
     * assigned to (or the first truck, if none) to the front, so index 0 is always the pick. For
     * example, [A, B, C] with the source on C becomes [C, A, B]. With no source or no trucks, only
     * the index is reset.
     */
    public final void reorderTrucks() {
        this.selectedTruckIndex = 0;
        if (this.truckSource != null && !this.availableTrucks.isEmpty()) {
            ArrayList filterAndCastEvents = EldModelUtils.filterAndCastEvents(this.inspectionEvents);
            Calendar calendar = this.reportCalendar;
            // True when the report time and the construction time differ at minute precision.
            boolean z = calendar.getTimeInMillis() / 60000L != this.initialCalendar.getTimeInMillis() / 60000L;
            EldEvent eldEvent = new EldEvent();
            if (this.truckSource.isRecording()) {
                eldEvent.setTruckId(((EldEvent) this.truckSource).getTruckId());
            } else {
                eldEvent.setTruckId(this.truckSource.getTruckId());
            }
            LinkedList filteredTrucks = LocaleContextWrapper.orderTrucksByPriority(this.availableTrucks, filterAndCastEvents, calendar.getTimeInMillis(), z, eldEvent);
            this.availableTrucks = filteredTrucks;
            int i;
            found: {
                if (this.truckSource != null) {
                    for (i = 0; i < filteredTrucks.size(); i++) {
                        if (this.truckSource.isAssignedTo((Truck) filteredTrucks.get(i))) {
                            break found;
                        }
                    }
                }
                i = 0;
            }
            // move the truck of the current source to the top
            Truck truck = (Truck) this.availableTrucks.get(i);
            this.availableTrucks.remove(i);
            this.availableTrucks.add(0, truck);
            this.selectedTruckIndex = 0;
        }
    }

    /**
     * Fills the trailer number and licence from the source's token and account id. The original's
     * trailer values are kept instead when all of these hold: an original report exists for the
     * same truck, it is at or before the report time, the report has a trailer number, and the
     * source gives no token. A missing or ineligible source clears both fields.
     */
    public final void updateDvirFields() {
        TruckSessionSource source = this.truckSource;
        if (source != null && source.isEligible(getSelectedTruckId())) {
            InspectionReport inspectionReport = this.originalReport;
            if (inspectionReport != null && inspectionReport.getTruckId().equals(this.report.getTruckId()) && inspectionReport.getTimestamp() <= this.report.getTimestamp() && this.report.hasTrailerNumber() && (this.truckSource.getToken() == null || this.truckSource.getToken().isEmpty())) {
                this.report.setTrailerNumber(inspectionReport.getTrailerNumber());
                this.report.setTrailerLicense(inspectionReport.getTrailerLicense());
                return;
            }
            this.report.setTrailerNumber(this.truckSource.getToken());
            this.report.setTrailerLicense(this.truckSource.getAccountId());
            return;
        }
        this.report.setTrailerNumber(null);
        this.report.setTrailerLicense(null);
    }

    /**
     * Returns false and changes nothing when the record at the time has the same location as the
     * current one. Otherwise it stores the record and refreshes the report's location description.
     * An empty EldEvent is used when no record is found.
     */
    public final boolean updateLocationSource(long time, ArrayList records) {
        LocationSource eventRecord = (LocationSource) EldModelUtils.findEventAt(records, time);
        if (eventRecord == null) {
            eventRecord = new EldEvent();
        }
        LocationSource eventRecord2 = this.locationSource;
        if (eventRecord2 != null && eventRecord.hasSameLocation(eventRecord2)) {
            return false;
        }
        this.locationSource = eventRecord;
        if (eventRecord instanceof EldEvent) {
            EldEvent eldEvent = (EldEvent) eventRecord;
            // The description is cleared on the record object itself, before updateRemarkFromEvent
            // reads that record.
            if (eldEvent.isActiveDrivingCode3() || eldEvent.isDriverOrCoDriverRecord()) {
                ((EldEvent) this.locationSource).setLocationDescription("");
            }
        }
        updateRemarkFromEvent();
        return true;
    }
}
