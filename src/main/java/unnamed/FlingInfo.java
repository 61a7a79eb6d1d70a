/*
 * Immutable record of a fling's initial velocity, distance and duration, compared by value over
 * all three fields.
 */
package unnamed;

public final class FlingInfo {
    public final float distance;
    public final long duration;
    public final float initialVelocity;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) obj;
        // Float.compare makes NaN equal to itself and separates 0.0f from -0.0f, in line with the
        // bit-based hash.
        return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0 && Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration;
    }

    public final int hashCode() {
        // Passes the velocity bits times 31 and the distance to StringUtils.combine, then adds the
        // duration folded to an int by XORing its upper and lower 32 bits.
        return StringUtils.combine(Float.floatToIntBits(this.initialVelocity) * 31, this.distance, 31) + ((int) (this.duration ^ (this.duration >>> 32)));
    }

    public final String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ')';
    }
}
