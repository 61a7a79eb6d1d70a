/*
 * Path operation value holding two points, (x1, y1) and (x2, y2), with equality, hashing and a
 * readable string built from all four coordinates.
 */
package unnamed;

public final class ReflectiveCurveTo extends PathOperation {
    public final float x1, y1, x2, y2;

    public ReflectiveCurveTo(float f, float f2, float f3, float f4) {
        super(2);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveCurveTo)) {
            return false;
        }
        ReflectiveCurveTo reflectiveCurveTo = (ReflectiveCurveTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.x1, reflectiveCurveTo.x1) == 0 && Float.compare(this.y1, reflectiveCurveTo.y1) == 0 && Float.compare(this.x2, reflectiveCurveTo.x2) == 0 && Float.compare(this.y2, reflectiveCurveTo.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from x1's bits times 31, then folds in y1 and x2 through StringUtils.combineHash
        // with 31, then adds y2's bits. floatToIntBits agrees with the Float.compare used in
        // equals.
        return Float.floatToIntBits(this.y2) + StringUtils.combineHash(StringUtils.combineHash(Float.floatToIntBits(this.x1) * 31, this.y1, 31), this.x2, 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("ReflectiveCurveTo(x1=");
        m.append(this.x1);
        m.append(", y1=");
        m.append(this.y1);
        m.append(", x2=");
        m.append(this.x2);
        m.append(", y2=");
        return StringUtils2.appendFloatClose(m, this.y2, ')');
    }
}
