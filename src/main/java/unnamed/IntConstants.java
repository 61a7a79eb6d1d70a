/*
 * Holds a single int constant, ZERO, set to 0 in a static initializer.
 */
package unnamed;

public abstract class IntConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
