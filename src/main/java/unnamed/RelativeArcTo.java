/*
 * Immutable value for a relative elliptical arc path command: two radii, a rotation theta, two
 * arc-selection flags and two offsets. equals, hashCode and toString all cover the same seven
 * fields, so two commands built from equal arguments compare and hash alike.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RelativeArcTo extends PathOperation {

    public final float horizontalEllipseRadius;

    public final float verticalEllipseRadius;

    public final float theta;

    public final boolean isMoreThanHalf;

    public final boolean isPositiveArc;

    public final float arcStartDx;

    public final float arcStartDy;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        // Passes 3 to PathOperation's constructor; the fields below cannot change after
        // construction.
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @NotNull
    @Override
    public final String toString() {
        return "RelativeArcTo(horizontalEllipseRadius=" + this.horizontalEllipseRadius + ", verticalEllipseRadius=" + this.verticalEllipseRadius + ", theta=" + this.theta + ", isMoreThanHalf=" + this.isMoreThanHalf + ", isPositiveArc=" + this.isPositiveArc + ", arcStartDx=" + this.arcStartDx + ", arcStartDy=" + this.arcStartDy + ')';
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31; booleans add 1231 or 1237 as
        // Boolean.hashCode does, and floatToIntBits maps every NaN to one value so NaN fields hash
        // consistently.
        int result = Float.floatToIntBits(this.horizontalEllipseRadius);
        result = result * 31 + Float.floatToIntBits(this.verticalEllipseRadius);
        result = result * 31 + Float.floatToIntBits(this.theta);
        result = result * 31 + (this.isMoreThanHalf ? 1231 : 1237);
        result = result * 31 + (this.isPositiveArc ? 1231 : 1237);
        result = result * 31 + Float.floatToIntBits(this.arcStartDx);
        result = result * 31 + Float.floatToIntBits(this.arcStartDy);
        return result;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        RelativeArcTo other;
        if (o != this) {
            if (o instanceof RelativeArcTo) {
                other = (RelativeArcTo) o;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                // matching floatToIntBits in hashCode, so e.g. commands differing only in radius
                // 0.0f versus -0.0f are unequal.
                if (Float.compare(this.horizontalEllipseRadius, other.horizontalEllipseRadius) != 0) {
                    return false;
                }

                if (Float.compare(this.verticalEllipseRadius, other.verticalEllipseRadius) != 0) {
                    return false;
                }

                if (Float.compare(this.theta, other.theta) != 0) {
                    return false;
                }

                if (this.isMoreThanHalf != other.isMoreThanHalf) {
                    return false;
                }

                if (this.isPositiveArc != other.isPositiveArc) {
                    return false;
                }

                if (Float.compare(this.arcStartDx, other.arcStartDx) != 0) {
                    return false;
                }

                if (Float.compare(this.arcStartDy, other.arcStartDy) != 0) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }
}
