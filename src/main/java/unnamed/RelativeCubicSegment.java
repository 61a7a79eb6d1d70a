/*
 * Immutable path operation that holds three relative offset pairs for a cubic curve segment and
 * passes 2 to PathOperation. Equality, hashing and the text form all use the six floats in the
 * order dx1, dy1, dx2, dy2, dx3, dy3.
 */
package unnamed;

public final class RelativeCubicSegment extends PathOperation {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCubicSegment(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCubicSegment)) {
            return false;
        }
        RelativeCubicSegment relativeCubicSegment = (RelativeCubicSegment) obj;
        // Float.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, unlike ==, which
        // keeps equals in line with the bit-based hash.
        if (Float.compare(this.dx1, relativeCubicSegment.dx1) != 0 || Float.compare(this.dy1, relativeCubicSegment.dy1) != 0 || Float.compare(this.dx2, relativeCubicSegment.dx2) != 0 || Float.compare(this.dy2, relativeCubicSegment.dy2) != 0 || Float.compare(this.dx3, relativeCubicSegment.dx3) != 0 || Float.compare(this.dy3, relativeCubicSegment.dy3) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order through StringUtils.mixHash with multiplier 31, starting from
        // dx1's bits * 31, and adds dy3's bits last without mixing.
        return Float.floatToIntBits(this.dy3) + StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(Float.floatToIntBits(this.dx1) * 31, this.dy1, 31), this.dx2, 31), this.dy2, 31), this.dx3, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        sb.append(this.dy2);
        sb.append(", dx3=");
        sb.append(this.dx3);
        sb.append(", dy3=");
        // The last value and the closing ')' are appended through StringUtils2.appendWithSuffix.
        return StringUtils2.appendWithSuffix(sb, this.dy3, ')');
    }
}
