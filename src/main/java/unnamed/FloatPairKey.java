/*
 * A value key that pairs a Float with a FloatTransform owner, equal only when both parts match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FloatPairKey {
    public final Float floatValue;
    public FloatTransform owner;

    public FloatPairKey(Float f, FloatTransform floatTransform) {
        this.floatValue = f;
        this.owner = floatTransform;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof FloatPairKey) {
            FloatPairKey other = (FloatPairKey) obj;
            // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ; a
            // null floatValue on the other key throws.
            if (other.floatValue.equals(this.floatValue) && Intrinsics.areEqual(other.owner, this.owner)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The owner is mutable, so changing it while the key sits in a hash structure changes its
        // hash; a null owner or value throws here.
        return this.floatValue.hashCode() * 31 * 31 + this.owner.hashCode();
    }
}
