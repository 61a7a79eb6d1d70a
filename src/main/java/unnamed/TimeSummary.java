package unnamed;

import java.util.ArrayList;

/**
 * The recap of cycle hours the rules screen shows for one driver: a row per past day (and the
 * restart), the cycle time left and used, the time worked today and the time that comes back
 * tomorrow.
 */
public final class TimeSummary {
    public ArrayList<ChartRow> rows = new ArrayList<>();
    public String cycleLeft;
    public String cycleUsed;
    public String todayWorked;
    public String remainingTime;
    /** Shown only for a driver who does not regain hours at midnight. */
    public boolean visible;
    /** When set, the time that comes back is worked out again from the events by the rules. */
    public boolean recalculate;
}
