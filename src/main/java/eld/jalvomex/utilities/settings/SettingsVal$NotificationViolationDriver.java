package eld.jalvomex.utilities.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import eld.jalvomex.hoscalculators.violation.LimitViolation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.JsonKey;
import unnamed.ObservableProperty;
import unnamed.ParcelCreator5;

/**
 * Settings value holding a driver id, limit violations keyed by integer, and Canadian and US HOS
 * violation lists stored as JSON strings.
 */
public class SettingsVal$NotificationViolationDriver extends ObservableProperty implements Parcelable {
    public static final Parcelable.Creator<SettingsVal$NotificationViolationDriver> CREATOR = new ParcelCreator5(3);
    /**
     * -1 marks "no driver"; setDriver treats it like null.
     */
    @JsonKey("driverID")
    private Long driverID = -1L;
    @JsonKey("limitViolations")
    private Map<Integer, LimitViolation> limitViolations = new HashMap();
    @JsonKey("canHosViolation")
    private String canHosViolation = "";
    @JsonKey("usaHosViolation")
    private String usaHosViolation = "";

    public SettingsVal$NotificationViolationDriver() {
        super(1);
    }

    /**
     * Read order must match writeToParcel: id, map, US string, then Canadian string.
     */
    public SettingsVal$NotificationViolationDriver(Parcel in) {
        super(1);
        this.driverID = in.readLong();
        // The map is read with the LimitViolation class loader so its values can be unparcelled.
        in.readMap(this.limitViolations = new HashMap(), LimitViolation.class.getClassLoader());
        this.usaHosViolation = in.readString();
        this.canHosViolation = in.readString();
    }

    public SettingsVal$NotificationViolationDriver(String src) {
        super(src, SettingsVal$NotificationViolationDriver.class);
    }

    /**
     * Decodes canHosViolation on every call; null or empty decodes become a new empty list.
     */
    public final List getCanHosViolationList() {
        List violations = (List) (new Gson()).fromJson(this.canHosViolation, (new CanHosViolationListType()).getType());
        if (violations == null || violations.isEmpty()) {
            violations = new ArrayList();
        }

        return violations;
    }

    public final Map getLimitViolations() {
        return this.limitViolations;
    }

    public final List getUsaHosViolationList() {
        List violations = (List) (new Gson()).fromJson(this.usaHosViolation, (new UsaHosViolationListType()).getType());
        if (violations == null || violations.isEmpty()) {
            violations = new ArrayList();
        }

        return violations;
    }

    // Keeps the current driver while violations are already recorded for another driver.
    public final void setDriver(SettingsVal$Driver driver) {
        // The driver is replaced when no driver is set, when no violations are stored, or when the
        // new driver has the current id; otherwise recorded violations stay tied to their original
        // driver.
        if (this.driverID == null || this.driverID == -1L || this.limitViolations == null || this.limitViolations.isEmpty() || driver != null && driver.isDriverId(this.driverID)) {
            this.driverID = SettingsVal$Driver.driverIdOf(driver);
        }

    }

    /**
     * Stored as JSON; a null list is written as Gson's null representation, which decodes back to
     * an empty list.
     */
    public final void setCanHosViolation(ArrayList list) {
        this.canHosViolation = (new Gson()).toJson(list);
    }

    public final void setLimitViolations(HashMap limitViolations) {
        this.limitViolations = limitViolations;
    }

    public final void setUsaHosViolation(ArrayList list) {
        this.usaHosViolation = (new Gson()).toJson(list);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Unboxes driverID, so a null id throws here; the default of -1 avoids that unless it was
        // cleared.
        parcel.writeLong(this.driverID);
        parcel.writeMap(this.limitViolations);
        parcel.writeString(this.usaHosViolation);
        parcel.writeString(this.canHosViolation);
    }
}
