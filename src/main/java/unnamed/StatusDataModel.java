/*
 * Status-screen model for one point-of-view driver: it holds that driver's ELD events, the subset
 * usable for starting a new event, calculator results and several flags. update refills the two
 * event lists and the calculator results from a data source model; the other fields keep their
 * values until a caller sets them. equals, hashCode and toString cover every field, with a
 * constant curTime of 0 in hashCode and toString.
 */
package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatusDataModel extends BaseLogsModel  {
    public final boolean isDriver;

    /**
     * Mutable through setDriverPov; its driver id decides which events update keeps.
     */
    public SettingsVal.Driver driverPov;

    public Country country;

    /**
     * isTruckAvailable and isHaveFirstFrame start false and are changed only by callers; update
     * leaves them alone.
     */
    public boolean isTruckAvailable;

    /**
     * Starts empty and is replaced by update with the driver's filtered events.
     */
    public List<EldEvent> eldEvents;

    /**
     * Replaced by update with the entries of eldEvents whose event type is 1, 3, 5 or 6.
     */
    public List<EldEvent> eldEventsForNewEvent;

    /**
     * Starts empty and is not touched by update.
     */
    public List pcAndClearEvents;

    public List iHosCalculatorResults;

    public boolean isHaveFirstFrame;

    public EldEvent currentPovDriverDutyAndPCYMStatus;

    /**
     * Both start at -1 and take part in equals and hashCode.
     */
    public int callNewEventType;

    public int callNewEventCode;

    public final ArrayHolder flavorSpecificUtils;

    public StatusDataModel(boolean isDriver, SettingsVal.Driver driverPov, Country country) {
        // The base model receives driverPov and country before the null check on country runs.
        super(driverPov, country);

        ArrayList eldEvents = new ArrayList<>();
        ArrayList eldEventsForNewEvent = new ArrayList<>();
        ArrayList pcAndClearEvents = new ArrayList<>();
        ArrayList iHosCalculatorResults = new ArrayList<>();
        ArrayHolder flavorSpecificUtils = new ArrayHolder(12);

        // Rejects a null country with an exception.
        Intrinsics.checkNotNullParameter(country, "country");

        this.isDriver = isDriver;
        this.driverPov = driverPov;
        this.country = country;
        this.isTruckAvailable = false;
        this.eldEvents = eldEvents;
        this.eldEventsForNewEvent = eldEventsForNewEvent;
        this.pcAndClearEvents = pcAndClearEvents;
        this.iHosCalculatorResults = iHosCalculatorResults;
        this.isHaveFirstFrame = false;
        this.currentPovDriverDutyAndPCYMStatus = (EldEvent) null;
        this.callNewEventType = -1;
        this.callNewEventCode = -1;
        this.flavorSpecificUtils = flavorSpecificUtils;
    }

    @NotNull
    @Override
    public Country getCountry() {
        return this.country;
    }

    public void setCountry(@NotNull Country country) {
        // Rejects null, which keeps getCountry non-null.
        Intrinsics.checkNotNullParameter(country, "<set-?>");
        this.country = country;
    }

    /** The point-of-view driver's current duty or PC/YM status event; null until one is known. */
    public EldEvent currentPeriod() {
        return this.currentPovDriverDutyAndPCYMStatus;
    }

    @NotNull
    public SettingsVal.Driver getDriverPov() {
        return this.driverPov;
    }

    public void setDriverPov(SettingsVal.Driver driverPov) {
        this.driverPov = driverPov;
    }

    public boolean isDriver() {
        return this.isDriver;
    }

    public void update(@NotNull HosDataSourceModel model, @NotNull LogUtils logUtils) {
        // Both arguments must be non-null.
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(logUtils, "logUtils");

        // Only the point-of-view driver's active duty-status and personal-use/yard-move events remain.
        this.eldEvents = LogUtils.filterOnDutyEvents(ListUtils.toList(EldEvent
                .filterByDriver(model.eldEventList, this.getDriverPov().getDriverId())));

        // keep only the events usable as the base for a new event
        ArrayList destination = new ArrayList<>();
        // Filters the list just assigned to eldEvents, so eldEventsForNewEvent is a subset of it
        // in the same order; e.g. events of types 1, 2 and 5 leave 1 and 5.
        Collection collections = (Collection) this.eldEvents;

        Iterator iterator;
        for (iterator = collections.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            if (ArraysKt.contains(new int[] {1, 3, 5, 6}, ((EldEvent) element).getEventType())) {
                destination.add(element);
            }
        }

        this.eldEventsForNewEvent = ListUtils.toList(destination);
        // The model's calculator result list is assigned as is, so later changes to that list show
        // through here.
        this.iHosCalculatorResults = model.calculatorResult;
    }

    @NotNull
    @Override
    public String toString() {
        return "StatusDataModel(isDriver=" + isDriver
                + ", curTime=0, driverPOV=" + driverPov
                + ", country=" + country
                + ", isTruckAvailable=" + isTruckAvailable
                + ", eldEvents=" + eldEvents
                + ", eldEventsForNewEvent=" + eldEventsForNewEvent
                + ", pcAndClearEvents=" + pcAndClearEvents
                + ", iHosCalculatorResults=" + iHosCalculatorResults
                + ", isHaveFirstFrame=" + isHaveFirstFrame
                + ", currentPovDriverDutyAndPCYMStatus=" + currentPovDriverDutyAndPCYMStatus
                + ", callNewEventType=" + callNewEventType + ", callNewEventCode=" + callNewEventCode
                + ", flavorSpecificUtils=" + flavorSpecificUtils
                + ")";
    }

    @Override
    public int hashCode() {
        int result = isDriver ? 1231 : 1237;
        // curTime is always 0
        long curTime = 0;
        // Each field is folded in with multiplier 31; booleans add 1231 or 1237 as
        // Boolean.hashCode does.
        result = ((result * 31 + (int) curTime) * 31 + driverPov.hashCode()) * 31
                + country.hashCode();

        result = result * 31 + (isTruckAvailable ? 1231 : 1237);
        result = HashUtils.mixListHash(result * 31, 31, this.eldEvents);
        result = HashUtils.mixListHash(result, 31, this.eldEventsForNewEvent);
        result = HashUtils.mixListHash(result, 31, this.pcAndClearEvents);
        result = HashUtils.mixListHash(result, 31, this.iHosCalculatorResults);
        result = (result + (isHaveFirstFrame ? 1231 : 1237)) * 31;

        EldEvent currentEvent = this.currentPovDriverDutyAndPCYMStatus;
        // A null current event adds 0, so hashCode does not throw when no event is known.
        result = ((result + (currentEvent == null ? 0 : currentEvent.hashCode()))
                * 31 + this.callNewEventType) * 31 + this.callNewEventCode;

        result = result * 31 + this.flavorSpecificUtils.hashCode();
        return result;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        StatusDataModel other;
        // The same instance is equal at once; otherwise fields are compared in declaration order
        // and the first mismatch returns false. country is compared by reference, while the list
        // and object fields use equals.
        if (this != o) {
            if (!(o instanceof StatusDataModel)) {
                return false;
            }

            other = (StatusDataModel) o;
            if (isDriver != other.isDriver)
                return false;

            else if (!(Intrinsics.areEqual(driverPov, other.driverPov)))
                return false;

            else if (country != other.country)
                return false;

            else if (isTruckAvailable != other.isTruckAvailable)
                return false;
            else if (!(Intrinsics.areEqual(this.eldEvents, other.eldEvents)))
                return false;
            else if
                    (!(Intrinsics.areEqual(this.eldEventsForNewEvent, other.eldEventsForNewEvent)))
                return false;

            else if
                    (!(Intrinsics.areEqual(this.pcAndClearEvents, other.pcAndClearEvents)))
                return false;
            else if
                    (!(Intrinsics.areEqual(iHosCalculatorResults, other.iHosCalculatorResults)))
                return false;

            else if (isHaveFirstFrame != other.isHaveFirstFrame)
                return false;

            else if
                    (!(Intrinsics.areEqual(currentPovDriverDutyAndPCYMStatus, other.currentPovDriverDutyAndPCYMStatus)))
                return false;

            else if (callNewEventType != other.callNewEventType)
                return false;

            else if (callNewEventCode != other.callNewEventCode)
                return false;

            else if (!(Intrinsics.areEqual(this.flavorSpecificUtils, other.flavorSpecificUtils)))
                return false;
        }
        return true;
    }
}
