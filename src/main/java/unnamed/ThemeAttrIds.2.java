package unnamed;

public abstract class ThemeAttrIds {
    /**
     * One shared, mutable array. Callers must not write to it.
     */
    public static final int[] ATTRS = {2130969169, 2130969331, 2130969881, 2130969895};
}
