/*
 * Holds a one-element int array of attribute resource IDs.
 */
package unnamed;

public abstract class ThemeAttributes2 {
    public static final int[] attrs = new int[]{2130970342};
}
