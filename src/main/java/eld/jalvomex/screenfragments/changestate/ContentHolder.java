/*
 * Carries the state of one duty-status change: the chosen scenario, the event being saved, the
 * driver's and co-driver's current duty events, the location, engine readings and a timestamp. It
 * is filled through setters or constructors and written to a Parcel in a fixed field order, which
 * the creator must read back in the same order. The scenario decides the role: the two co-driver
 * scenarios select the co-driver id and the co-driver's most recent event, and any other scenario
 * selects the main driver's. getActiveDriverId also reads the shared AppSettings driver and
 * co-driver, so its result depends on that global state at call time.
 */
package eld.jalvomex.screenfragments.changestate;

import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.math.BigDecimal;

import unnamed.ParcelCreator2;
import unnamed.ScenarioChangeStatus;
import com.google.gson.annotations.SerializedName;
import unnamed.AppSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContentHolder implements Parcelable {
    /**
     * Reading back is done by this creator, which has to consume values in exactly the sequence
     * writeToParcel produces them.
     */
    public static final Parcelable.Creator<ContentHolder> CREATOR = new ParcelCreator2(13);

    @SerializedName("scenarios")
    private ScenarioChangeStatus scenarios;

    @SerializedName("eldEvent")
    private EldEvent eldEvent;

    @SerializedName("mostRecentCoDriverDutyAndPCYMEvent")
    private EldEvent mostRecentCoDriverDutyAndPCYMEvent;

    @SerializedName("coDriverId")
    private Long coDriverId;

    @SerializedName("distanceUnit")
    private String distanceUnit;

    @SerializedName("locationDescription")
    private LocationDescriptionResponse locationDescription;

    @SerializedName("currentDutyStatusEvent")
    private EldEvent currentDutyStatusEvent;

    @SerializedName("lastEldEvent")
    private EldEvent lastEldEvent;

    @SerializedName("engineOdometerBigDecimal")
    private String engineOdometerBigDecimal;

    @SerializedName("engineHoursBigDecimal")
    private String engineHoursBigDecimal;

    @SerializedName("timeStamp")
    private Long timeStamp;

    /**
     * Mask 2047 has bits 1 through 1024 all set, so all eleven arguments take their defaults: the
     * NONE scenario, fresh EldEvent and LocationDescriptionResponse objects, and null for the id,
     * unit, engine strings and timestamp.
     */
    public ContentHolder() {
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    public final void setCoDriverId(Long l) {
        this.coDriverId = l;
    }

    public final void setCurrentDutyStatusEvent(EldEvent eldEvent) {
        this.currentDutyStatusEvent = eldEvent;
    }

    public final void setDistanceUnit(String str) {
        this.distanceUnit = str;
    }

    public final void setEldEvent(EldEvent eldEvent) {
        this.eldEvent = eldEvent;
    }

    public final void setLastEldEvent(EldEvent eldEvent) {
        this.lastEldEvent = eldEvent;
    }

    public final void setLocationDescription(LocationDescriptionResponse locationDescriptionResponse) {
        // Unlike the other setters, this one rejects null by throwing.
        Intrinsics.checkNotNullParameter(locationDescriptionResponse, "<set-?>");
        this.locationDescription = locationDescriptionResponse;
    }

    public final void setMostRecentCoDriverDutyAndPCYMEvent(EldEvent eldEvent) {
        this.mostRecentCoDriverDutyAndPCYMEvent = eldEvent;
    }

    public final void setScenarios(ScenarioChangeStatus scenarioChangeStatus) {
        this.scenarios = scenarioChangeStatus;
    }

    public final void setTimeStamp(Long l) {
        this.timeStamp = l;
    }

    public final void setEngineValuesFromTruck(SettingsVal.Truck settingsVal$Truck) {
        Intrinsics.checkNotNullParameter(settingsVal$Truck, "truck");
        // Values are stored in plain notation with no exponent, so a reading of 1.2E+3 is kept as
        // "1200".
        BigDecimal engineOdometer = settingsVal$Truck.getLatestOdometerDecimal();
        BigDecimal engineHours = settingsVal$Truck.getEngineHoursRounded();
        this.engineHoursBigDecimal = engineHours != null ? engineHours.toPlainString() : "0";
        // A missing odometer or missing engine hours (no truck connected) are stored as "0".
        this.engineOdometerBigDecimal = engineOdometer != null ? engineOdometer.toPlainString() : "0";
    }

    /**
     * Only LOGIN_CO_DRIVER and CODRIVER_DEFAULT_EVENT give the co-driver role; any other scenario,
     * including NONE or a null scenario, gives "driver".
     */
    public final String getRoleLabel() {
        if (this.scenarios != ScenarioChangeStatus.LOGIN_CO_DRIVER && this.scenarios != ScenarioChangeStatus.CODRIVER_DEFAULT_EVENT) {
            return "driver";
        }
        return "co-driver";
    }

    /**
     * Starts from 0 and first takes a co-driver id: the one in AppSettings when that co-driver is
     * present and not empty, otherwise this holder's coDriverId. In the driver role, that value is
     * overwritten with the AppSettings driver's id, or with 0 when no driver is set. For example,
     * a co-driver scenario with no AppSettings co-driver and a coDriverId of 42 gives 42, and a
     * null coDriverId gives 0.
     */
    public final long getActiveDriverId() {
        Long activeDriverId = 0l;
        Long globalDriverIdObject = activeDriverId;
        Long localCoDriverIdObject;
        if (AppSettings.driver != null && !AppSettings.driver.isEmpty())
            globalDriverIdObject = AppSettings.driver.getDriverId();

        if (AppSettings.coDriver != null && !AppSettings.coDriver.isEmpty())
            localCoDriverIdObject = AppSettings.coDriver.getDriverId();
        else
            localCoDriverIdObject = this.coDriverId;

        // A null co-driver id leaves the 0 default in place.
        if (localCoDriverIdObject != null)
            activeDriverId = localCoDriverIdObject;

        if ("driver".equals(getRoleLabel())) {
            // Throws if the AppSettings driver returns a null id; when no driver is set, the 0
            // default passes this check.
            Intrinsics.checkNotNull(globalDriverIdObject);
            activeDriverId = Long.valueOf(globalDriverIdObject.longValue());
        }
        return activeDriverId.longValue();
    }

    /**
     * The driver role reads the current duty-status event, and the co-driver role reads the
     * co-driver's most recent event, so either may be null if it was set to null.
     */
    public final EldEvent getActiveDutyStatusEvent() {
        EldEvent eldEvent = this.currentDutyStatusEvent;
        if (!"driver".equals(getRoleLabel()))
            eldEvent = this.mostRecentCoDriverDutyAndPCYMEvent;

        return eldEvent;
    }

    public final Long getCoDriverId() {
        return this.coDriverId;
    }

    public final EldEvent getCurrentDutyStatusEvent() {
        return this.currentDutyStatusEvent;
    }

    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    /** Driver whose logout waits on the saved event; handed back to the host with the save. */
    private String driverLogout;

    public final String getDriverLogout() {
        return this.driverLogout;
    }

    public final EldEvent getEldEvent() {
        return this.eldEvent;
    }

    public final EldEvent getLastEldEvent() {
        return this.lastEldEvent;
    }

    public final LocationDescriptionResponse getLocationDescription() {
        return this.locationDescription;
    }

    public final EldEvent getMostRecentCoDriverDutyAndPCYMEvent() {
        return this.mostRecentCoDriverDutyAndPCYMEvent;
    }

    public final ScenarioChangeStatus getScenarios() {
        return this.scenarios;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // scenarios must be non-null here because its ordinal is read, and since the ordinal is
        // written, reordering the enum constants changes what a stored parcel decodes to.
        dest.writeInt(this.scenarios.ordinal());
        // Nested events and the location are written with writeParcelable, which records null as
        // well, so they need no presence marker.
        dest.writeParcelable(this.eldEvent, flags);
        dest.writeParcelable(this.mostRecentCoDriverDutyAndPCYMEvent, flags);
        // coDriverId is preceded by a presence marker (0 for null, 1 before the long); the same
        // holds for timeStamp below.
        if (this.coDriverId != null) {
            Long coDriverId = this.coDriverId;
            Intrinsics.checkNotNull(coDriverId);
            dest.writeInt(1);
            dest.writeLong(coDriverId.longValue());
        } else {
            dest.writeInt(0);
        }
        // writeString accepts null, so the distance unit and both engine strings are written
        // without a marker.
        dest.writeString(this.distanceUnit);
        dest.writeParcelable(this.locationDescription, flags);
        dest.writeParcelable(this.currentDutyStatusEvent, flags);
        dest.writeParcelable(this.lastEldEvent, flags);
        dest.writeString(this.engineOdometerBigDecimal);
        dest.writeString(this.engineHoursBigDecimal);
        if (this.timeStamp != null) {
            Long timeStamp = this.timeStamp;
            Intrinsics.checkNotNull(timeStamp);
            dest.writeInt(1);
            dest.writeLong(timeStamp.longValue());
        } else {
            dest.writeInt(0);
        }
    }

    public final Long getTimeStamp() {
        return this.timeStamp;
    }

    /** Time since the active duty status began, as hours and minutes, e.g. "2:05"; empty without a start time. */
    public final String getElapsedDutyStatusTime() {
        EldEvent event = getActiveDutyStatusEvent();
        Long start = event != null ? event.getTimestamp() : null;
        if (start == null) {
            return "";
        }
        // Negative elapsed time, from a start in the future, is clamped to 0. For example, 125
        // minutes gives 2 and 5, formatted as "2:05", and 1500 minutes gives "25:00" because hours
        // do not wrap at a day. Locale.US keeps the digits ASCII.
        long minutes = java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(Math.max(0L, System.currentTimeMillis() - start));
        return String.format(java.util.Locale.US, "%d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * The six reference arguments that are checked must be non-null or the Kotlin checks throw;
     * the co-driver id, unit, engine strings and timestamp may be null.
     */
    public ContentHolder(ScenarioChangeStatus scenarios,
                         EldEvent eldEvent,
                         EldEvent mostRecentCoDriverDutyAndPCYMEvent,
                         Long coDriverId,
                         String distanceUnit,
                         LocationDescriptionResponse locationDescription,
                         EldEvent currentDutyStatusEvent,
                         EldEvent lastEldEvent,
                         String engineOdometerBigDecimal,
                         String engineHoursBigDecimal,
                         Long timeStamp) {
        Intrinsics.checkNotNullParameter(scenarios, "scenarios");
        Intrinsics.checkNotNullParameter(eldEvent, "eldEvent");
        Intrinsics.checkNotNullParameter(mostRecentCoDriverDutyAndPCYMEvent, "mostRecentCoDriverDutyAndPCYMEvent");
        Intrinsics.checkNotNullParameter(locationDescription, "locationDescription");
        Intrinsics.checkNotNullParameter(currentDutyStatusEvent, "currentDutyStatusEvent");
        Intrinsics.checkNotNullParameter(lastEldEvent, "lastEldEvent");

        this.scenarios = scenarios;
        this.eldEvent = eldEvent;
        this.mostRecentCoDriverDutyAndPCYMEvent = mostRecentCoDriverDutyAndPCYMEvent;
        this.coDriverId = coDriverId;
        this.distanceUnit = distanceUnit;
        this.locationDescription = locationDescription;
        this.currentDutyStatusEvent = currentDutyStatusEvent;
        this.lastEldEvent = lastEldEvent;
        this.engineOdometerBigDecimal = engineOdometerBigDecimal;
        this.engineHoursBigDecimal = engineHoursBigDecimal;
        this.timeStamp = timeStamp;
    }

    // Default-argument constructor: each set bit of ilevel replaces the matching argument with its default.
    public ContentHolder(ScenarioChangeStatus scenarios,
                         EldEvent eldEvent,
                         EldEvent mostRecentCoDriverDutyAndPCYMEvent,
                         Long coDriverId,
                         String distanceUnit,
                         LocationDescriptionResponse locationDescription,
                         EldEvent currentDutyStatusEvent,
                         EldEvent lastEldEvent,
                         String engineOdometerBigDecimal,
                         String engineHoursBigDecimal,
                         Long timeStamp,
                         int ilevel,
                         DefaultConstructorMarker defaultconstructormarker) {
        // Each bit maps to one argument in order, from 1 for scenarios up to 1024 for timestamp.
        // For example, a mask of 0 passes every argument through, and a mask of 6 replaces only
        // the two leading events with fresh EldEvent objects. The default objects are non-null, so
        // they always pass the full constructor's checks.
        this((ilevel & 1) != 0 ? ScenarioChangeStatus.NONE : scenarios,
             (ilevel & 2) != 0 ? new EldEvent() : eldEvent,
             (ilevel & 4) != 0 ? new EldEvent() : mostRecentCoDriverDutyAndPCYMEvent,
             (ilevel & 8) != 0 ? null : coDriverId,
             (ilevel & 16) != 0 ? null : distanceUnit,
             (ilevel & 32) != 0 ? new LocationDescriptionResponse() : locationDescription,
             (ilevel & 64) != 0 ? new EldEvent() : currentDutyStatusEvent,
             (ilevel & 128) != 0 ? new EldEvent() : lastEldEvent,
             (ilevel & 256) != 0 ? null : engineOdometerBigDecimal,
             (ilevel & 512) != 0 ? null : engineHoursBigDecimal,
             (ilevel & 1024) != 0 ? null : timeStamp);
    }

    /**
     * A value of 0 flags no special object kinds, such as file descriptors, in the written
     * contents.
     */
    @Override
    public final int describeContents() {
        return 0;
    }
}
