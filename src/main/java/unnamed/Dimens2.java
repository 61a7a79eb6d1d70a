/*
 * Holds a shared default spacing value of 30.
 */
package unnamed;

public abstract class Dimens2 {
    public static final float defaultSpacing = 30;
}
