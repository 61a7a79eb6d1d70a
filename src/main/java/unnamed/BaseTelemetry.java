/*
 * Immutable snapshot of six numeric readings (odometer, engineHours, esrpm, velocity, tripDistance
 * and acceleration) with value equality. The constructor takes a presence bit mask alongside the
 * values and keeps each value only when its bit is set, so a partly filled reading is built in one
 * call.
 */
package unnamed;

import android.annotation.SuppressLint;

@Serializable2
@SuppressLint("UnsafeOptInUsageError")
public final class BaseTelemetry {
    public static final TelemetryCompanion Companion = new TelemetryCompanion();
    public final double odometer;
    public final double engineHours;
    public final long esrpm;
    public final long velocity;
    public final long tripDistance;
    public final double acceleration;

    // each bit of mask tells whether the matching value was present; missing ones default to zero
    public BaseTelemetry(int mask, double odometer, double eh, long eSRPM, long velocity, long tripDistance, double acc) {
        super();
        // Bit values are 1 odometer, 2 engineHours, 4 esrpm, 8 velocity, 16 tripDistance and 32
        // acceleration. For example, mask 9 (1+8) keeps odometer and velocity and zeroes the other
        // four, whatever was passed for them.
        if((mask & 1) == 0) {
            this.odometer = 0.0D;
        } else {
            this.odometer = odometer;
        }

        if((mask & 2) == 0) {
            this.engineHours = 0.0D;
        } else {
            this.engineHours = eh;
        }

        if((mask & 4) == 0) {
            this.esrpm = 0L;
        } else {
            this.esrpm = eSRPM;
        }

        if((mask & 8) == 0) {
            this.velocity = 0L;
        } else {
            this.velocity = velocity;
        }

        if((mask & 16) == 0) {
            this.tripDistance = 0L;
        } else {
            this.tripDistance = tripDistance;
        }

        if((mask & 32) == 0) {
            this.acceleration = 0.0D;
        } else {
            this.acceleration = acc;
        }

    }

    @Override
    public String toString() {
        return "BaseTelemetry(odometer=" + this.odometer + ", EH=" + this.engineHours + ", ESRPM=" + this.esrpm + ", velocity=" + this.velocity + ", tripDistance=" + this.tripDistance + ", acc=" + this.acceleration + ")";
    }

    @Override
    public int hashCode() {
        // Double.hashCode works on the bit pattern, matching the Double.compare checks in equals,
        // so equal objects hash alike.
        int hash = Double.hashCode(this.odometer);
        hash = hash * 31 + Double.hashCode(this.engineHours);
        hash = hash * 31 + Long.hashCode(this.esrpm);
        hash = hash * 31 + Long.hashCode(this.velocity);
        hash = hash * 31 + Long.hashCode(this.tripDistance);
        return hash * 31 + Double.hashCode(this.acceleration);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof BaseTelemetry)) {
            return false;
        } else if(Double.compare(this.odometer, ((BaseTelemetry)other).odometer) != 0) {
            return false;
        } else if(Double.compare(this.engineHours, ((BaseTelemetry)other).engineHours) != 0) {
            return false;
        } else if(this.esrpm != ((BaseTelemetry)other).esrpm) {
            return false;
        } else if(this.velocity != ((BaseTelemetry)other).velocity) {
            return false;
        } else if(this.tripDistance != ((BaseTelemetry)other).tripDistance) {
            return false;
        } else {
            return Double.compare(this.acceleration, ((BaseTelemetry)other).acceleration) == 0;
        }
    }
}
