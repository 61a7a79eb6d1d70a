/*
 * Builds the per-driver log rows of a logs screen from stored ELD data. loadModel narrows the data
 * source's event list to one driver and splits it into driving records, data-transfer events and
 * the type 20 to 23 lists. buildDisplayItems merges event rows with border crossings, inspections,
 * zone changes, cycle and totals rows into one list ordered by timestamp and marks flagged ranges.
 * filterEvents keeps the record types allowed for the current role and filter, and
 * updateEventViews fills each row's text, visibility and edit flags. getLastEvent, isDriving,
 * isEngineOff and getEventTimeLabel read this.eldEvents, so loadModel must run before any of them;
 * much of the row logic also reads global AppSettings state such as the truck, the dirty flag and
 * both drivers.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.checkapiinterface.CheckAllowToEditResponse;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LogsDataModel extends BaseLogsModel {
    /**
     * Switches row times between formatClockTime and the full formatTime, decides which record
     * types filterEvents keeps, and adds the dirty and last-event checks to row visibility.
     */
    public boolean isDriver;
    /**
     * Its id selects the events loadModel keeps, and its getAllowEditEvents gates editing in
     * updateEventViews; hashCode dereferences it, so it must be non-null before hashing.
     */
    public SettingsVal.Driver driverPov;
    public long curTime;
    /**
     * Compared with Country.CAN in loadModel to decide whether the filtered view drops special
     * events; hashCode dereferences it, so it must be non-null there too.
     */
    public Country country;
    public boolean isCurTime;
    /**
     * Whether the logs keep both Canadian cycles' resets and leave the day's violations out
     * (HosSyncCoroutine reads it); nothing sets it, so the day lists its violations.
     */
    public boolean showAllCycles;
    public List iHosCalculatorResults;
    public List lockedForTransferEventsId;
    public List trucks;
    /**
     * After loadModel, holds the driver's events that EldEvent.isActiveDrivingRecord accepts, in
     * data-source order. getLastEvent treats the last element as the latest, and getEventTimeLabel
     * indexes back from the end, so both expect ascending timestamps.
     */
    public List<EldEvent> eldEvents;
    public List<InspectionReport> inspectionReports;
    public List<BorderCrossingEvent> borderCrossingEvents;
    public List<Ifta> iftaList;
    public List<EldEvent> operationZoneEvents;
    public List<EldEvent> offDutyDeferralEvents;
    public List<EldEvent> cycleChangeEvents;
    public List<EldEvent> additionalHoursEvents;
    /**
     * Holds the driver events that isActiveDataTransferEvent accepts. updateEventViews picks one
     * of them with AppContainer.findFirstValidEvent and compares its truck with the truck of each
     * event, border-crossing and inspection row.
     */
    public List<EldEvent> connectEvents;
    public EldEvent eldEventEdit;
    public BorderCrossingEvent borderCrossingEventEdit;
    public InspectionReport inspectionReportEdit;
    /**
     * In updateEventViews, a time row whose timestamp equals this record's purchase date to the
     * millisecond gets matchesIfta set.
     */
    public Ifta savingIfta;
    public ArrayList removeEldEvents;
    public CheckAllowToEditResponse checkAllowToEditResponse;
    public int usDutyCycle;
    public int canDutyCycle;
    public long timestampFuel;
    public long insertEventLastClick;

    /**
     * Reads only the global AppSettings.coDriver and no instance state. It returns that driver's
     * id, or null when DriverUtils.isNull reports the slot empty.
     */
    public static Long getDriverTimeMs() {
        if (!DriverUtils.isNull(AppSettings.coDriver)) {
            return AppSettings.coDriver.getDriverId();
        }
        return null;
    }

    /**
     * Does the same lookup as getDriverTimeMs, but on AppSettings.driver; returns null when that
     * slot is empty.
     */
    public static Long getOtherDriverTimeMs() {
        if (!DriverUtils.isNull(AppSettings.driver)) {
            return AppSettings.driver.getDriverId();
        }
        return null;
    }

    /**
     * Both values go to the base class and are also kept here; the overridden getters and setters
     * below work on these copies.
     */
    public LogsDataModel(SettingsVal.Driver driverPOV, Country country) {
        super(driverPOV, country);
        this.driverPov = driverPOV;
        this.country = country;
    }

    @Override
    public final void loadModel(HosDataSourceModel hosDataSource, LogUtils logUtils) {
        // The base load runs first. isFiltered, read just below, is inherited and is not set
        // anywhere in this class.
        super.loadModel(hosDataSource, logUtils);
        List eldEvents = hosDataSource.eldEventList;

        /* Outside Canada the filtered view drops special events */
        if (this.isFiltered && this.country != Country.CAN) {
            ArrayList<Object> filtered = new ArrayList<>();
            Iterator iterator = eldEvents.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // The cast expects the data source list to hold only EldEvent objects; any other
                // element type throws ClassCastException here.
                if (EldEvent.isNotSpecialEvent((EldEvent) element)) {
                    filtered.add(element);
                }
            }
            eldEvents = ListUtils.copyList(filtered);
        }

        // Every list stored below is cut from this per-driver list, so another driver's records
        // never reach the rows. When the filter above applied, the special events are already gone
        // from it.
        ArrayList driverEvents = ListUtils.copyList(EldEvent.filterByDriver(eldEvents, this.driverPov.getDriverId()));
        ArrayList<EldEvent> drivingRecords = new ArrayList<>();
        // size is taken once and reused by the data-transfer pass below, since the list does not
        // change between the two passes.
        int size = driverEvents.size();
        int index = 0;
        while (index < size) {
            Object element = driverEvents.get(index);
            index++;
            if (EldEvent.isActiveDrivingRecord((EldEvent) element)) {
                drivingRecords.add((EldEvent) element);
            }
        }
        this.eldEvents = drivingRecords;

        // Each pass tests every event on its own, so nothing here keeps the driving list and the
        // data-transfer list apart.
        ArrayList<EldEvent> dataTransferEvents = new ArrayList<>();
        index = 0;
        while (index < size) {
            Object element = driverEvents.get(index);
            index++;
            if (EldEvent.isActiveDataTransferEvent((EldEvent) element)) {
                dataTransferEvents.add((EldEvent) element);
            }
        }
        this.connectEvents = dataTransferEvents;
        // The zone, cycle-change, additional-hours and deferral lists come from LogUtils filters
        // over the same per-driver list. They are stored in the order those filters return.
        this.operationZoneEvents = LogUtils.filterActiveType22Events(driverEvents);
        this.cycleChangeEvents = LogUtils.filterType21Events(driverEvents);
        this.additionalHoursEvents = LogUtils.filterType23Events(driverEvents);
        this.offDutyDeferralEvents = LogUtils.filterType20Events(driverEvents);
        // These four lists are taken as they are from the data source's per-driver fields, so the
        // special-event filtering above does not apply to them.
        this.inspectionReports = hosDataSource.inspectionReportListByDriver;
        this.borderCrossingEvents = hosDataSource.borderCrossingEventListByDriver;
        this.iftaList = hosDataSource.iftaListByDriver;
        this.trucks = hosDataSource.truckList;
        this.iHosCalculatorResults = hosDataSource.calculatorResult;
    }

    @Override
    public final Country getCountry() {
        return this.country;
    }

    @Override
    public final SettingsVal.Driver getDriverPov() {
        return this.driverPov;
    }

    @Override
    public final boolean isDriver() {
        return this.isDriver;
    }

    /**
     * Compares field by field through Intrinsics.areEqual, which is null-safe, covering every
     * field declared here except showAllCycles. Inherited state such as isFiltered is not
     * compared, so two models that differ only there are equal. hashCode folds the same fields,
     * which keeps equal models at equal hashes.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LogsDataModel) {
                LogsDataModel model = (LogsDataModel) other;
                if (this.isDriver == model.isDriver && this.curTime == model.curTime && Intrinsics.areEqual(this.driverPov, model.driverPov) && this.country == model.country && this.isCurTime == model.isCurTime && Intrinsics.areEqual(this.iHosCalculatorResults, model.iHosCalculatorResults) && Intrinsics.areEqual(this.lockedForTransferEventsId, model.lockedForTransferEventsId) && Intrinsics.areEqual(this.trucks, model.trucks) && Intrinsics.areEqual(this.eldEvents, model.eldEvents) && Intrinsics.areEqual(this.inspectionReports, model.inspectionReports) && Intrinsics.areEqual(this.borderCrossingEvents, model.borderCrossingEvents) && Intrinsics.areEqual(this.iftaList, model.iftaList) && Intrinsics.areEqual(this.operationZoneEvents, model.operationZoneEvents) && Intrinsics.areEqual(this.offDutyDeferralEvents, model.offDutyDeferralEvents) && Intrinsics.areEqual(this.cycleChangeEvents, model.cycleChangeEvents) && Intrinsics.areEqual(this.additionalHoursEvents, model.additionalHoursEvents) && Intrinsics.areEqual(this.connectEvents, model.connectEvents) && Intrinsics.areEqual(this.eldEventEdit, model.eldEventEdit) && Intrinsics.areEqual(this.borderCrossingEventEdit, model.borderCrossingEventEdit) && Intrinsics.areEqual(this.inspectionReportEdit, model.inspectionReportEdit) && Intrinsics.areEqual(this.savingIfta, model.savingIfta) && Intrinsics.areEqual(this.removeEldEvents, model.removeEldEvents) && Intrinsics.areEqual(this.checkAllowToEditResponse, model.checkAllowToEditResponse) && this.usDutyCycle == model.usDutyCycle && this.canDutyCycle == model.canDutyCycle && this.timestampFuel == model.timestampFuel && this.insertEventLastClick == model.insertEventLastClick) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    /**
     * Only this class's copy changes. loadModel reads it for the Canada check, so a change takes
     * effect on the next load.
     */
    @Override
    public final void setCountry(Country country) {
        this.country = country;
    }

    /**
     * Only this copy changes. loadModel filters by its id on the next load; lists already loaded
     * stay those of the previous driver until then.
     */
    @Override
    public final void setDriverPov(SettingsVal.Driver driverPov) {
        this.driverPov = driverPov;
    }

    /**
     * The refreshed settings of the shown driver replace the model's copy of that driver too:
     * loadModel sets the held driver from it, and a stale copy made every model load look like a
     * settings change (the view model refreshed the settings again, without end).
     */
    @Override
    public final void updateDriver(SettingsVal.Driver driver) {
        super.updateDriver(driver);
        // A null held driver stays null, and a driver not equal to the held one is ignored, so
        // this never switches the model to a different driver.
        if (this.driverPov != null && this.driverPov.equals(driver)) {
            this.driverPov = driver;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual data-class hash scheme. Booleans fold as 1231 or 1237, like
        // Boolean.hashCode; longs fold as (int)(v ^ v >>> 32), like Long.hashCode; each step
        // multiplies by 31. With isDriver true the seed is 1231 * 31 = 38161.
        int result = (this.isDriver ? 1231 : 1237) * 31;
        long curTime = this.curTime;
        // Worked fold for curTime 0x100000002: shifting right 32 bits gives 1, the XOR gives
        // 0x100000003, and the int cast keeps 3.
        result = (this.driverPov.hashCode() + (result + (int) (curTime ^ curTime >>> 32)) * 31) * 31;
        result = ((this.country.hashCode() + result) * 31 + (this.isCurTime ? 1231 : 1237)) * 31;
        // Each list is folded in by HashUtils.combineListHash with multiplier 31, in the same
        // order that equals compares them.
        result = HashUtils.combineListHash(result, 31, this.iHosCalculatorResults);
        result = HashUtils.combineListHash(result, 31, this.lockedForTransferEventsId);
        result = HashUtils.combineListHash(result, 31, this.trucks);
        result = HashUtils.combineListHash(result, 31, this.eldEvents);
        result = HashUtils.combineListHash(result, 31, this.inspectionReports);
        result = HashUtils.combineListHash(result, 31, this.borderCrossingEvents);
        result = HashUtils.combineListHash(result, 31, this.iftaList);
        result = HashUtils.combineListHash(result, 31, this.operationZoneEvents);
        result = HashUtils.combineListHash(result, 31, this.offDutyDeferralEvents);
        result = HashUtils.combineListHash(result, 31, this.cycleChangeEvents);
        result = HashUtils.combineListHash(result, 31, this.additionalHoursEvents);
        result = HashUtils.combineListHash(result, 31, this.connectEvents);
        EldEvent eldEventEdit = this.eldEventEdit;
        // Each nullable single record adds 0 when null, then the sum is multiplied by 31 for the
        // next term.
        result = (result + (eldEventEdit == null ? 0 : eldEventEdit.hashCode())) * 31;
        BorderCrossingEvent borderCrossingEventEdit = this.borderCrossingEventEdit;
        result = (result + (borderCrossingEventEdit == null ? 0 : borderCrossingEventEdit.hashCode())) * 31;
        InspectionReport inspectionReportEdit = this.inspectionReportEdit;
        result = (result + (inspectionReportEdit == null ? 0 : inspectionReportEdit.hashCode())) * 31;
        Ifta savingIfta = this.savingIfta;
        result = (result + (savingIfta == null ? 0 : savingIfta.hashCode())) * 31;
        ArrayList removeEldEvents = this.removeEldEvents;
        // the command slot always hashes to 0
        result = (result + (removeEldEvents == null ? 0 : removeEldEvents.hashCode())) * 961;
        CheckAllowToEditResponse checkAllowToEditResponse = this.checkAllowToEditResponse;
        // The trailing ints are added directly, and the two longs below fold like curTime; int
        // arithmetic wraps on overflow, which a hash tolerates.
        result = (((result + (checkAllowToEditResponse != null ? checkAllowToEditResponse.hashCode() : 0)) * 31 + this.usDutyCycle) * 31 + this.canDutyCycle) * 31;
        long timestampFuel = this.timestampFuel;
        long insertEventLastClick = this.insertEventLastClick;
        return (result + (int) (timestampFuel ^ timestampFuel >>> 32)) * 31 + (int) (insertEventLastClick ^ insertEventLastClick >>> 32);
    }

    /**
     * Fills display fields on each item in place and returns nothing. iftaRecords drive the fuel
     * checks on time rows, eldEvents drives the comment and visibility lookup on cycle-change
     * rows, and previousItem carries the item handled just before the current one.
     */
    public final void updateEventViews(ArrayList<DisplayItem> items, ArrayList<Ifta> iftaRecords, List<? extends EldEvent> eldEvents, LogUtils logUtils) {
        // These flags are read from getLastEvent once, before the loop, so every row sees the same
        // snapshot; with an empty event list they come from a new default EldEvent.
        boolean lastFlag = isDriving();
        this.driverPov.getAllowEditEvents();
        boolean hasEdit = this.driverPov.getAllowEditEvents();
        boolean isLastEventDriver = getLastEvent().isDriverOrCoDriverRecord();
        boolean isOtherDriver = isEngineOff();
        int size = items.size();
        DisplayItem previousItem = null;
        int index = 0;

        while (index < size) {
            DisplayItem item = items.get(index);
            index++;
            // Each case checks the item's class before casting, so an item whose record type and
            // class disagree is left untouched, as are record types without a case.
            switch (item.getRecordType()) {
                case 1:
                    if (item instanceof EventRowParcelable) {
                        EventRowParcelable eventRow = (EventRowParcelable) item;
                        EldEvent event = eventRow.event;
                        eventRow.rowIndex = R.drawable.ic_pencil_framed;
                        // The lookup depends only on connectEvents, so it yields the same event
                        // for every row. Without a valid one, every event row counts as from
                        // another truck and ends up hidden and not editable.
                        EldEvent lastConnectEvent = AppContainer.findFirstValidEvent(this.connectEvents, 0L, 1);
                        boolean otherTruck;
                        if (!EventCodeText.isEmptyEvent(lastConnectEvent)) {
                            otherTruck = !lastConnectEvent.isSameTruck(event);
                        } else {
                            otherTruck = true;
                        }

                        // Hiding conditions are tested in order: no edit permission; then driver
                        // mode with AppSettings.isDirty or lastFlag; then a truck mismatch. Only
                        // when all pass is the row visible. Even then, a driver-recorded duty row
                        // is hidden again unless the isMobileRO1DrivingEditDisabled option is
                        // true.
                        if (!hasEdit) {
                            item.visibility = View.INVISIBLE;
                        } else if (this.isDriver && (AppSettings.isDirty || lastFlag)) {
                            item.visibility = View.INVISIBLE;
                        } else if (otherTruck) {
                            item.visibility = View.INVISIBLE;
                        } else {
                            item.visibility = View.VISIBLE;
                            if (eventRow.event.isDriverRecordedDuty() && !new SettingsVal.Options(AppSettings.options).isMobileRO1DrivingEditDisabled()) {
                                item.visibility = View.INVISIBLE;
                            }
                        }

                        // The location line prefers the stored description, then coordinates
                        // formatted in the default locale, then the raw error latitude and
                        // longitude when both are flagged. With none of these, eventCode receives
                        // View.GONE and locationText is left as it was.
                        String locationDescription = event.getLocationDescription();
                        if (locationDescription != null && locationDescription.length() != 0) {
                            eventRow.eventCode = View.VISIBLE;
                            eventRow.locationText = event.getLocationText();
                        } else if (event.hasValidCoordinatesPair()) {
                            eventRow.eventCode = View.VISIBLE;
                            eventRow.locationText = String.format(Locale.getDefault(), "%s, %s", Arrays.copyOf(new Object[]{event.getFormattedLatitude(), event.getFormattedLongitude()}, 2));
                        } else if (event.hasErrorLatitude() && event.hasErrorLongitude()) {
                            eventRow.eventCode = View.VISIBLE;
                            eventRow.locationText = String.format("%s, %s", Arrays.copyOf(new Object[]{event.getLatitude(), event.getLongitude()}, 2));
                        } else {
                            eventRow.eventCode = View.GONE;
                        }

                        // A comment equal to the literal text "null", or blank after trimming,
                        // counts as absent: statusType gets GONE and commentText is left
                        // unchanged.
                        if (event.getComment() != null && !event.getComment().equals("null")) {
                            if (StringsKt.trim(event.getComment()).toString().length() > 0) {
                                eventRow.statusType = View.VISIBLE;
                                eventRow.commentText = event.getComment();
                            } else {
                                eventRow.statusType = View.GONE;
                            }
                        } else {
                            eventRow.statusType = View.GONE;
                        }

                        // A list with more than one entry is sorted in place with
                        // SortComparator(10) before joining. Joining puts a space before each
                        // number and a comma between entries, so numbers A and B give " A, B" with
                        // a leading space; an empty list gives an empty string.
                        List shippingList = event.getShippingList();
                        if (shippingList.isEmpty()) {
                            eventRow.shippingText = "";
                        } else {
                            if (shippingList.size() > 1) {
                                ListSorter.sortWithComparator(shippingList, new SortComparator(10));
                            }

                            StringBuilder shippingBuilder = new StringBuilder();
                            for (SettingsVal.Shipping shipping : (List<SettingsVal.Shipping>) shippingList) {
                                if (shippingBuilder.length() > 0) {
                                    shippingBuilder.append(",");
                                }

                                shippingBuilder.append(" ");
                                shippingBuilder.append(shipping.getNumber());
                            }

                            eventRow.shippingText = shippingBuilder.toString();
                        }

                        // Built like the shipping text, but sorted with SortComparator(11); the
                        // list that getTrailerList returned is the one sorted in place.
                        List trailers = event.getTrailerList();
                        if (trailers.isEmpty()) {
                            eventRow.trailersText = "";
                        } else {
                            if (trailers.size() > 1) {
                                ListSorter.sortWithComparator(trailers, new SortComparator(11));
                            }

                            StringBuilder trailerBuilder = new StringBuilder();
                            for (SettingsVal.Trailer trailer : (List<SettingsVal.Trailer>) trailers) {
                                if (trailerBuilder.length() > 0) {
                                    trailerBuilder.append(",");
                                }

                                trailerBuilder.append(" ");
                                trailerBuilder.append(trailer.getNumber());
                            }

                            eventRow.trailersText = trailerBuilder.toString();
                        }

                        // A duty status code 0 event gets R.string.cleared in odometer and no
                        // durationText. Every other event gets its label from getEventTimeLabel,
                        // which reads this.eldEvents rather than the eldEvents parameter.
                        if (event.isDutyStatusCode0()) {
                            eventRow.odometer = R.string.cleared;
                        } else {
                            eventRow.durationText = getEventTimeLabel(event, logUtils);
                        }

                        // Driver mode shows only the clock time. Otherwise the full time is
                        // formatted in the inactive driver's time zone, while the other row types
                        // here use the active driver's time zone.
                        item.setText(!this.isDriver ? logUtils.formatTime(StringUtils2.requireTimestamp(event, "getTimestamp(...)"), "ELD", AppSettings.getInactiveDriver().getTimeZone(), true) : logUtils.formatClockTime("ELD", event.getTimestamp().longValue()));

                        boolean editable;
                        // An event row from another truck is never editable. Otherwise, in driver
                        // mode it is editable only when the last event is not a driver or
                        // co-driver record; outside driver mode the event must carry a truck id.
                        if (!otherTruck) {
                            boolean isDriver = this.isDriver;
                            editable = isDriver && !isLastEventDriver || !isDriver && eventRow.event.getTruckId() != null;
                        } else {
                            editable = false;
                        }
                        item.editable = editable;
                        // Selectable does not depend on visibility: it needs a truck id, an
                        // unfiltered view and the Canada certification option turned off.
                        item.selectable = eventRow.event.getTruckId() != null && !this.isFiltered && !AppSettings.options.isCanadaCertification();
                        item.visible = item.visibility == View.VISIBLE;
                    }
                    break;

                case 2:
                    if (item instanceof BorderCrossingItem) {
                        BorderCrossingItem borderItem = (BorderCrossingItem) item;
                        // Country codes are compared with only the first two entries of
                        // CountryCodes.codes, upper-cased with Locale.ROOT so device-locale case
                        // rules cannot change the match. The matching index picks the name from
                        // countryNames, and any other code gives an empty name.
                        String fromCode = borderItem.event.getFromCountryCode();
                        List codes = CountryCodes.codes;
                        Locale locale = Locale.ROOT;
                        String fromName;
                        if (((String) codes.get(0)).toUpperCase(locale).equals(fromCode.toUpperCase(locale))) {
                            fromName = (String) CountryCodes.countryNames.get(0);
                        } else if (((String) codes.get(1)).toUpperCase(locale).equals(fromCode.toUpperCase(locale))) {
                            fromName = (String) CountryCodes.countryNames.get(1);
                        } else {
                            fromName = "";
                        }
                        borderItem.fromCountryName = fromName;

                        String toCode = borderItem.event.getToCountryCode();
                        String toName;
                        if (((String) codes.get(0)).toUpperCase(locale).equals(toCode.toUpperCase(locale))) {
                            toName = (String) CountryCodes.countryNames.get(0);
                        } else if (((String) codes.get(1)).toUpperCase(locale).equals(toCode.toUpperCase(locale))) {
                            toName = (String) CountryCodes.countryNames.get(1);
                        } else {
                            toName = "";
                        }
                        borderItem.toCountryName = toName;

                        item.setText(!this.isDriver ? logUtils.formatTime(borderItem.getTimestamp(), "ELD", AppSettings.getActiveDriver().getTimeZone(), true) : logUtils.formatClockTime("ELD", borderItem.event.getTimestamp().longValue()));

                        // In driver mode the row is shown only when all of these hold: a clean
                        // state, no lastFlag, edit permission, and a valid connect event whose
                        // truck matches the crossing's truck id. Outside driver mode the row
                        // starts visible.
                        if (this.isDriver) {
                            if (!AppSettings.isDirty && !lastFlag && hasEdit) {
                                EldEvent lastConnectEvent = AppContainer.findFirstValidEvent(this.connectEvents, 0L, 1);
                                if (!EventCodeText.isEmptyEvent(lastConnectEvent)) {
                                    if (lastConnectEvent.matchesTruckId(borderItem.event.getTruckId())) {
                                        item.visibility = View.VISIBLE;
                                    } else {
                                        item.visibility = View.INVISIBLE;
                                    }
                                } else {
                                    item.visibility = View.INVISIBLE;
                                }
                            } else {
                                item.visibility = View.INVISIBLE;
                            }
                        } else {
                            item.visibility = View.VISIBLE;
                        }

                        // Every check after the first assignment only hides, so a hiding rule
                        // added here can never make a hidden row visible.
                        if (isOtherDriver) {
                            item.visibility = View.INVISIBLE;
                        }

                        if (!TruckUtils.isNullOrEmpty(AppSettings.truck) && lastFlag) {
                            item.visibility = View.INVISIBLE;
                        }

                        boolean isDriver = this.isDriver;
                        // Editable and selectable are always opposite: a non-driver view may edit
                        // crossings, and a driver view may only select them.
                        item.editable = !isDriver;
                        item.selectable = isDriver;
                        item.visible = item.visibility == View.VISIBLE;
                    }
                    break;

                case 3:
                    if (item instanceof TimestampItem) {
                        TimestampItem timestampItem = (TimestampItem) item;
                        String text;
                        if (!this.isDriver) {
                            text = logUtils.formatTime(timestampItem.timestamp, "ELD", AppSettings.getActiveDriver().getTimeZone(), true);
                        } else {
                            text = logUtils.formatClockTime("ELD", timestampItem.timestamp);
                        }
                        item.setText(text);
                        // The row starts visible. In driver mode, with a truck set and a dirty or
                        // lastFlag state, it is hidden and the fuel checks are skipped.
                        // AppSettings.truck is dereferenced here in driver mode, so it must be
                        // non-null then.
                        item.visibility = View.VISIBLE;
                        if (this.isDriver && !AppSettings.truck.isEmpty() && (AppSettings.isDirty || lastFlag)) {
                            item.visibility = View.INVISIBLE;
                        } else {
                            // hidden when a fuel record of the same minute matches the previous row or has a receipt
                            boolean showItem = true;
                            for (Ifta iftaRecord : iftaRecords) {
                                long purchaseDate = iftaRecord.getPurchaseDate();
                                // Minutes are compared by integer division of milliseconds by
                                // 60000: 125,000 and 179,999 both fall in minute 2, and 180,000
                                // falls in minute 3. The previous item must be an event row whose
                                // truck id equals the fuel record's truck id.
                                if (purchaseDate / 60000 == timestampItem.timestamp / 60000 && previousItem != null && previousItem instanceof EventRowParcelable
                                        && ((EventRowParcelable) previousItem).event.getTruckId() != null
                                        && ((EventRowParcelable) previousItem).event.getTruckId().equals(iftaRecord.getTruckId())) {
                                    showItem = false;
                                }
                            }

                            for (Ifta iftaRecord : iftaRecords) {
                                long purchaseDate = iftaRecord.getPurchaseDate();
                                if (purchaseDate / 60000 == timestampItem.timestamp / 60000) {
                                    // A receipt image of any nonzero length hides the row,
                                    // whatever the previous row was.
                                    if (iftaRecord.getReceiptImage().length() > 0) {
                                        showItem = false;
                                    }
                                }
                            }

                            if (!showItem) {
                                item.visibility = View.INVISIBLE;
                            }
                        }

                        if (isOtherDriver) {
                            item.visibility = View.INVISIBLE;
                        }

                        if (!TruckUtils.isNullOrEmpty(AppSettings.truck) && lastFlag) {
                            item.visibility = View.INVISIBLE;
                        }

                        // matchesIfta is written only for visible rows, so a hidden row keeps its
                        // earlier value. Unlike the minute comparison above, this needs the exact
                        // millisecond of savingIfta's purchase date.
                        int visibility = item.visibility;
                        item.visible = visibility == View.VISIBLE;
                        if (visibility == View.VISIBLE) {
                            Ifta savingIfta = this.savingIfta;
                            boolean matchesIfta;
                            if (savingIfta != null) {
                                Long purchaseDate = savingIfta.getPurchaseDate();
                                matchesIfta = purchaseDate != null && timestampItem.timestamp == purchaseDate.longValue();
                            } else {
                                matchesIfta = false;
                            }
                            timestampItem.matchesIfta = matchesIfta;
                        }
                    }
                    break;

                case 4:
                    if (item instanceof InspectionItem) {
                        item.setText(!this.isDriver ? logUtils.formatTime(((InspectionItem) item).getTimestamp(), "ELD", AppSettings.getActiveDriver().getTimeZone(), true) : logUtils.formatClockTime("ELD", ((InspectionItem) item).getTimestamp()));

                        item.visibility = View.VISIBLE;
                        if (this.isDriver && !AppSettings.truck.isEmpty() && (AppSettings.isDirty || lastFlag)) {
                            item.visibility = View.INVISIBLE;
                        }

                        // Without a valid connect event, an inspection row is always hidden. With
                        // one, the row is hidden only when the report has a truck id that the
                        // event does not match, so reports without a truck id stay visible.
                        EldEvent lastConnectEvent = AppContainer.findFirstValidEvent(this.connectEvents, 0L, 1);
                        if (!EventCodeText.isEmptyEvent(lastConnectEvent)) {
                            InspectionItem inspectionItem = (InspectionItem) item;
                            if (inspectionItem.report.getTruckId() != null) {
                                if (!lastConnectEvent.matchesTruckId(inspectionItem.report.getTruckId())) {
                                    item.visibility = View.INVISIBLE;
                                }
                            }
                        } else {
                            item.visibility = View.INVISIBLE;
                        }

                        if (!TruckUtils.isNullOrEmpty(AppSettings.truck) && lastFlag) {
                            item.visibility = View.INVISIBLE;
                        }

                        // Inspection, totals and cycle-change rows are selectable whatever their
                        // visibility.
                        item.selectable = true;
                        item.visible = item.visibility == View.VISIBLE;
                    }
                    break;

                case 24:
                    if (item instanceof TotalsItem) {
                        item.setText(!this.isDriver ? logUtils.formatTime(((TotalsItem) item).getTimestamp(), "ELD", AppSettings.getActiveDriver().getTimeZone(), true) : logUtils.formatClockTime("ELD", ((TotalsItem) item).getTimestamp()));
                        TotalsItem totalsItem = (TotalsItem) item;
                        // Both totals must be present; if either is null, the on-duty and off-duty
                        // texts keep their previous values.
                        if (totalsItem.event.getLoggedInOnDutyMs() != null && totalsItem.event.getLoggedInOffDutyMs() != null) {
                            String onDutyText = StringUtils2.concatPair("ON Duty Total ", logUtils.formatDuration(totalsItem.event.getLoggedInOnDutyMs().longValue()));
                            String offDutyText = StringUtils2.concatPair("OFF Duty Total ", logUtils.formatDuration(totalsItem.event.getLoggedInOffDutyMs().longValue()));
                            totalsItem.onDutyText = onDutyText;
                            totalsItem.offDutyText = offDutyText;
                        }

                        item.visibility = View.VISIBLE;
                        // Unlike event rows, this check needs no edit permission or truck match,
                        // though the later checks can still hide the row.
                        if (this.isDriver && (AppSettings.isDirty || lastFlag)) {
                            item.visibility = View.INVISIBLE;
                        }

                        if (isOtherDriver) {
                            item.visibility = View.INVISIBLE;
                        }

                        if (!TruckUtils.isNullOrEmpty(AppSettings.truck) && lastFlag) {
                            item.visibility = View.INVISIBLE;
                        }

                        item.selectable = true;
                        item.visible = item.visibility == View.VISIBLE;
                    }
                    break;

                case 20:
                    if (item instanceof CycleChangeItem) {
                        item.setText(!this.isDriver ? logUtils.formatTime(((CycleChangeItem) item).getTimestamp(), "ELD", AppSettings.getActiveDriver().getTimeZone(), true) : logUtils.formatClockTime("ELD", ((CycleChangeItem) item).getTimestamp()));

                        CycleChangeItem cycleChangeItem = (CycleChangeItem) item;

                        // equals is called on the event code, so it must be non-null here. Code 1
                        // gives "Day 1", code 2 gives "Day 2", and anything else gives "None".
                        if (cycleChangeItem.event.getEventCode().equals(1)) {
                            cycleChangeItem.dayLabel = "Day 1";
                        } else if (cycleChangeItem.event.getEventCode().equals(2)) {
                            cycleChangeItem.dayLabel = "Day 2";
                        } else {
                            cycleChangeItem.dayLabel = "None";
                        }

                        // When a deferred off-duty time exists, it is shown in parentheses;
                        // otherwise durationLabel keeps its earlier value.
                        if (cycleChangeItem.event.getOffDutyTimeDeferredMs() != null) {
                            long deferredMs = cycleChangeItem.event.getOffDutyTimeDeferredMs().longValue();
                            cycleChangeItem.durationLabel = StringUtils.concat("(", logUtils.formatDuration(deferredMs), ")");
                        }

                        // Matches rows against the eldEvents parameter by id. A matching code-1
                        // row is visible, with its icon, only when its timestamp falls on today's
                        // start of day according to logUtils. Any other matching row is hidden,
                        // and a row with no match keeps its visibility and comment fields.
                        for (EldEvent event : eldEvents) {
                            if (Intrinsics.areEqual(cycleChangeItem.event.getId(), event.getId())) {
                                if (Integer.valueOf(1).equals(cycleChangeItem.event.getEventCode())) {
                                    if (logUtils.startOfDay(cycleChangeItem.event.getTimestamp().longValue()) == logUtils.startOfDay(System.currentTimeMillis())) {
                                        item.visibility = View.VISIBLE;
                                        cycleChangeItem.iconRes = R.drawable.ic_stat_notify_chat_framed;
                                    } else {
                                        item.visibility = View.INVISIBLE;
                                    }
                                } else {
                                    item.visibility = View.INVISIBLE;
                                }

                                if (event.getComment() != null && !event.getComment().equals("null")) {
                                    if (StringsKt.trim(event.getComment()).toString().length() > 0) {
                                        cycleChangeItem.commentVisibility = View.VISIBLE;
                                        cycleChangeItem.commentText = event.getComment();
                                        // continue only skips the GONE assignment below; the scan
                                        // goes on over the remaining events.
                                        continue;
                                    }
                                }
                                cycleChangeItem.commentVisibility = View.GONE;
                            }
                        }

                        if (this.isDriver && (AppSettings.isDirty || lastFlag)) {
                            item.visibility = View.INVISIBLE;
                        }

                        item.selectable = true;
                        item.visible = item.visibility == View.VISIBLE;
                    }
                    break;

                case 21:
                    if (item instanceof CycleDaysItem) {
                        item.setText(!this.isDriver ? logUtils.formatTime(((CycleDaysItem) item).getTimestamp(), "ELD", AppSettings.getActiveDriver().getTimeZone(), true) : logUtils.formatClockTime("ELD", ((CycleDaysItem) item).getTimestamp()));
                        Bundle bundle = new Bundle();
                        bundle.putInt("string_id", R.string.cycle_days);
                        CycleDaysItem cycleDaysItem = (CycleDaysItem) item;
                        bundle.putString("eventCode", String.valueOf(cycleDaysItem.event.getEventCode()));
                        // The days argument is "7" only for event code 1 and "14" otherwise,
                        // including a null code, whose eventCode argument is then the text "null".
                        // No visibility or flags are set for these rows.
                        bundle.putString("days", String.valueOf(Intrinsics.areEqual(cycleDaysItem.event.getEventCode(), 1) ? 7 : 14));
                        cycleDaysItem.args = bundle;
                    }
                    break;

                case 22:
                    if (item instanceof OpZoneChangeRecord) {
                        OpZoneChangeRecord opZoneRecord = (OpZoneChangeRecord) item;
                        EldEvent event = opZoneRecord.event;
                        int eventCode = event.getEventCode().intValue();
                        int flagRes;
                        // Codes 1, 2 and 3 pick their flag drawables, and any other code leaves
                        // fromStatus at -1. intValue is called on the event code above, so it must
                        // be non-null.
                        if (Integer.valueOf(1).equals(eventCode)) {
                            flagRes = R.drawable.flag_can;
                        } else {
                            flagRes = Integer.valueOf(2).equals(eventCode)
                                    ? R.drawable.ic_flag_canada_north
                                    : Integer.valueOf(3).equals(eventCode)
                                    ? R.drawable.flag_us : -1;
                        }
                        opZoneRecord.fromStatus = flagRes;

                        String text;
                        if (!this.isDriver) {
                            text = logUtils.formatTime(opZoneRecord.getTimestamp(), "ELD", AppSettings.getActiveDriver().getTimeZone(), true);
                        } else {
                            text = logUtils.formatClockTime("ELD", opZoneRecord.getTimestamp());
                        }
                        item.setText(text);

                        // Uses the same location rule as event rows, but without the
                        // error-coordinate branch.
                        String locationDescription = event.getLocationDescription();
                        if (locationDescription != null && locationDescription.length() != 0) {
                            opZoneRecord.toStatus = View.VISIBLE;
                            opZoneRecord.locationChangeText = event.getLocationText();
                        } else if (event.hasValidCoordinatesPair()) {
                            opZoneRecord.toStatus = View.VISIBLE;
                            opZoneRecord.locationChangeText = String.format(Locale.getDefault(), "%s, %s", Arrays.copyOf(new Object[]{event.getFormattedLatitude(), event.getFormattedLongitude()}, 2));
                        } else {
                            opZoneRecord.toStatus = View.GONE;
                        }

                        List zoneEvents = this.operationZoneEvents;
                        SettingsVal.Driver zoneDriver;
                        // The zone events searched belong to the inactive driver in driver mode,
                        // and to the co-driver otherwise.
                        if (this.isDriver) {
                            zoneDriver = AppSettings.getInactiveDriver();
                        } else {
                            zoneDriver = AppSettings.coDriver;
                        }

                        // zone code of the driver's zone event preceding this one; null when this is the first
                        String changeFrom;
                        // The labeled blocks have three outcomes. Breaking out of lookup keeps the
                        // previous zone event's text, or null when the match is first. Breaking
                        // out of notFound, or skipping the search when the list, the driver or the
                        // driver id is missing, falls through to the empty string.
                        lookup:
                        {
                            notFound:
                            {
                                if (zoneEvents != null && !zoneEvents.isEmpty() && zoneDriver != null
                                        && zoneDriver.getDriverId() != null) {
                                    long driverId = zoneDriver.getDriverId();
                                    ArrayList driverZoneEvents = new ArrayList<>();
                                    Iterator iterator = zoneEvents.iterator();
                                    while (iterator.hasNext()) {
                                        Object element = iterator.next();
                                        if (EldEvent.isDriverType22Event(driverId, (EldEvent) element)) {
                                            driverZoneEvents.add(element);
                                        }
                                    }

                                    EldEvent match = null;
                                    int count = driverZoneEvents.size();
                                    for (int position = 0; position < count; position++) {
                                        EldEvent candidate = (EldEvent) driverZoneEvents.get(position);
                                        // The match is the first of this driver's zone events with
                                        // the same timestamp and driver id, which need not be the
                                        // same object as the row's event.
                                        if (candidate.getTimestamp().equals(event.getTimestamp())
                                                && candidate.getDriverId().equals(event.getDriverId())) {
                                            match = candidate;
                                            break;
                                        }
                                    }
                                    if (match == null) {
                                        break notFound;
                                    }

                                    int matchIndex = driverZoneEvents.indexOf(match);
                                    // Index 0 means no earlier zone event exists, so control goes
                                    // to the comment fallback below.
                                    if (matchIndex <= 0) {
                                        changeFrom = null;
                                        break lookup;
                                    }
                                    EldEvent previousZoneEvent = (EldEvent) driverZoneEvents.get(matchIndex - 1);
                                    if (previousZoneEvent != null) {
                                        changeFrom = EventCodeText.getText(previousZoneEvent.getEventCode());
                                        break lookup;
                                    }
                                }
                            }
                            changeFrom = "";
                        }

                        if (changeFrom == null) {
                            // fall back to the second word of the comment on the last earlier driving event
                            String fallback = "";
                            // The fallback searches this.eldEvents for the events of the global
                            // AppSettings.driver, not zoneDriver's, keeping those that
                            // isDriverActiveDutyEvent accepts.
                            List allZoneEvents = this.eldEvents;
                            if (allZoneEvents != null && !allZoneEvents.isEmpty()) {
                                long driverId = AppSettings.driver.getDriverId();
                                ArrayList activeDutyEvents = new ArrayList<>();
                                Iterator iterator = allZoneEvents.iterator();
                                while (iterator.hasNext()) {
                                    Object element = iterator.next();
                                    if (EldEvent.isDriverActiveDutyEvent(driverId, (EldEvent) element)) {
                                        activeDutyEvents.add(element);
                                    }
                                }

                                long timestamp = opZoneRecord.getTimestamp();
                                EldEvent previousDrivingEvent = null;
                                // Scans backward by position for the last earlier driving event,
                                // which is the latest one only when the list is in ascending time
                                // order.
                                for (int position = activeDutyEvents.size() - 1; position >= 0; position--) {
                                    if (((EldEvent) activeDutyEvents.get(position)).getTimestamp() < timestamp
                                            && ((EldEvent) activeDutyEvents.get(position)).isDrivingEvent()) {
                                        previousDrivingEvent = (EldEvent) activeDutyEvents.get(position);
                                        break;
                                    }
                                }

                                if (previousDrivingEvent != null && previousDrivingEvent.getComment() != null) {
                                    // The comment is split on single spaces and the second piece
                                    // is used, so "a b c" gives "b". A one-word comment, no
                                    // earlier driving event, or an empty list leaves the empty
                                    // string.
                                    String[] parts = previousDrivingEvent.getComment().split(" ");
                                    if (parts.length > 1) {
                                        fallback = parts[1];
                                    }
                                }
                            }
                            changeFrom = fallback;
                        }

                        opZoneRecord.changeFromText = changeFrom;
                        opZoneRecord.changeToText = EventCodeText.getText(event.getEventCode().intValue());
                        // Visibility comes from edit permission and the driver-mode checks;
                        // editable, selectable and visible are not assigned in this case.
                        item.visibility = View.VISIBLE;
                        if (!hasEdit) {
                            item.visibility = View.INVISIBLE;
                        }

                        if (this.isDriver && (AppSettings.isDirty || lastFlag)) {
                            item.visibility = View.INVISIBLE;
                        }

                        if (this.isDriver && !AppSettings.truck.isEmpty() && (AppSettings.isDirty || lastFlag)) {
                            item.visibility = View.INVISIBLE;
                        }
                    }
                    break;

                default:
                    break;
            }
            // previousItem is updated after every item, including types without a case, so the
            // fuel check always sees the row just before the current one.
            previousItem = item;
        }
    }

    /**
     * Four cases decide which record types pass. A driver in an unfiltered view without Canada
     * certification keeps types 1 to 4; a driver otherwise keeps everything; a non-driver in an
     * unfiltered, non-certification view keeps types 1 and 2; a non-driver otherwise keeps 1, 2,
     * 20, 21, 22 and 24. The order within items is preserved.
     */
    public final ArrayList<DisplayItem> filterEvents(ArrayList<DisplayItem> items) {
        boolean isDriver = this.isDriver;
        int index = 0;
        ArrayList filtered;
        if (isDriver) {
            if (!this.isFiltered && !AppSettings.options.isCanadaCertification()) {
                filtered = new ArrayList<>();
                int size = items.size();
                while (index < size) {
                    DisplayItem item = items.get(index);
                    index++;
                    int recordType = item.getRecordType();
                    if (recordType == 1 || recordType == 2 || recordType == 3 || recordType == 4) {
                        filtered.add(item);
                    }
                }
            } else {
                filtered = ListUtils.copyList(items);
            }
        } else if (!this.isFiltered && !AppSettings.options.isCanadaCertification()) {
            filtered = new ArrayList<>();
            int size = items.size();
            while (index < size) {
                DisplayItem item = items.get(index);
                index++;
                int recordType = item.getRecordType();
                if (recordType == 1 || recordType == 2) {
                    filtered.add(item);
                }
            }
        } else {
            filtered = new ArrayList<>();
            int size = items.size();
            while (index < size) {
                DisplayItem item = items.get(index);
                index++;
                int recordType = item.getRecordType();
                if (recordType == 20 || recordType == 1 || recordType == 24 || recordType == 21 || recordType == 22 || recordType == 2) {
                    filtered.add(item);
                }
            }
        }
        return ListUtils.copyList(filtered);
    }

    /**
     * Counts the events in this.eldEvents that are later than the given one at whole-second
     * precision, so 10,400 ms and 10,900 ms both count as second 10 and neither is later. With
     * none later, the duration runs from the event to now.
     */
    public final String getEventTimeLabel(EldEvent eldEvent, LogUtils logUtils) {
        Iterator<EldEvent> iterator = this.eldEvents.iterator();
        // number of events that are later than the given one, compared by whole seconds
        int laterCount = 0;

        while (iterator.hasNext()) {
            EldEvent other = iterator.next();
            if (other.getTimestamp() / 1000L > eldEvent.getTimestamp() / 1000L) {
                laterCount++;
            }
        }

        if (laterCount != 0) {
            // With ascending order, size minus laterCount is the first later event: with five
            // events and two later, this is index 3.
            EldEvent lastEvent = this.eldEvents.get(this.eldEvents.size() - laterCount);
            long duration;

            // This path applies when the given event is not a duty status event and the next event
            // has type 3 or 23. The duration then runs from the event to the first driving event
            // at or after that index, or is 0 if there is none.
            if (!eldEvent.isDutyStatusEvent() && (Integer.valueOf(3).equals(lastEvent.getEventType()) || Integer.valueOf(23).equals(lastEvent.getEventType()))) {
                int index = this.eldEvents.size() - laterCount;
                int size = this.eldEvents.size();
                while (index < size && !this.eldEvents.get(index).isDrivingEvent()) {
                    index++;
                }

                if (index < size) {
                    EldEvent drivingEvent = this.eldEvents.get(index);
                    if (Integer.valueOf(23).equals(drivingEvent.getEventType())) {
                        logUtils.secondsBetween(drivingEvent.getWorkshiftEnd().longValue(), this.eldEvents.get(index).getTimestamp().longValue());
                        long timestamp = StringUtils2.requireTimestamp(eldEvent, "getTimestamp(...)");
                        duration = logUtils.secondsBetween(timestamp, drivingEvent.getTimestamp().longValue());
                    } else {
                        long timestamp = StringUtils2.requireTimestamp(eldEvent, "getTimestamp(...)");
                        duration = logUtils.secondsBetween(timestamp, this.eldEvents.get(index).getTimestamp().longValue());
                    }
                } else {
                    duration = 0L;
                }

                // A zero duration is tried again. After a type 23 event with a workshift end, it
                // becomes the time from that end to now plus the gap from the event to the next
                // one. Otherwise, unless exactly one event is later, it runs to now.
                if (duration == 0L) {
                    if (Integer.valueOf(23).equals(lastEvent.getEventType()) && lastEvent.getWorkshiftEnd() != null) {
                        long untilNow = logUtils.secondsBetween(lastEvent.getWorkshiftEnd().longValue(), System.currentTimeMillis());
                        long timestamp = StringUtils2.requireTimestamp(eldEvent, "getTimestamp(...)");
                        duration = untilNow + logUtils.secondsBetween(timestamp, lastEvent.getTimestamp().longValue());
                    } else if (laterCount != 1) {
                        duration = logUtils.secondsBetween(StringUtils2.requireTimestamp(eldEvent, "getTimestamp(...)"), System.currentTimeMillis());
                    }
                }
            } else {
                duration = 0L;
            }

            // Any remaining zero, including every case outside the special path, falls back to the
            // gap between the event and the next later event.
            if (duration == 0L) {
                long timestamp = StringUtils2.requireTimestamp(eldEvent, "getTimestamp(...)");
                duration = logUtils.secondsBetween(timestamp, lastEvent.getTimestamp().longValue());
            }

            String buildValue = logUtils.formatDurationLabel("ELD", duration);
            // A null label from formatDurationLabel becomes an empty string, so callers always get
            // non-null text.
            return buildValue != null ? buildValue : "";
        }

        String label = logUtils.formatDurationLabel("ELD", logUtils.secondsBetween(StringUtils2.requireTimestamp(eldEvent, "getTimestamp(...)"), System.currentTimeMillis()));
        return label != null ? label : "";
    }

    public final boolean isDriving() {
        // With no events, this asks a new default EldEvent, so the answer is that event's default;
        // isEngineOff below behaves the same way.
        return getLastEvent().isDriverRecordedDuty();
    }

    public final boolean isEngineOff() {
        return getLastEvent().isDutyStatusCode12();
    }

    public final EldEvent getLastEvent() {
        List<EldEvent> eldEvents = this.eldEvents;
        // An empty list yields a new EldEvent on each call, and it is not stored, so changes made
        // to it are lost. this.eldEvents must be non-null, which loadModel ensures by assigning a
        // new list.
        if (eldEvents.isEmpty()) {
            return new EldEvent();
        }
        return eldEvents.get(eldEvents.size() - 1);
    }

    /**
     * Every event that is not type 23 becomes an event row, and an event with code 4 and a comment
     * is followed by a time row at its timestamp. The other six lists are merged in one after
     * another by timestamp, so later lists see the items inserted by earlier ones.
     * cycleChangeEvents feed CycleDaysItem rows, and cyclePastEndEvents feed CycleChangeItem rows.
     */
    public final ArrayList<DisplayItem> buildDisplayItems(List<EldEvent> eldEvents, List<BorderCrossingEvent> borderCrossingEvents, List<InspectionReport> inspectionReports, List<EldEvent> operationZoneEvents, List<EldEvent> cycleChangeEvents, List<EldEvent> cyclePastEndEvents, List<EldEvent> olsonDutyTotalEvents) {
        ArrayList<DisplayItem> items = new ArrayList<>();
        for (EldEvent event : eldEvents) {
            if (!Integer.valueOf(23).equals(event.getEventType())) {
                items.add(new EventRowParcelable(event));
                if (Integer.valueOf(4).equals(event.getEventCode()) && EventFilters.hasComment(event.getComment())) {
                    long timestamp = StringUtils2.requireTimestamp(event, "getTimestamp(...)");
                    items.add(new TimestampItem(timestamp));
                }
            }
        }

        // the other records are inserted after the last item that is not later than them
        for (BorderCrossingEvent borderEvent : borderCrossingEvents) {
            BorderCrossingItem borderItem = new BorderCrossingItem(borderEvent);
            int size = items.size();
            int index = 0;
            // Worked case: with timestamps 100, 200, 200, 300, a new item at 200 stops at the
            // first 200, steps past it and lands at index 2, before the second 200. A new item at
            // 350 never stops, so the contains check appends it at the end, as it also does when
            // the list is empty.
            while (index < size) {
                if (borderItem.getTimestamp() > items.get(index).getTimestamp()) {
                    index++;
                    continue;
                }
                if (borderItem.getTimestamp() >= items.get(index).getTimestamp()) {
                    index++;
                }
                items.add(index, borderItem);
                break;
            }
            if (!items.contains(borderItem)) {
                items.add(borderItem);
            }
        }

        for (InspectionReport report : inspectionReports) {
            InspectionItem inspectionItem = new InspectionItem(report);
            int size = items.size();
            int index = 0;
            while (index < size) {
                if (inspectionItem.getTimestamp() > items.get(index).getTimestamp()) {
                    index++;
                    continue;
                }
                if (inspectionItem.getTimestamp() >= items.get(index).getTimestamp()) {
                    index++;
                }
                items.add(index, inspectionItem);
                break;
            }
            if (!items.contains(inspectionItem)) {
                items.add(inspectionItem);
            }
        }

        for (EldEvent event : operationZoneEvents) {
            OpZoneChangeRecord opZoneRecord = new OpZoneChangeRecord(event, -1, 4, "", "", "");
            int size = items.size();
            int index = 0;
            while (index < size) {
                if (opZoneRecord.getTimestamp() > items.get(index).getTimestamp()) {
                    index++;
                    continue;
                }
                if (opZoneRecord.getTimestamp() >= items.get(index).getTimestamp()) {
                    index++;
                }
                items.add(index, opZoneRecord);
                break;
            }
            if (!items.contains(opZoneRecord)) {
                items.add(opZoneRecord);
            }
        }

        for (EldEvent event : cycleChangeEvents) {
            CycleDaysItem cycleDaysItem = new CycleDaysItem(event);
            int size = items.size();
            int index = 0;
            while (index < size) {
                if (cycleDaysItem.getTimestamp() > items.get(index).getTimestamp()) {
                    index++;
                    continue;
                }
                if (cycleDaysItem.getTimestamp() >= items.get(index).getTimestamp()) {
                    index++;
                }
                items.add(index, cycleDaysItem);
                break;
            }
            if (!items.contains(cycleDaysItem)) {
                items.add(cycleDaysItem);
            }
        }

        for (EldEvent event : cyclePastEndEvents) {
            CycleChangeItem cycleChangeItem = new CycleChangeItem(event);
            int size = items.size();
            int index = 0;
            while (index < size) {
                if (cycleChangeItem.getTimestamp() > items.get(index).getTimestamp()) {
                    index++;
                    continue;
                }
                if (cycleChangeItem.getTimestamp() >= items.get(index).getTimestamp()) {
                    index++;
                }
                items.add(index, cycleChangeItem);
                break;
            }
            if (!items.contains(cycleChangeItem)) {
                items.add(cycleChangeItem);
            }
        }

        for (EldEvent event : olsonDutyTotalEvents) {
            TotalsItem totalsItem = new TotalsItem(event);
            int size = items.size();
            int index = 0;
            while (index < size) {
                if (totalsItem.getTimestamp() > items.get(index).getTimestamp()) {
                    index++;
                    continue;
                }
                if (totalsItem.getTimestamp() >= items.get(index).getTimestamp()) {
                    index++;
                }
                items.add(index, totalsItem);
                break;
            }
            if (!items.contains(totalsItem)) {
                items.add(totalsItem);
            }
        }

        // A second pass copies the items in order into result while marking ranges. pendingItems
        // holds the non-event rows seen since the last event row, and previousEventItem holds that
        // last event row.
        ArrayList<DisplayItem> result = new ArrayList<>();
        ArrayList<DisplayItem> pendingItems = new ArrayList<>();
        boolean firstMarked = false;
        DisplayItem flagStart = null;
        DisplayItem previousEventItem = null;
        int size = items.size();
        int index = 0;
        while (index < size) {
            DisplayItem item = items.get(index);
            index++;
            // The first event row in the merged list gets firstEvent, whatever its timestamp.
            if (item.getRecordType() == 1) {
                if (!firstMarked) {
                    item.firstEvent = true;
                    firstMarked = true;
                }
                EldEvent event = ((EventRowParcelable) item).event;
                if (!event.isDrivingEvent()) {
                    // An event with status code 1 or 2 flags itself, the event row before it and
                    // the rows between them, and becomes the open range start.
                    if (event.isDutyStatusCode1() || event.isDutyStatusCode2()) {
                        item.flagged = true;
                        if (previousEventItem != null) {
                            previousEventItem.flagged = true;
                        }
                        for (DisplayItem pendingItem : pendingItems) {
                            pendingItem.flagged = true;
                        }
                        flagStart = item;
                    }
                } else {
                    // A driving event unflags the current range start. The range stays open on
                    // this row only when it is the last item of the whole list and the event is
                    // off duty or on duty.
                    if (flagStart != null) {
                        flagStart.flagged = false;
                    }
                    if (items.indexOf(item) != kotlin.collections.CollectionsKt.getLastIndex(items) || !event.isOffDuty() && !event.isOnDuty()) {
                        flagStart = null;
                    } else {
                        flagStart = item;
                    }
                }
                pendingItems.clear();
                result.add(item);
                previousEventItem = item;
                continue;
            }
            result.add(item);
            pendingItems.add(item);
        }

        // an open range is closed by the next later driving event or flagged by a later trigger event
        if (flagStart != null || !pendingItems.isEmpty()) {
            if (flagStart != null) {
                flagStart.flagged = false;
            }
            // If ListUtils.last throws, lastTimestamp stays 0, and every event with a positive
            // timestamp counts as later.
            long lastTimestamp = 0L;
            try {
                Object last = ListUtils.last(result);
                lastTimestamp = ((DisplayItem) last).getTimestamp();
            } catch (Exception e) {
                // no usable last item, keep 0
            }
            ArrayList<EldEvent> laterEvents = new ArrayList<>();
            for (EldEvent event : this.eldEvents) {
                if (event.getTimestamp() <= lastTimestamp) {
                    continue;
                }
                laterEvents.add(event);
            }
            // Only the first later event that is driving or has status 1 or 2 decides the outcome.
            // A driving event returns with the start left unflagged. A trigger event flags the
            // start, the pending rows and the last event row, which also gets flagEnd. All other
            // events are skipped.
            for (EldEvent event : laterEvents) {
                if (event.isDrivingEvent()) {
                    return result;
                }
                if (!event.isDutyStatusCode1() && !event.isDutyStatusCode2()) {
                    continue;
                }
                if (flagStart != null) {
                    flagStart.flagged = true;
                }
                for (DisplayItem pendingItem : pendingItems) {
                    pendingItem.flagged = true;
                }
                if (previousEventItem != null) {
                    previousEventItem.flagged = true;
                    previousEventItem.flagEnd = true;
                    return result;
                }
                return result;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        // Lists the fields in the same order equals compares them. The command entry comes from
        // ListUtil.eventTypeName(0) and is not a field of this class.
        return "LogsDataModel(isDriver=" + this.isDriver + ", curTime=" + this.curTime + ", driverPOV=" + this.driverPov + ", country=" + this.country + ", isCurTime=" + this.isCurTime + ", iHosCalculatorResults=" + this.iHosCalculatorResults + ", lockedForTransferEventsId=" + this.lockedForTransferEventsId + ", trucks=" + this.trucks + ", eldEvents=" + this.eldEvents + ", inspectionReports=" + this.inspectionReports + ", borderCrossingEvents=" + this.borderCrossingEvents + ", iftaList=" + this.iftaList + ", operationZoneEvents=" + this.operationZoneEvents + ", offDutyDeferralEvents=" + this.offDutyDeferralEvents + ", cycleChangeEvents=" + this.cycleChangeEvents + ", additionalHoursEvents=" + this.additionalHoursEvents + ", connectEvents=" + this.connectEvents + ", eldEventEdit=" + this.eldEventEdit + ", borderCrossingEventEdit=" + this.borderCrossingEventEdit + ", inspectionReportEdit=" + this.inspectionReportEdit + ", savingIfta=" + this.savingIfta + ", removeEldEvents=" + this.removeEldEvents + ", command=" + ListUtil.eventTypeName(0) + ", checkAllowToEditResponse=" + this.checkAllowToEditResponse + ", usDutyCycle=" + this.usDutyCycle + ", canDutyCycle=" + this.canDutyCycle + ", timestampFuel=" + this.timestampFuel + ", isInsertEventLastClick=" + this.insertEventLastClick + ")";
    }
}
