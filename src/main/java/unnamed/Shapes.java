/*
 * Parcelable value pair of a corner radius and a border stroke width in dp. It has value-based
 * equals, hashCode and toString, and its parcel form is the two floats in field order. The static
 * block reads the library theme's default light colors and shapes into local values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.stripe.android.uicore.StripeColors;
import com.stripe.android.uicore.StripeShapes;
import com.stripe.android.uicore.StripeThemeDefaults;

import kotlin.jvm.internal.Intrinsics;

public final class Shapes implements Parcelable {
    public final float cornerRadiusDp;
    public final float borderStrokeWidthDp;

    public static final Creator<Shapes> CREATOR = new ParcelCreator(3);

    public Shapes(float cornerRadiusDp, float borderStrokeWidthDp) {
        super();
        this.cornerRadiusDp = cornerRadiusDp;
        this.borderStrokeWidthDp = borderStrokeWidthDp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Shapes)) {
            return false;
        } else {
            Shapes shapes = (Shapes) other;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==. This keeps equals consistent with the floatToIntBits-based hash.
            if (Float.compare(this.cornerRadiusDp, shapes.cornerRadiusDp) != 0) {
                return false;
            } else {
                return Float.compare(this.borderStrokeWidthDp, shapes.borderStrokeWidthDp) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(this.cornerRadiusDp);
        // With bit patterns a and b the hash is 31 * a + b, and int overflow simply wraps.
        return result * 31 + Float.floatToIntBits(this.borderStrokeWidthDp);
    }

    @Override
    public String toString() {
        // The output looks like Shapes(cornerRadiusDp=6.0, borderStrokeWidthDp=1.0).
        StringBuilder builder = new StringBuilder("Shapes(cornerRadiusDp=");
        builder.append(this.cornerRadiusDp);
        builder.append(", borderStrokeWidthDp=");
        builder.append(this.borderStrokeWidthDp);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The reading side must consume cornerRadiusDp first and borderStrokeWidthDp second.
        parcel.writeFloat(this.cornerRadiusDp);
        parcel.writeFloat(this.borderStrokeWidthDp);
    }

    static {
        StripeColors colors = StripeThemeDefaults.INSTANCE.getColorsLight();
        StripeShapes shapes = StripeThemeDefaults.INSTANCE.getShapes();
        float cornerRadius = shapes.getCornerRadius();
        float borderStrokeWidth = shapes.getBorderStrokeWidth();
    }
}
