/*
 * Value object that pairs a vector value with an easing transform. Equality and hashing use both
 * fields, and the text form always reports arc mode 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VectorizedKeyframeSpecElementInfo {
    public final FloatTransform easing;
    public final VectorValue vectorValue;

    public VectorizedKeyframeSpecElementInfo(VectorValue vectorValue, FloatTransform floatTransform) {
        this.vectorValue = vectorValue;
        this.easing = floatTransform;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorizedKeyframeSpecElementInfo)) {
            return false;
        }
        VectorizedKeyframeSpecElementInfo vectorizedKeyframeSpecElementInfo = (VectorizedKeyframeSpecElementInfo) obj;
        return Intrinsics.areEqual(this.vectorValue, vectorizedKeyframeSpecElementInfo.vectorValue) && Intrinsics.areEqual(this.easing, vectorizedKeyframeSpecElementInfo.easing);
    }

    @Override
    public int hashCode() {
        // The hash is (easing + vector × 31) × 31; for example, vector hash 2 and easing hash 3
        // give (3 + 62) × 31 = 2,015. Both fields must be non-null, since hashCode is called on
        // each.
        return (this.easing.hashCode() + (this.vectorValue.hashCode() * 31)) * 31;
    }

    @Override
    public String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}
