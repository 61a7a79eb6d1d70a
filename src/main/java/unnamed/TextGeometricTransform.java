/*
 * Immutable horizontal scale and skew for text, compared field by field with float == and hashed
 * on the same two fields.
 */
package unnamed;

public final class TextGeometricTransform {
    /**
     * The identity transform: a scale of 1 leaves width unchanged and a skew of 0 adds no slant.
     */
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform other = (TextGeometricTransform) obj;
        float otherScaleX = other.scaleX;
        // With float ==, 0.0f and -0.0f count as equal, while a NaN field makes two distinct
        // instances unequal.
        return this.scaleX == otherScaleX && this.skewX == other.skewX;
    }

    @Override
    public final int hashCode() {
        // Adding 0.0f turns -0.0f into 0.0f before floatToIntBits, so transforms that equals()
        // accepts hash alike.
        return Float.floatToIntBits(this.skewX + 0.0f) + ((Float.floatToIntBits(this.scaleX + 0.0f) + 0) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextGeometricTransform(scaleX=");
        sb.append(this.scaleX);
        sb.append(", skewX=");
        return EventTypeUtils.finish(sb, this.skewX, ')');
    }
}
