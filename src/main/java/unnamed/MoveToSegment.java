/*
 * A path operation that moves to the point (x, y), with value equality over both coordinates.
 */
package unnamed;

public final class MoveToSegment extends PathOperation {

    public final float x;
    public final float y;

    public MoveToSegment(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            MoveToSegment moveToSegment;
            if (object instanceof MoveToSegment) {
                moveToSegment = (MoveToSegment)object;
            } else {
                return false;
            }
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike
            // ==.
            return Float.compare(x, moveToSegment.x) == 0 ? Float.compare(y, moveToSegment.y) == 0 : false;
        }
    }

    public final int hashCode() {
        // Uses the same float bit patterns as equals, so equal segments hash alike. For example,
        // x=1, y=0 gives 1065353216*31 + 0, which wraps on overflow.
        return Float.floatToIntBits(y) + (Float.floatToIntBits(x) * 31);
    }

    public final String toString() {
        return StringUtils2.appendAndBuild(new StringBuilder("MoveTo(x=").append(x).append(", y="), y, ')');
    }

}
