/*
 * Holds eight static arrays of attribute resource ids, with sizes 4, 1, 4, 2, 16, 1, 13 and 7.
 */
package unnamed;

public abstract class StyleableAttributeIds {

    /**
     * Each array lists its ids in ascending order, and the arrays are public and mutable, so edits
     * anywhere affect every reader.
     */
    public static final int[] attrIdsA = new int[]{
            2130969238, 2130969885, 2130969977, 2130970634
    };

    public static final int[] attrIdsB = new int[]{
            2130968649
    };

    public static final int[] attrIdsC = new int[]{
            2130968904, 2130968918, 2130969510, 2130970305
    };

    public static final int[] attrIdsD = new int[]{
            2130969990, 2130970606
    };

    /**
     * 2130970538 appears both here and in attrIdsH.
     */
    public static final int[] attrIdsE = new int[]{
            2130968733, 2130968901, 2130968986,
            2130969047, 2130969709, 2130969710,
            2130970075, 2130970262,
            2130970263, 2130970321,
            2130970497, 2130970498,
            2130970538, 2130970615,
            2130970616, 2130970617
    };

    public static final int[] attrIdsF = new int[]{
            2130969813
    };

    /**
     * Twelve consecutive ids, followed by one more.
     */
    public static final int[] attrIdsG = new int[]{
            2130969948, 2130969949,
            2130969950, 2130969951,
            2130969952, 2130969953,
            2130969954, 2130969955,
            2130969956, 2130969957,
            2130969958, 2130969959,
            2130970642
    };

    public static final int[] attrIdsH = new int[]{
            2130968903, 2130968922, 2130968923,
            2130968924, 2130968981, 2130970538, 2130970557
    };
}
