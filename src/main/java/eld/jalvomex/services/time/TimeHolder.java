/*
 * Holds a clock snapshot made of three parts: a device pair of elapsedRealtime and
 * currentTimeMillis, a box pair of the box time and the elapsedRealtime when that time arrived,
 * and an isTrueTime flag. syncClock refreshes these fields in place, and copyFrom overwrites all
 * five from another holder, so every reference to one holder sees the change. The class serialises
 * through Gson field names and through kotlinx serialization. The seen-mask constructor and
 * writeSelf agree on element order 0 to 4 and on the defaults of 0 and true.
 */
package eld.jalvomex.services.time;

import android.os.SystemClock;

import unnamed.AppSettings;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.TimeHolderCompanion;

@Serializable
public final class TimeHolder {
    public static final TimeHolderCompanion Companion = new TimeHolderCompanion();

    @SerializedName("currentBoxTimeMillis")
    private long currentBoxTimeMillis;

    @SerializedName("currentTimeMillis")
    private long currentTimeMillis;

    @SerializedName("elapsedBoxRealtime")
    private long elapsedBoxRealtime;

    @SerializedName("elapsedRealtime")
    private long elapsedRealtime;

    @SerializedName("isTrueTime")
    private boolean isTrueTime;

    public TimeHolder() {
        // Mask 31 sets all five default bits, so every long becomes 0 and isTrueTime becomes true,
        // not the false passed here.
        this(0L, 0L, 0L, 0L, false, 31, null);
    }

    /**
     * Overwrites all five fields of this holder instead of returning a new one; from must not be
     * null.
     */
    public final void copyFrom(TimeHolder from) {
        this.elapsedRealtime = from.elapsedRealtime;
        this.currentTimeMillis = from.currentTimeMillis;
        this.currentBoxTimeMillis = from.currentBoxTimeMillis;
        this.elapsedBoxRealtime = from.elapsedBoxRealtime;
        this.isTrueTime = from.isTrueTime;
    }

    public final long getElapsedRealtime() {
        return this.elapsedRealtime;
    }

    /**
     * When AppSettings.isWrongTime is set, only isTrueTime changes, to false, and the previous
     * device pair is kept. The box pair is updated whenever boxTimeMillis is given, whatever the
     * flag says. Example: isWrongTime false and a null box time refresh just the device pair and
     * set isTrueTime true.
     */
    public final void syncClock(Long boxTimeMillis) {
        boolean isWrongTime = AppSettings.isWrongTime;
        this.isTrueTime = !isWrongTime;
        if (!isWrongTime) {
            this.elapsedRealtime = SystemClock.elapsedRealtime();
            this.currentTimeMillis = System.currentTimeMillis();
        }
        if (boxTimeMillis != null) {
            this.currentBoxTimeMillis = boxTimeMillis.longValue();
            this.elapsedBoxRealtime = SystemClock.elapsedRealtime();
        }
    }

    public int hashCode() {
        // Folds each long the way Long.hashCode does and ends with Boolean.hashCode's 1231 or
        // 1237, covering the same five fields that equals compares.
        int result = (int) (this.elapsedRealtime ^ (this.elapsedRealtime >>> 32));
        result = result * 31 + (int) (this.currentTimeMillis ^ (this.currentTimeMillis >>> 32));
        result = result * 31 + (int) (this.currentBoxTimeMillis ^ (this.currentBoxTimeMillis >>> 32));
        result = result * 31 + (int) (this.elapsedBoxRealtime ^ (this.elapsedBoxRealtime >>> 32));
        return result * 31 + (this.isTrueTime ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TimeHolder(elapsedRealtime=");
        sb.append(this.elapsedRealtime);
        sb.append(", currentTimeMillis=");
        sb.append(this.currentTimeMillis);
        sb.append(", currentBoxTimeMillis=");
        sb.append(this.currentBoxTimeMillis);
        sb.append(", elapsedBoxRealtime=");
        sb.append(this.elapsedBoxRealtime);
        sb.append(", isTrueTime=");
        sb.append(this.isTrueTime);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Used by kotlinx deserialization: bit n of seen tells whether element n was read, and unread
     * fields take defaults. Example: seen 3 keeps the two device values, zeroes the box pair and
     * sets isTrueTime true.
     */
    public TimeHolder(int seen, long elapsedRealtime, long currentTimeMillis, long currentBoxTimeMillis, long elapsedBoxRealtime, boolean isTrueTime, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.elapsedRealtime = 0L;
        } else {
            this.elapsedRealtime = elapsedRealtime;
        }
        if ((seen & 2) == 0) {
            this.currentTimeMillis = 0L;
        } else {
            this.currentTimeMillis = currentTimeMillis;
        }
        if ((seen & 4) == 0) {
            this.currentBoxTimeMillis = 0L;
        } else {
            this.currentBoxTimeMillis = currentBoxTimeMillis;
        }
        if ((seen & 8) == 0) {
            this.elapsedBoxRealtime = 0L;
        } else {
            this.elapsedBoxRealtime = elapsedBoxRealtime;
        }
        if ((seen & 16) == 0) {
            this.isTrueTime = true;
        } else {
            this.isTrueTime = isTrueTime;
        }
    }

    public TimeHolder(long elapsedRealtime, long currentTimeMillis, long currentBoxTimeMillis, long elapsedBoxRealtime, boolean isTrueTime) {
        this.elapsedRealtime = elapsedRealtime;
        this.currentTimeMillis = currentTimeMillis;
        this.currentBoxTimeMillis = currentBoxTimeMillis;
        this.elapsedBoxRealtime = elapsedBoxRealtime;
        this.isTrueTime = isTrueTime;
    }

    public static final void writeSelf(TimeHolder self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each element is written only if it differs from its default or the encoder asks for
        // defaults; isTrueTime is therefore written only when false.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.elapsedRealtime != 0) {
            output.encodeLongElement(serialDesc, 0, self.elapsedRealtime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.currentTimeMillis != 0) {
            output.encodeLongElement(serialDesc, 1, self.currentTimeMillis);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.currentBoxTimeMillis != 0) {
            output.encodeLongElement(serialDesc, 2, self.currentBoxTimeMillis);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.elapsedBoxRealtime != 0) {
            output.encodeLongElement(serialDesc, 3, self.elapsedBoxRealtime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !self.isTrueTime) {
            output.encodeBooleanElement(serialDesc, 4, self.isTrueTime);
        }
    }

    public TimeHolder(long elapsedRealtime, long currentTimeMillis, long currentBoxTimeMillis, long elapsedBoxRealtime, boolean isTrueTime, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set mask bit replaces the matching argument with its default, which is 0 for the
        // longs and true for isTrueTime.
        this((mask & 1) != 0 ? 0L : elapsedRealtime, (mask & 2) != 0 ? 0L : currentTimeMillis, (mask & 4) != 0 ? 0L : currentBoxTimeMillis, (mask & 8) != 0 ? 0L : elapsedBoxRealtime, (mask & 16) != 0 ? true : isTrueTime);
    }

    public TimeHolder(long elapsedRealtime, long currentTimeMillis) {
        // Mask 28 is 4+8+16, so both box fields become 0 and isTrueTime becomes true, while the
        // two given device values pass through.
        this(elapsedRealtime, currentTimeMillis, 0L, 0L, false, 28, null);
    }

    public TimeHolder(long elapsedRealtime, long currentTimeMillis, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 and 2 reset elapsedRealtime and currentTimeMillis to 0 before delegating to the
        // two-argument constructor.
        this((mask & 1) != 0 ? 0L : elapsedRealtime, (mask & 2) != 0 ? 0L : currentTimeMillis);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeHolder)) {
            return false;
        }
        TimeHolder timeHolder = (TimeHolder) other;
        if (this.elapsedRealtime != timeHolder.elapsedRealtime) {
            return false;
        }
        if (this.currentTimeMillis != timeHolder.currentTimeMillis) {
            return false;
        }
        if (this.currentBoxTimeMillis != timeHolder.currentBoxTimeMillis) {
            return false;
        }
        if (this.elapsedBoxRealtime != timeHolder.elapsedBoxRealtime) {
            return false;
        }
        return this.isTrueTime == timeHolder.isTrueTime;
    }
}
