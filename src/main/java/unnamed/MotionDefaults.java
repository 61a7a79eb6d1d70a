/*
 * Defines a zero constant; the static block also reads MotionSpecs.DEFAULT.
 */
package unnamed;

public abstract class MotionDefaults {
    public static final int ZERO;

    static {
        ZERO = 0;
        MotionSpec spec = MotionSpecs.DEFAULT;
    }
}
