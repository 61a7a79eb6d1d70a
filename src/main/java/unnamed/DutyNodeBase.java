package unnamed;

import java.util.ArrayList;

/**
 * Base of the duty-status nodes that the hours-of-service rules walk: one duty status from its start
 * to its end, linked both ways to its neighbours in time order.
 */
public abstract class DutyNodeBase {
    public long startTime;
    public long endTime;
    public long duration;
    /** Duty status code: 1 off duty, 2 sleeper berth, 3 driving, 4 on duty. */
    public int status;
    public DutyNodeBase previous;
    public DutyNodeBase next;

    public Long eventId;
    /** The event sequence number of the event that starts the node. */
    public Long sequenceId;
    public Long truckId;
    public Long coDriverId;
    public String provState;
    public String comment;
    /** The duty status was entered with a comment; marks the driving that pairs a sleeper split. */
    public boolean yardMoveComment;

    /** Rest time of this node already credited to a sleeper split. */
    public boolean credited;
    public long creditStartMillis;
    public long creditedMillis;
    public boolean splitHere;
    public boolean cycleCompleted;
    public boolean cycleRollover;
    public boolean exceedsCycleLimit;
    public boolean extendsLimit;
    public boolean finalInWindow;
    public boolean isResetMarked;

    /** Times inside the node where a day or a limit boundary falls. */
    public ArrayList<Long> breakTimes = new ArrayList<>();
    /** Violation records found on this node. */
    public ArrayList<Object> records = new ArrayList<>();

    public final boolean hasNext() {
        return next != null;
    }

    public final boolean hasPrevious() {
        return previous != null;
    }

    /** Driving (3) or on duty not driving (4). */
    public final boolean isOnDuty() {
        return status == 3 || status == 4;
    }

    /** True once a rule run has recorded a violation on this node. */
    public final boolean hasViolation() {
        return !records.isEmpty();
    }
}
