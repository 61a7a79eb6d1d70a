/*
 * Mutable holder of millisecond time values and flags. updateRange sets startMillis from unit and
 * isNight only for units 7 and 8, leaving it unchanged for any other unit. It also fixes the end,
 * anchor, base and offset values, with the anchor depending on isNight. computeDeltas subtracts
 * the current anchor and the base or end from fixed constants, so calling it right after
 * updateRange gives zero deltas.
 */
package unnamed;

import java.util.ArrayList;
import java.util.TimeZone;

public final class TimeState {
    public long anchorMillis;
    public long baseMillis;
    public long deltaEnd;
    public long deltaStart;
    public long endMillis;
    public long offsetMillis;
    public long startMillis;

    public ArrayList dates;
    public ArrayList events;
    public boolean isDst;
    public boolean isLocked;
    public boolean isNight;
    public boolean isSet;
    public boolean isUtc;
    public int repeatCount;
    public int startOffset;
    public TimeZone timeZone;
    public int unit;

    public final void updateRange() {
        int i = this.unit;
        if (i == 7) {
            this.startMillis = this.isNight ? EldEventUtils.SEVENTY_HOURS_MILLIS : EldEventUtils.SIXTY_HOURS_MILLIS;
        } else if (i == 8) {
            this.startMillis = this.isNight ? EldEventUtils.EIGHTY_HOURS_MILLIS : EldEventUtils.SEVENTY_HOURS_MILLIS;
        }
        this.endMillis = EldEventUtils.FOURTEEN_HOURS_MILLIS;
        this.anchorMillis = this.isNight ? EldEventUtils.FIFTEEN_HOURS_MILLIS : EldEventUtils.ELEVEN_HOURS_MILLIS;
        this.baseMillis = EldEventUtils.TWENTY_HOURS_MILLIS;
        this.offsetMillis = EldEventUtils.EIGHT_HOURS_MILLIS;
    }

    /**
     * Deltas become non-zero only if the fields change after updateRange; for example, a daytime
     * anchor one hour below eleven hours gives a deltaStart of one hour. The night branch uses
     * baseMillis and the day branch uses endMillis.
     */
    public final void computeDeltas() {
        if (this.isNight) {
            this.deltaStart = EldEventUtils.FIFTEEN_HOURS_MILLIS - this.anchorMillis;
            this.deltaEnd = EldEventUtils.TWENTY_HOURS_MILLIS - this.baseMillis;
            return;
        }
        this.deltaStart = EldEventUtils.ELEVEN_HOURS_MILLIS - this.anchorMillis;
        this.deltaEnd = EldEventUtils.FOURTEEN_HOURS_MILLIS - this.endMillis;
    }
}
