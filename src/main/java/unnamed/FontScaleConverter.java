/*
 * Converts values between two scales by interpolating over paired lookup tables, with the
 * constructor enforcing equal, non-empty lengths. toScaled and toUnscaled pass the two tables to
 * LiveDataUtils.interpolate in opposite orders. equals, hashCode and toString work on the array
 * contents rather than on array identity.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class FontScaleConverter implements FloatMapping {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Mismatched or empty arrays throw IllegalArgumentException; valid arrays are kept as the
        // same references the caller passed.
        if (fromSpValues.length == toDpValues.length && fromSpValues.length != 0) {
            this.fromSpValues = fromSpValues;
            this.toDpValues = toDpValues;
        } else {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
    }

    @Override
    public final float toScaled(float f) {
        return LiveDataUtils.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float toUnscaled(float f) {
        return LiveDataUtils.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof FontScaleConverter)) {
            FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
            return Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
        }
        return false;
    }

    public final int hashCode() {
        // Both tables feed the hash, so converters that are equal under equals also hash alike.
        return (Arrays.hashCode(this.fromSpValues) * 31) + Arrays.hashCode(this.toDpValues);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.fromSpValues);
        Intrinsics.checkNotNullExpressionValue(arrays, "toString(...)");
        String arrays2 = Arrays.toString(this.toDpValues);
        Intrinsics.checkNotNullExpressionValue(arrays2, "toString(...)");
        return "FontScaleConverter{fromSpValues=" + arrays + ", toDpValues=" + arrays2 + "}";
    }
}
