/*
 * Presents an ELD event plus a calendar as a TruckSessionSource so shared model helpers can read
 * it. Account id and token come from the event only when detail export is allowed. Odometer text
 * and truck id come from the global AppSettings truck, not from the event. The comparison methods
 * hand this object to EldModelUtils.
 */
package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;

import java.util.Calendar;

public final class EldEventSnapshot implements TruckSessionSource {
    public final Calendar calendar;
    /**
     * When false, getAccountId and getToken return null instead of event data.
     */
    public final boolean canExportDetails;
    public final EldEvent orgRule;

    public EldEventSnapshot(EldEvent eldEvent, Calendar calendar, boolean exportDetails) {

        this.calendar = calendar;
        this.canExportDetails = exportDetails;
        this.orgRule = eldEvent;

    }

    @Override
    public final Long getTimestamp() {
        // The calendar is read on each call and boxed into a Long, so later changes to that
        // calendar show here.
        return calendar.getTimeInMillis();
    }

    @Override
    public final boolean isRecording() {
        return false;
    }

    @Override
    public final boolean isAssignedTo(Truck truck) {
        return EldModelUtils.isOnTruck(this, truck);
    }

    @Override
    public final String getAccountId() {
        // The account id is the event's country value, gated by canExportDetails.
        return canExportDetails ? orgRule.getCountry() : null;
    }

    @Override
    public final String getToken() {
        return canExportDetails ? orgRule.getToken() : null;
    }

    @Override
    public final String formatMode(boolean includeDate) {
        // includeDate is passed straight to the app-wide truck; the event plays no part in the
        // text.
        return AppSettings.truck.getLatestOdometerText(includeDate);
    }

    @Override
    public final Long getTruckId() {
        return AppSettings.truck.getTruckKey();
    }

    @Override
    public final int getType() {
        // Every snapshot reports the fixed type 3, whatever event it wraps.
        return 3;
    }

    @Override
    public final boolean isEligible(Long truckId) {
        return EldModelUtils.hasSameId(this, truckId);
    }

    @Override
    public final boolean isDriving() {
        return EldModelUtils.isDriving(this);
    }

    @Override
    public final boolean matchesTime(long minutesOffset) {
        return EldModelUtils.isSameMinute(this, minutesOffset);
    }

    @Override
    public final boolean isAfterTime(TruckSessionSource rule) {
        return EldModelUtils.isAfterOther(this, rule);
    }
}
