/*
 * Keeps a one-element array of attribute ids as a shared constant.
 */
package unnamed;

public abstract class ColorAttrIds {
    public static final int[] ATTRS = {2130969211};
}
