/*
 * Data holder for a driver's unidentified-driving data: two event lists, the last engine,
 * intermediate and duty events, the driver, and a flag telling whether the values came from truck
 * data. It overrides the superclass getters to return its own fields. It implements equality,
 * hashing and a readable string over all seven fields. Instances come from the default constructor
 * with every field defaulted, or from withDriver, which puts a new driver into a copy.
 * copyFromTruck overwrites the event fields in place.
 */
package eld.jalvomex.utilities.dialogs.logoutdialog.model;

import eld.jalvomex.backendapi.apiinterfaces.unidentified.UnidentifiedDataByTruck;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringUtils2;
import unnamed.HashUtils;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnidentifiedDriverData extends UnidentifiedDataByTruck {
    /**
     * Raw list types; the constructors take EldEvent elements.
     */
    public List malfunctionEventList;
    public List unidentifiedEventList;
    public EldEvent lastEngineEvent;
    public EldEvent lastIntermediateEvent;
    public EldEvent lastDutyEvent;
    /**
     * These SerializedName annotations set the JSON keys Gson uses for the driver and the truck
     * flag.
     */
    @SerializedName("driver")
    private SettingsVal.Driver driver;
    @SerializedName("dataByTruckInit")
    private boolean dataByTruckInit;

    public UnidentifiedDriverData() {
        // Mask 127 sets all seven bits, 1 through 0x40. Both lists become new empty ArrayLists,
        // the three events and the driver become null, and the flag becomes false.
        this(null, null, null, null, null, null, false, 127, null);
    }

    /**
     * Builds a new instance with every field of data except the driver, which is replaced. The new
     * object refers to the same list and event objects as data, so later changes to those lists
     * show in both.
     */
    public static UnidentifiedDriverData withDriver(UnidentifiedDriverData data, SettingsVal.Driver driver) {
        List malfunctionEventList = data.malfunctionEventList;
        List unidentifiedEventList = data.unidentifiedEventList;
        EldEvent lastEngineEvent = data.lastEngineEvent;
        EldEvent lastIntermediateEvent = data.lastIntermediateEvent;
        EldEvent lastDutyEvent = data.lastDutyEvent;
        boolean dataByTruckInit = data.dataByTruckInit;
        return new UnidentifiedDriverData(malfunctionEventList, unidentifiedEventList, lastEngineEvent,
                lastIntermediateEvent, lastDutyEvent, driver, dataByTruckInit);
    }

    @Override
    public final EldEvent getLastDutyEvent() {
        return lastDutyEvent;
    }

    @Override
    public final EldEvent getLastEngineEvent() {
        return lastEngineEvent;
    }

    @Override
    public final EldEvent getLastIntermediateEvent() {
        return lastIntermediateEvent;
    }

    @Override
    public final List getMalfunctionEventList() {
        return malfunctionEventList;
    }

    @Override
    public final List getUnidentifiedEventList() {
        return unidentifiedEventList;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 after each, over the same
        // fields that equals compares. Null events and a null driver add 0.
        int result = HashUtils.combineListHash(malfunctionEventList.hashCode() * 31, 31, unidentifiedEventList);
        result = (result + (lastEngineEvent == null ? 0 : lastEngineEvent.hashCode())) * 31;
        result = (result + (lastIntermediateEvent == null ? 0 : lastIntermediateEvent.hashCode())) * 31;
        result = (result + (lastDutyEvent == null ? 0 : lastDutyEvent.hashCode())) * 31;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return (result + (driver != null ? driver.hashCode() : 0)) * 31 + (dataByTruckInit ? 1231 : 1237);
    }

    /**
     * Sets the flag, then overwrites the five event fields from the truck data while keeping the
     * driver. The new values go only into this object's fields, which the overridden getters
     * return.
     */
    public final void copyFromTruck(UnidentifiedDataByTruck truck) {
        dataByTruckInit = true;
        malfunctionEventList = truck.getMalfunctionEventList();
        unidentifiedEventList = truck.getUnidentifiedEventList();
        lastEngineEvent = truck.getLastEngineEvent();
        lastIntermediateEvent = truck.getLastIntermediateEvent();
        lastDutyEvent = truck.getLastDutyEvent();
    }

    public final boolean isDataByTruckInit() {
        return dataByTruckInit;
    }

    public final SettingsVal.Driver getDriver() {
        return driver;
    }

    @Override
    public final String toString() {
        return StringUtils2.appendBooleanAndClose(new StringBuilder("UnidentifiedDriverData(malfunctionEventList=")
                .append(malfunctionEventList)
                .append(", unidentifiedEventList=").append(unidentifiedEventList)
                .append(", lastEngineEvent=").append(lastEngineEvent)
                .append(", lastIntermediateEvent=").append(lastIntermediateEvent)
                .append(", lastDutyEvent=").append(lastDutyEvent)
                .append(", driver=").append(driver)
                .append(", dataByTruckInit="), dataByTruckInit, ")");
    }

    public UnidentifiedDriverData(List<EldEvent> malfunctionEventList, List<EldEvent> unidentifiedEventList,
            EldEvent lastEngineEvent, EldEvent lastIntermediateEvent, EldEvent lastDutyEvent,
            SettingsVal.Driver driver, boolean dataByTruckInit) {
        super(malfunctionEventList, unidentifiedEventList, lastEngineEvent, lastIntermediateEvent, lastDutyEvent,
                null, 32, null);
        this.malfunctionEventList = malfunctionEventList;
        this.unidentifiedEventList = unidentifiedEventList;
        this.lastEngineEvent = lastEngineEvent;
        this.lastIntermediateEvent = lastIntermediateEvent;
        this.lastDutyEvent = lastDutyEvent;
        this.driver = driver;
        this.dataByTruckInit = dataByTruckInit;
    }

    // Bits of mask mark the arguments that take their default value
    public UnidentifiedDriverData(List malfunctionEventList, List unidentifiedEventList, EldEvent lastEngineEvent,
            EldEvent lastIntermediateEvent, EldEvent lastDutyEvent, SettingsVal.Driver driver,
            boolean dataByTruckInit, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces its argument with a default. For example, mask 0x21 swaps in a new
        // empty malfunction list and a null driver and keeps everything else; the marker argument
        // only sets this signature apart.
        this((mask & 1) != 0 ? new ArrayList() : malfunctionEventList,
                (mask & 2) != 0 ? new ArrayList() : unidentifiedEventList,
                (mask & 4) != 0 ? null : lastEngineEvent,
                (mask & 8) != 0 ? null : lastIntermediateEvent,
                (mask & 0x10) != 0 ? null : lastDutyEvent,
                (mask & 0x20) != 0 ? null : driver,
                (mask & 0x40) != 0 ? false : dataByTruckInit);
    }

    @Override
    public final boolean equals(Object o) {
        // Intrinsics.areEqual compares null-safely, so two null fields count as equal; the fields
        // are checked in the same order hashCode folds them.
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnidentifiedDriverData)) {
            return false;
        }
        UnidentifiedDriverData data = (UnidentifiedDriverData) o;
        if (!Intrinsics.areEqual(malfunctionEventList, data.malfunctionEventList)) {
            return false;
        }
        if (!Intrinsics.areEqual(unidentifiedEventList, data.unidentifiedEventList)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastEngineEvent, data.lastEngineEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastIntermediateEvent, data.lastIntermediateEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastDutyEvent, data.lastDutyEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(driver, data.driver)) {
            return false;
        }
        return dataByTruckInit == data.dataByTruckInit;
    }
}
