/*
 * Holds one shared static array of seven int attribute ids.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] ATTRS = {16842964, 2130968819, 2130969400, 2130969708, 2130970195, 2130970319, 2130970630};
}
