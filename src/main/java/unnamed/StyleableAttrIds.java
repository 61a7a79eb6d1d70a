/*
 * Holds three fixed int tables of 13, 12 and 7 entries, filled once in the static block. Each
 * table is in ascending order, and callers look entries up by their index in it.
 */
package unnamed;

public abstract class StyleableAttrIds {
    public static final int[] attrIdsFirst;
    public static final int[] attrIdsSecond;
    public static final int[] attrIdsThird;

    static {
        attrIdsFirst = new int[]{2130970046, 2130970047, 2130970048, 2130970051, 2130970052, 2130970053, 2130970054, 2130970055, 2130970056, 2130970057, 2130970058, 2130970059, 2130970060};
        attrIdsSecond = new int[]{2130969247, 2130969248, 2130969322, 2130969323, 2130969324, 2130970065, 2130970066, 2130970067, 2130970068, 2130970069, 2130970076, 2130970077};
        attrIdsThird = new int[]{2130970045, 2130970049, 2130970050, 2130970061, 2130970062, 2130970063, 2130970064};
    }
}
