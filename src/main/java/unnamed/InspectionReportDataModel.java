/*
 * Holds the state behind an inspection report screen for one driver: the reports, that driver's
 * ELD events and their active-data-transfer subset, trucks, date format patterns, and UI fields
 * such as command, the reports pending removal or edit, and duty cycle values. loadModel refreshes
 * the list fields from a HosDataSourceModel after the base class loads; the remaining fields are
 * set directly by callers. equals, hashCode and toString cover every field declared here, so two
 * instances are equal only when all lists and UI fields match. createDateFormat builds a formatter
 * from dateFormats by the driver's clock display setting.
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.checkapiinterface.CheckAllowToEditResponse;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InspectionReportDataModel extends BaseLogsModel {
    public final boolean isDriver;
    public long curTime;
    public SettingsVal.Driver driverPov;
    public Country country;
    /**
     * Starts as an empty mutable list and is replaced by the source model's list in loadModel.
     */
    public List inspectionReports;
    /**
     * Holds this driver's events only, sorted by LogUtils.sortEvents.
     */
    public List eldEvents;
    /**
     * Subset of this driver's events passing isActiveDataTransferEvent, taken from the filtered
     * list before sorting.
     */
    public List eldConnectionEvents;
    public List trucks;
    /**
     * Index 0 holds the pattern for non-24-hour display and index 1 the 24-hour pattern, so
     * createDateFormat needs at least two entries.
     */
    public final List dateFormats;

    /**
     * Zero hashes to 0; other values go through StringUtils2.hashCommand and print by name through
     * ListUtil.eventTypeName.
     */
    public int command;
    public InspectionReport inspectionReportRemove;
    public InspectionReport inspectionReportEdit;
    public CheckAllowToEditResponse checkAllowToEditResponse;
    public int canDutyCycle;
    public int usDutyCycle;
    public long timeFirstClick;

    /**
     * country must be non-null; hashCode and createDateFormat call methods on driverPov, so it
     * must be set before they run.
     */
    public InspectionReportDataModel(boolean isDriver, SettingsVal.Driver driver, Country country, List dateFormats) {
        super(driver, country);
        ArrayList arrayList = new ArrayList();
        Intrinsics.checkNotNullParameter(country, "country");
        this.isDriver = isDriver;
        this.curTime = 0L;
        this.driverPov = driver;
        this.country = country;
        this.inspectionReports = arrayList;
        // The three list fields share one immutable empty list until loadModel replaces them.
        List emptyList = CollectionsKt.emptyList();
        this.trucks = emptyList;
        this.eldEvents = emptyList;
        this.eldConnectionEvents = emptyList;
        this.dateFormats = dateFormats;
        this.command = 0;
        this.inspectionReportRemove = null;
        this.inspectionReportEdit = null;
        this.timeFirstClick = 0L;
        this.checkAllowToEditResponse = null;
        this.usDutyCycle = 0;
        this.canDutyCycle = 0;
    }

    @Override
    public final void loadModel(HosDataSourceModel hosDataSourceModel, LogUtils logUtils) {
        Intrinsics.checkNotNullParameter(hosDataSourceModel, "model");
        Intrinsics.checkNotNullParameter(logUtils, "logUtils");
        super.loadModel(hosDataSourceModel, logUtils);
        // Events are narrowed to the current driver's id first; eldEvents and eldConnectionEvents
        // both derive from this filtered list.
        ArrayList eventsByDriver = ListUtils.toArrayList(EldEvent.filterByDriver(hosDataSourceModel.eldEventList, this.driverPov.getDriverId()));
        this.eldEvents = LogUtils.sortEvents(eventsByDriver);
        ArrayList arrayList = new ArrayList();
        Iterator<EldEvent> iterator = eventsByDriver.iterator();
        while (iterator.hasNext()) {
            EldEvent eldEvent = iterator.next();
            if (EldEvent.isActiveDataTransferEvent(eldEvent)) {
                arrayList.add(eldEvent);
            }
        }
        this.eldConnectionEvents = arrayList;
        // These two lists are taken by reference from the source model, not copied.
        this.inspectionReports = hosDataSourceModel.inspectionReportListByDriver;
        this.trucks = hosDataSourceModel.truckList;
    }

    @Override
    public final Country getCountry() {
        return this.country;
    }

    @Override
    public final SettingsVal.Driver getDriver() {
        return this.driverPov;
    }

    @Override
    public final boolean isDriver() {
        return this.isDriver;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InspectionReportDataModel) {
                InspectionReportDataModel other = (InspectionReportDataModel) obj;
                // country is compared by identity, all other object fields by null-safe equals, so
                // lists compare element by element.
                if (this.isDriver != other.isDriver || this.curTime != other.curTime || !Intrinsics.areEqual(this.driverPov, other.driverPov) || this.country != other.country || !Intrinsics.areEqual(this.inspectionReports, other.inspectionReports) || !Intrinsics.areEqual(this.trucks, other.trucks) || !Intrinsics.areEqual(this.eldEvents, other.eldEvents) || !Intrinsics.areEqual(this.eldConnectionEvents, other.eldConnectionEvents) || !Intrinsics.areEqual(this.dateFormats, other.dateFormats) || this.command != other.command || !Intrinsics.areEqual(this.inspectionReportRemove, other.inspectionReportRemove) || !Intrinsics.areEqual(this.inspectionReportEdit, other.inspectionReportEdit) || !Intrinsics.areEqual(this.checkAllowToEditResponse, other.checkAllowToEditResponse) || this.timeFirstClick != other.timeFirstClick || this.usDutyCycle != other.usDutyCycle || this.canDutyCycle != other.canDutyCycle) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final void setCountry(Country country) {
        Intrinsics.checkNotNullParameter(country, "<set-?>");
        this.country = country;
    }

    @Override
    public final void setDriver(SettingsVal.Driver driver) {
        this.driverPov = driver;
    }

    @Override
    public final int hashCode() {
        int i;
        // Follows the 31-multiplier chain: the boolean maps to 1231 or 1237 as Boolean.hashCode
        // does, and each long folds its high and low 32 bits together as Long.hashCode does.
        int hashCode = (this.driverPov.hashCode() + ((((this.isDriver ? 1231 : 1237) * 31) + ((int) (this.curTime ^ (this.curTime >>> 32)))) * 31)) * 31;
        int mix = this.country.hashCode();
        int commandCode = HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix((mix + hashCode) * 31, 31, this.inspectionReports), 31, this.trucks), 31, this.eldEvents), 31, this.eldConnectionEvents), 31, this.dateFormats);
        int command = this.command;
        // A zero command contributes 0 instead of calling hashCommand.
        if (command == 0) {
            i = 0;
        } else {
            i = StringUtils2.hashCommand(command);
        }
        int hash = (commandCode + i) * 31;
        InspectionReport inspectionReport = this.inspectionReportRemove;
        int hashCode2 = 0;

        // A null report contributes 0 to the hash; the same holds for the edit report and the
        // response below.
        if (inspectionReport == null) {
            i = 0;
        } else {
            i = inspectionReport.hashCode();
        }
        int inspectHash = (hash + i)*31;
        InspectionReport report = this.inspectionReportEdit;
        if (report != null) {
            hashCode2 = report.hashCode();
        }
        int editHash = (((inspectHash + hashCode2) * 31) + ((int) (this.timeFirstClick ^ (this.timeFirstClick >>> 32)))) * 31;
        CheckAllowToEditResponse response = this.checkAllowToEditResponse;
        int responseHash;
        if (response == null) {
            responseHash = 0;
        } else {
            responseHash = response.hashCode();
        }
        return ((((editHash + responseHash) * 31) + this.usDutyCycle) * 31) + this.canDutyCycle;
    }

    /**
     * Under the Canada new logic option the global AppSettings driver replaces driverPov. A
     * 24-hour clock display picks dateFormats[1], anything else dateFormats[0]; the format always
     * uses the English locale and that driver's time zone.
     */
    public final SimpleDateFormat createDateFormat() {
        SettingsVal.Options options = new SettingsVal.Options(AppSettings.options);
        SettingsVal.Driver driver = this.driverPov;
        if (options.isCanadaNewLogic()) {
            driver = AppSettings.driver;
            Intrinsics.checkNotNullExpressionValue(driver, "DRIVER");
        }
        SimpleDateFormat simpleDateFormat;
        if (!driver.isGraphClockDisplay("24-hour")) {
            simpleDateFormat = new SimpleDateFormat((String) this.dateFormats.get(0), Locale.ENGLISH);
        } else {
            simpleDateFormat = new SimpleDateFormat((String) this.dateFormats.get(1), Locale.ENGLISH);
        }
        simpleDateFormat.setTimeZone(driver.getTimeZone());
        return simpleDateFormat;
    }

    public final boolean hasPendingEvent() {
        // True only when eldEvents is non-empty, its last element is non-null, and its first
        // element reports isActiveDrivingCode3.
        if (this.eldEvents != null && !this.eldEvents.isEmpty() && ListUtils.lastItem(this.eldEvents) != null) {
            EldEvent eldEvent = (EldEvent) ListUtils.firstItem(this.eldEvents);
            if (((EldEvent) eldEvent).isActiveDrivingCode3()) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasFlaggedEvent() {
        // True only when eldEvents is non-empty, its last element is non-null, and its first
        // element reports isDutyStatusCode12.
        if (this.eldEvents != null && !this.eldEvents.isEmpty() && ListUtils.lastItem(this.eldEvents) != null) {
            EldEvent eldEvent = (EldEvent) ListUtils.firstItem(this.eldEvents);
            if (((EldEvent) eldEvent).isDutyStatusCode12()) {
                return true;
            }
        }
        return false;
    }

    public final String toString() {
        StringBuilder append2 = new StringBuilder().append("IReportFragmentDataModel(isDriver=")
                .append(this.isDriver);
        StringBuilder append4 = append2.append(", curTime=").append(this.curTime);
        StringBuilder append6 = append4.append(", driverPOV=").append(this.driverPov)
                .append(", country=").append(this.country);
        StringBuilder append9 = append6.append(", inspectionReports=").append(this.inspectionReports)
                .append(", trucks=").append(this.trucks);
        StringBuilder append11 = append9.append(", eldEvents=").append(this.eldEvents)
                .append(", eldConnectionEvents=").append(this.eldConnectionEvents);
        StringBuilder append13 = append11.append(", dateFormats=").append(this.dateFormats);


        // command is printed as the name from ListUtil.eventTypeName rather than as its number.
        String eventStr = ListUtil.eventTypeName(this.command);
        StringBuilder sb = append13.append(", command=").append(eventStr)
                .append(", inspectionReportRemove=").append(inspectionReportRemove)
                .append(", inspectionReportEdit=").append(inspectionReportEdit)
                .append(", timeFirstClick=").append(this.timeFirstClick)
                .append(", checkAllowToEditResponse=").append(this.checkAllowToEditResponse)
                .append(", usDutyCycle=").append(this.usDutyCycle)
                .append(", canDutyCycle=").append(this.canDutyCycle).append(")");
        return sb.toString();
    }
}
