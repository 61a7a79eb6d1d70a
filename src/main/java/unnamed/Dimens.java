/*
 * Holds a shared constant for the factor one half.
 */
package unnamed;

public abstract class Dimens {
    public static final float HALF = 0.5f;
}
