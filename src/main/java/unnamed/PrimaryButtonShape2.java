/*
 * Value holder for a corner radius and a border stroke width, with equality, hash and text built
 * from both floats.
 */
package unnamed;

public final class PrimaryButtonShape2 {
    public final float cornerRadius;
    public final float borderStrokeWidth;

    public PrimaryButtonShape2(float borderCorner, float borderStroke) {
        this.cornerRadius = borderCorner;
        this.borderStrokeWidth = borderStroke;
    }

    @Override
    public final boolean equals(Object OBJ) {
        if(this == OBJ) {
            return true;
        }
        if(!(OBJ instanceof PrimaryButtonShape2)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, matching the
        // bit-based hash.
        if(Float.compare(this.cornerRadius, ((PrimaryButtonShape2)OBJ).cornerRadius) != 0) {
            return false;
        }
        return Float.compare(this.borderStrokeWidth, ((PrimaryButtonShape2)OBJ).borderStrokeWidth) == 0;
    }

    @Override
    public final int hashCode() {
        // Hash is bits(cornerRadius) * 31 + bits(borderStrokeWidth), with overflow wrapping as
        // usual for int.
        int result = Float.floatToIntBits(this.cornerRadius) * 31;
        return Float.floatToIntBits(this.borderStrokeWidth) + result;
    }

    @Override
    public final String toString() {
        return "PrimaryButtonShape(cornerRadius=" + this.cornerRadius + ", borderStrokeWidth=" + this.borderStrokeWidth + ")";
    }
}
