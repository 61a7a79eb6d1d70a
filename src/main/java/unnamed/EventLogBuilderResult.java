package unnamed;

import java.util.ArrayList;

/**
 * Result of the US hours-of-service checker: the violations, the time left on each clock (ms),
 * the split-sleeper clocks, the cycle restart times and the shift intervals.
 */
public final class EventLogBuilderResult implements LogResult {
    public ArrayList violations;
    public long cycleLeft;
    public long shiftLeft;
    public long drivingLeft;
    public long breakLeft;
    public ArrayList cycleResets;
    public ArrayList events;
    public int cycleType;
    /** Cycle time used, in milliseconds. */
    public long cycleUsedMs;
    public long driverId;
    public long splitDrivingLeft;
    public long splitShiftLeft;
    public boolean isSplitSleeper;
}
