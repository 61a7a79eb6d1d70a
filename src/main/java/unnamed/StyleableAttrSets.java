/*
 * Six public constant int arrays, with 5, 8, 10, 3, 12 and 2 entries; ATTRS_A and ATTRS_F start
 * with the same value.
 */
package unnamed;

public abstract class StyleableAttrSets {
   public static final int[] ATTRS_A = new int[]{16843173, 16843551, 16844359, 2130968636, 2130969594};
   public static final int[] ATTRS_B = new int[]{2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378};
   public static final int[] ATTRS_C = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969369, 2130969379, 2130969380, 2130969381, 2130970610};
   public static final int[] ATTRS_D = new int[]{2130969377, 2130969378, 2130969380};
   public static final int[] ATTRS_E = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
   public static final int[] ATTRS_F = new int[]{16843173, 16844052};
}
