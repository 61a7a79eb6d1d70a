/*
 * Holds one duty interval's state on top of DutyNodeBase's status, times and duration: pending
 * start and end times, plus flags for cycle boundaries, 34-hour resets, open or closed state,
 * validity, exemption and a missing sleeper period, all starting at zero or false.
 */
package unnamed;

public final class ShiftInterval extends DutyNodeBase {

    public long pendingStartTime = 0L;
    public long pendingEndTime = 0L;

    public boolean startOf34HourReset = false;
    public boolean endOf34HourReset = false;
    public boolean is34HourResetActive = false;
    public boolean isCycleStarted = false;
    public boolean isCycleEnded = false;
    public boolean isIntervalOpen = false;
    public boolean isIntervalClosed = false;
    public boolean isDurationValid = false;
    public boolean isStatusChanged = false;
    public boolean isReset = false;
    public boolean isStartMarked = false;
    public boolean isRestartBegin = false;
    public boolean isExempt = false;
    public boolean isMissingSleeperPeriod = false;

    @Override
    public final String toString() {
        // The text starts and ends with a newline and prints only status, times, duration and the
        // cycle and 34-hour reset flags; the other flags and the pending times are left out.
        return new StringBuilder("\nShiftInterval [status=").append(status)
                .append(", startTime=").append(startTime)
                .append(", endTime=").append(endTime)
                .append(", durationMs=").append(duration)
                .append(", startOfCycle=").append(isCycleStarted)
                .append(", endOfCycle=").append(isCycleEnded)
                .append(", startOf34HourReset=").append(startOf34HourReset)
                .append(", endOf34HourReset=").append(endOf34HourReset).append("]\n").toString();
    }
}
