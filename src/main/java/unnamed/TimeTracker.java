/*
 * Mutable timer state whose durations, in milliseconds, are taken from EldEventUtils constants.
 * The reversed flag switches between two sets of limits. paused records whether updateDeltas has
 * already applied the two-hour shift to baseC. The methods read and write the shared fields
 * directly, so their effect depends on the order in which callers invoke them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.TimeZone;

public final class TimeTracker {

    /**
     * Groups of state codes: shortStates holds 1 and 2, longStates holds 3 and 4, and allStates
     * holds their union.
     */
    public static final HashSet shortStates = new HashSet(Arrays.asList(2, 1));
    public static final HashSet longStates = new HashSet(Arrays.asList(3, 4));
    public static final HashSet allStates = new HashSet(Arrays.asList(3, 4, 1, 2));

    public ArrayList historyA;
    public ArrayList historyB;
    public ArrayList historyC;
    public ArrayList historyD;


    public long snapshotA;
    public long snapshotB;
    public long baseA;
    public long baseB;
    public long baseC;
    public long deltaA;
    public long deltaB;
    public long deltaC;
    public long anchorTime;
    public long offsetA;
    public long offsetB;
    public long offsetC;


    public double ratio;
    public double scale;
    public long snapshotC;
    public long snapshotD;
    public long snapshotE;
    public long targetTime;


    public int state;
    public int phase;
    public int mode;

    public boolean started;
    public boolean dirty;
    public boolean reversed;
    public boolean ready;
    public boolean locked;
    public boolean paused;

    public TimeZone timeZone;

    /**
     * State 7 picks the seventy- or eighty-hour constant depending on reversed, and state 14 picks
     * the 120-hour constant; any other state leaves targetTime unchanged.
     */
    public final void updateTargetTime() {
        int state = this.state;
        if (state == 7) {
            this.targetTime = this.reversed ? EldEventUtils.EIGHTY_HOURS_MILLIS : EldEventUtils.SEVENTY_HOURS_MILLIS;
            return;
        }

        if (state == 14) {
            this.targetTime = EldEventUtils.ONE_HUNDRED_TWENTY_HOURS_MILLIS;
        }
    }

    /**
     * snapshotD must be assigned after snapshotC so that it copies the fourteen-hour value; scale
     * copies the current ratio.
     */
    public final void captureSnapshot() {
        snapshotA = EldEventUtils.THIRTEEN_HOURS_MILLIS;
        snapshotC = EldEventUtils.FOURTEEN_HOURS_MILLIS;
        snapshotB = EldEventUtils.TEN_HOURS_MILLIS;
        snapshotD = snapshotC;
        this.scale = this.ratio;
    }

    /**
     * Each base takes the larger constant when reversed (15, 18, 20 hours) and the smaller one
     * otherwise (13, 14, 16 hours). Clearing paused means the next reversed updateDeltas call
     * applies the two-hour shift.
     */
    public final void resetBases() {
        if (this.reversed) {
            this.baseA = EldEventUtils.FIFTEEN_HOURS_MILLIS;
        } else {
            this.baseA = EldEventUtils.THIRTEEN_HOURS_MILLIS;
        }

        if (this.reversed) {
            this.baseB = EldEventUtils.EIGHTEEN_HOURS_MILLIS;
        } else {
            this.baseB = EldEventUtils.FOURTEEN_HOURS_MILLIS;
        }

        if (this.reversed) {
            this.baseC = EldEventUtils.TWENTY_HOURS_MILLIS;
        } else {
            this.baseC = EldEventUtils.SIXTEEN_HOURS_MILLIS;
        }

        this.paused = false;
    }

    // Shifts baseC by the two-hour span when switching mode, then recomputes the remaining deltas
    public final void updateDeltas() {
        // In reversed mode, baseC drops by two hours only if paused is false, and then paused
        // becomes true. The other branch adds the two hours back only if paused is true, and then
        // clears it. So repeated calls in one mode shift baseC only once. Example: after
        // resetBases with reversed set, baseC goes from 20h to 18h and deltaC becomes 0.
        if (this.reversed) {
            baseC -= this.paused ? 0L : EldEventUtils.TWO_HOURS_MILLIS;
            deltaA = EldEventUtils.FIFTEEN_HOURS_MILLIS - baseA;
            deltaB = EldEventUtils.EIGHTEEN_HOURS_MILLIS - baseB;
            deltaC = EldEventUtils.EIGHTEEN_HOURS_MILLIS - baseC;
            this.paused = true;
        } else {
            baseC += this.paused ? EldEventUtils.TWO_HOURS_MILLIS : 0L;
            deltaA = EldEventUtils.THIRTEEN_HOURS_MILLIS - baseA;
            deltaB = EldEventUtils.FOURTEEN_HOURS_MILLIS - baseB;
            deltaC = EldEventUtils.SIXTEEN_HOURS_MILLIS - baseC;
            this.paused = false;
        }
    }
}
