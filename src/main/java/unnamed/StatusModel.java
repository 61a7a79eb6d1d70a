/*
 * State for a driver's duty status view. It holds the current and last duty events, the status
 * time shown, the yard-move and personal-use permissions, the work hours, the connection details,
 * the US and Canada duty cycles and the banner visibility. It extends DayRangeState with a day
 * range from stepCount to stepBack and with every time value at zero. copy builds a new instance
 * and uses a flags bitmask to choose which values come from the old one, while updateDutyCycles
 * changes the two cycle fields in place from the driver settings. equals, hashCode and toString
 * cover every field, the mutable ones included.
 */
package unnamed;

import eld.jalvomex.utilities.settings.SettingsVal;
import kotlin.jvm.internal.Intrinsics;

public final class StatusModel extends DayRangeState {
    /**
     * Passed to the superclass as the first day bound and returned by getMinDay.
     */
    public final int stepCount;
    /**
     * Passed to the superclass as the second day bound and returned by getMaxDay.
     */
    public final int stepBack;
    public final int eventType;
    public final int eventCode;
    public final int lastDutyEventType;
    public final int lastDutyEventCode;
    public final String statusViewTime;
    /**
     * Mutable, unlike most fields here. Changing it alters equals and hashCode for an instance
     * already held as a hash key.
     */
    public boolean isYardMoveAllowed;
    public boolean isPersonalUseAllowed;
    public final boolean clickableTeamSwitch;
    public final WorkHoursConfig workHoursConfig;
    public final ConnectionType connectionType;
    public final LocationServiceState connectionState;
    /**
     * Changed in place by updateDutyCycles. equals and hashCode include it, so the hash of a
     * stored instance changes with it.
     */
    public int usDutyCycle;
    public int canDutyCycle;
    public final boolean adsBannerVisibility;

    public StatusModel(int stepCount, int stepBack, int eventType, int eventCode, int lastDutyEventType, int lastDutyEventCode, String statusViewTime, boolean isYardMoveAllowed, boolean isPersonalUseAllowed, boolean clickableTeamSwitch, WorkHoursConfig workHoursConfig, ConnectionType connectionType, LocationServiceState connectionState, int usDutyCycle, int canDutyCycle, boolean adsBannerVisibility) {
        // All three time arguments are 0, which matches the getters below that return 0.
        super(stepCount, stepBack, 0L, 0L, 0L);
        this.stepCount = stepCount;
        this.stepBack = stepBack;
        this.eventType = eventType;
        this.eventCode = eventCode;
        this.lastDutyEventType = lastDutyEventType;
        this.lastDutyEventCode = lastDutyEventCode;
        this.statusViewTime = statusViewTime;
        this.isYardMoveAllowed = isYardMoveAllowed;
        this.isPersonalUseAllowed = isPersonalUseAllowed;
        this.clickableTeamSwitch = clickableTeamSwitch;
        this.workHoursConfig = workHoursConfig;
        this.connectionType = connectionType;
        this.connectionState = connectionState;
        this.usDutyCycle = usDutyCycle;
        this.canDutyCycle = canDutyCycle;
        this.adsBannerVisibility = adsBannerVisibility;
    }

    public static StatusModel copy(StatusModel statusModel, int eventType, int eventCode, int lastDutyEventType, int lastDutyEventCode, String statusViewTime, boolean isYardMoveAllowed, boolean isPersonalUseAllowed, boolean clickableTeamSwitch, WorkHoursConfig workHoursConfig, ConnectionType connectionType, LocationServiceState connectionState, boolean adsBannerVisibility, int flags) {
        // The day range always comes from the source, and no flag overrides it.
        int stepCount = statusModel.stepCount;
        int stepBack = statusModel.stepBack;
        // A null source throws here.
        statusModel.getClass();
        statusModel.getClass();
        statusModel.getClass();
        // Each set bit from 0x20 upward keeps the source's value instead of the argument. For
        // example, flags 0x40020 keeps eventType and adsBannerVisibility and takes every other
        // value from the arguments.
        if((flags & 0x20) != 0) {
            eventType = statusModel.eventType;
        }

        if((flags & 0x40) != 0) {
            eventCode = statusModel.eventCode;
        }

        if((flags & 0x80) != 0) {
            lastDutyEventType = statusModel.lastDutyEventType;
        }

        if((flags & 0x100) != 0) {
            lastDutyEventCode = statusModel.lastDutyEventCode;
        }

        if((flags & 0x200) != 0) {
            statusViewTime = statusModel.statusViewTime;
        }

        if((flags & 0x400) != 0) {
            isYardMoveAllowed = statusModel.isYardMoveAllowed;
        }

        if((flags & 0x800) != 0) {
            isPersonalUseAllowed = statusModel.isPersonalUseAllowed;
        }

        if((flags & 0x1000) != 0) {
            clickableTeamSwitch = statusModel.clickableTeamSwitch;
        }

        if((flags & 0x2000) != 0) {
            workHoursConfig = statusModel.workHoursConfig;
        }

        if((flags & 0x4000) != 0) {
            connectionType = statusModel.connectionType;
        }

        if((flags & 0x8000) != 0) {
            connectionState = statusModel.connectionState;
        }

        // Both duty cycles always come from the source. No bit selects them, and bits 0x10000 and
        // 0x20000 are never read.
        int usDutyCycle = statusModel.usDutyCycle;
        int canDutyCycle = statusModel.canDutyCycle;
        if((262144 & flags) != 0) {
            adsBannerVisibility = statusModel.adsBannerVisibility;
        }

        statusModel.getClass();
        // A null statusViewTime or workHoursConfig after the merge throws here. connectionType and
        // connectionState may be null.
        Intrinsics.checkNotNullParameter(statusViewTime, "statusViewTime");
        Intrinsics.checkNotNullParameter(workHoursConfig, "workHoursConfig");
        return new StatusModel(stepCount, stepBack, eventType, eventCode, lastDutyEventType, lastDutyEventCode, statusViewTime, isYardMoveAllowed, isPersonalUseAllowed, clickableTeamSwitch, workHoursConfig, connectionType, connectionState, usDutyCycle, canDutyCycle, adsBannerVisibility);
    }

    @Override
    public final long getFromMillis() {
        // The time bounds are fixed at 0, so only the day range varies between instances.
        return 0L;
    }

    @Override
    public final int getMaxDay() {
        // stepBack serves as the upper day bound.
        return this.stepBack;
    }

    @Override
    public final int getMinDay() {
        return this.stepCount;
    }

    @Override
    public final long getNowMillis() {
        return 0L;
    }

    @Override
    public final long getToMillis() {
        return 0L;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof StatusModel)) {
            return false;
        }

        if(this.stepCount != ((StatusModel)other).stepCount) {
            return false;
        }

        if(this.stepBack != ((StatusModel)other).stepBack) {
            return false;
        }

        if(this.eventType != ((StatusModel)other).eventType || this.eventCode != ((StatusModel)other).eventCode || this.lastDutyEventType != ((StatusModel)other).lastDutyEventType || this.lastDutyEventCode != ((StatusModel)other).lastDutyEventCode) {
            return false;
        }

        // The string and config fields use Intrinsics.areEqual, which treats two nulls as equal.
        if(!Intrinsics.areEqual(this.statusViewTime, ((StatusModel)other).statusViewTime)) {
            return false;
        }

        if(this.isYardMoveAllowed != ((StatusModel)other).isYardMoveAllowed) {
            return false;
        }

        if(this.isPersonalUseAllowed != ((StatusModel)other).isPersonalUseAllowed) {
            return false;
        }

        if(this.clickableTeamSwitch != ((StatusModel)other).clickableTeamSwitch) {
            return false;
        }

        if(!Intrinsics.areEqual(this.workHoursConfig, ((StatusModel)other).workHoursConfig)) {
            return false;
        }

        // Connection values are compared by reference, not with equals.
        if(this.connectionType != ((StatusModel)other).connectionType) {
            return false;
        }

        if(this.connectionState != ((StatusModel)other).connectionState) {
            return false;
        }

        if(this.usDutyCycle != ((StatusModel)other).usDutyCycle) {
            return false;
        }

        if(this.canDutyCycle != ((StatusModel)other).canDutyCycle) {
            return false;
        }

        if(this.adsBannerVisibility != ((StatusModel)other).adsBannerVisibility) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order that starts from stepCount. For example, stepCount
        // 2 and stepBack 3 give (2*31 + 3)*31 = 2015.
        int stepHash = (this.stepCount * 0x1F + this.stepBack) * 0x1F;
        // The three zero time values add nothing to the hash, but each one still takes one
        // multiply step.
        int timeHash = (int)0L;
        // Booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        int flagsHash = (((HashUtils.hashWithString((((((((stepHash + timeHash) * 0x1F + timeHash) * 0x1F + timeHash) * 0x1F + this.eventType) * 0x1F + this.eventCode) * 0x1F + this.lastDutyEventType) * 0x1F + this.lastDutyEventCode) * 0x1F, 0x1F, this.statusViewTime) + (this.isYardMoveAllowed ? 1231 : 1237)) * 0x1F + (this.isPersonalUseAllowed ? 1231 : 1237)) * 0x1F + (this.clickableTeamSwitch ? 1231 : 1237)) * 0x1F;
        int configHash = (this.workHoursConfig.hashCode() + flagsHash) * 0x1F;
        ConnectionType connectionType = this.connectionType;
        // A null connection value hashes as 0, which keeps null instances consistent with the
        // reference checks in equals.
        int typeHash = (configHash + (connectionType == null ? 0 : connectionType.hashCode())) * 0x1F;
        LocationServiceState connectionState = this.connectionState;
        return (((typeHash + (connectionState != null ? connectionState.hashCode() : 0)) * 0x1F + this.usDutyCycle) * 0x1F + this.canDutyCycle) * 0x1F + (this.adsBannerVisibility ? 1231 : 1237);
    }

    public final boolean updateDutyCycles(SettingsVal.Driver driverPOV) {
        Integer canCycle;
        Intrinsics.checkNotNullParameter(driverPOV, "driverPOV");
        // A missing setting falls back to the first entry of the matching CountryCodes list. A
        // non-numeric string makes Integer.parseInt throw NumberFormatException.
        String usCycle = driverPOV.getUsDutyCycle();
        Integer usCycle2 = usCycle == null ? (Integer)CountryCodes.usDutyCycles.get(0) : Integer.valueOf(Integer.parseInt(usCycle));

        String canCycle2 = driverPOV.getCanDutyCycle();
        if(canCycle2 != null) {
            canCycle = Integer.parseInt(canCycle2);
        }
        else {
            canCycle = (Integer)CountryCodes.canDutyCycles.get(0);
        }

        // The change is judged against the old values before they are overwritten. For example, a
        // stored US cycle of 70 with the setting "60" returns true and leaves 60 stored.
        boolean eitherCycleChanged = usCycle2 == null || this.usDutyCycle != usCycle2.intValue() || canCycle == null || this.canDutyCycle != canCycle.intValue();
        // A null fallback counts as a change on the line above and then throws here, before the
        // field is assigned.
        Intrinsics.checkNotNull(usCycle2);
        this.usDutyCycle = usCycle2;
        Intrinsics.checkNotNull(canCycle);
        this.canDutyCycle = canCycle;
        return eitherCycleChanged;
    }

    @Override
    public final String toString() {
        boolean isYardMoveAllowed = this.isYardMoveAllowed;
        boolean isPersonalUseAllowed = this.isPersonalUseAllowed;
        int usDutyCycle = this.usDutyCycle;
        int canDutyCycle = this.canDutyCycle;
        // The time fields print as 0 under the names timeMillis, minTime and maxTime.
        return "StatusModel(stepCount=" + this.stepCount + ", stepBack=" + this.stepBack + ", timeMillis=" + 0L + ", minTime=" + 0L + ", maxTime=" + 0L + ", eventType=" + this.eventType + ", eventCode=" + this.eventCode + ", lastDutyEventType=" + this.lastDutyEventType + ", lastDutyEventCode=" + this.lastDutyEventCode + ", statusViewTime=" + this.statusViewTime + ", isYardMoveAllowed=" + isYardMoveAllowed + ", isPersonalUseAllowed=" + isPersonalUseAllowed + ", clickableTeamSwitch=" + this.clickableTeamSwitch + ", workHoursConfig=" + this.workHoursConfig + ", connectionType=" + this.connectionType + ", connectionState=" + this.connectionState + ", usDutyCycle=" + usDutyCycle + ", canDutyCycle=" + canDutyCycle + ", adsBannerVisibility=" + this.adsBannerVisibility + ")";
    }
}
