package unnamed;

/**
 * Duty interval with flags for 34-hour reset and cycle boundaries, built on the common event node
 * fields.
 */
public final class ShiftInterval extends DutyEventNode {

    /**
     * Pending start and end times default to zero until set.
     */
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

    /**
     * True only while a job listener is attached.
     */
    @Override
    public final boolean hasJob() {
        return job != null;
    }

    @Override
    public final boolean hasSecondTimer() {
        return secondTimer != null;
    }

    /**
     * Starts and ends with a newline so each interval prints as its own block in logs; the pending
     * times and the other flags are left out.
     */
    @Override
    public final String toString() {
        return StringBuilderUtil.finish(new StringBuilder("\nShiftInterval [status=").append(status)
                .append(", startTime=").append(startTime)
                .append(", endTime=").append(endTime)
                .append(", durationMs=").append(durationMs)
                .append(", startOfCycle=").append(startOfCycle)
                .append(", endOfCycle=").append(endOfCycle)
                .append(", startOf34HourReset=").append(startOf34HourReset)
                .append(", endOf34HourReset="), endOf34HourReset, "]\n");
    }
}
