package unnamed;

import java.util.ArrayList;

/**
 * Result of the Canadian hours-of-service calculator: the violations, the duty nodes and the time
 * left on each clock (ms), read from the calculator's tracker when the walk is done.
 */
public final class EventLogResult implements LogResult {
    public final ArrayList violations;
    /** The duty nodes that were walked, in time order. */
    public final ArrayList events;
    public final long driverId;
    /** Cycle in force: 7 (cycle 1) or 14 (cycle 2). */
    public final int cycle;
    public final boolean isNorthOf60;
    public final boolean isSplitSleeper;
    public final boolean hasDeferral;

    public final long drivingLeft;
    public final long onDutyLeft;
    public final long shiftLeft;
    public final long cycleLeft;
    public final long dailyDrivingLeft;
    public final long dailyOnDutyLeft;
    public final long dailyOffDutyLeft;
    /** Driving and shift time left once the sleeper split in progress is completed. */
    public final long splitDrivingLeft;
    public final long splitShiftLeft;
    /** Times at which rest already taken resets cycle 1 and cycle 2. */
    public final ArrayList cycle1Resets;
    public final ArrayList cycle2Resets;
    /** Cycle time used, in milliseconds. */
    public final long cycleUsedMs;
    /** Time left before the 24 hours off duty required in the past 14 days run out. */
    public final long offDutyResetLeft;
    /** Time left on cycle 2 (70 hours, or 80 north of latitude 60). */
    public final long cycleTwoLeft;
    /** The 8 consecutive hours off duty due under the extra-day allowance (hasDeferral) are taken. */
    public final boolean breakTaken;
    /** The two hours have been taken off the 20-hour window, which leaves 18 hours. */
    public final boolean alternateWindow;
    /**
     * Off-duty time left in the day, and the part that the 8 consecutive hours must cover on top of
     * EldEventUtils.TEAM_SLEEPER_TOTAL: code 39 is due once referenceTime falls below
     * TEAM_SLEEPER_TOTAL + offDutyStart.
     */
    public final long referenceTime;
    public final long offDutyStart;

    public EventLogResult(ArrayList violations, TimeTracker tracker, long driverId) {
        this.violations = violations;
        this.events = tracker.historyD;
        this.driverId = driverId;
        this.cycle = tracker.state;
        this.isNorthOf60 = tracker.reversed;
        this.isSplitSleeper = tracker.ready;
        this.hasDeferral = tracker.dirty;
        this.drivingLeft = tracker.baseA;
        this.onDutyLeft = tracker.baseB;
        this.shiftLeft = tracker.baseC;
        this.cycleLeft = tracker.targetTime;
        this.dailyDrivingLeft = tracker.snapshotA;
        this.dailyOffDutyLeft = tracker.snapshotB;
        this.dailyOnDutyLeft = tracker.snapshotC;
        this.splitDrivingLeft = tracker.baseA + tracker.deltaA;
        this.splitShiftLeft = tracker.baseC + tracker.deltaC;
        this.cycle1Resets = tracker.historyB;
        this.cycle2Resets = tracker.historyC;
        this.offDutyResetLeft = tracker.snapshotE;
        this.cycleTwoLeft = tracker.offsetB;
        this.breakTaken = tracker.locked;
        this.alternateWindow = tracker.paused;
        this.referenceTime = tracker.offsetC;
        this.offDutyStart = tracker.offsetA;
        // The cycle limit less what is left: 120 hours for the 14-day cycle, 70 hours for the
        // 7-day cycle, 80 hours north of latitude 60.
        long cycleLimit = this.cycle == 14 ? EldEventUtils.ONE_HUNDRED_TWENTY_HOURS_MILLIS
                : (this.isNorthOf60 ? EldEventUtils.EIGHTY_HOURS_MILLIS : EldEventUtils.SEVENTY_HOURS_MILLIS);
        this.cycleUsedMs = cycleLimit - this.cycleLeft;
    }
}
