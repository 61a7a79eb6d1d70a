/*
 * Builds a fixed int table, sized by StringUtils2.enumValues(5), that maps indexes 0, 1, 2, 4 and
 * 3 to 1, 2, 3, 4 and 5; any further slots stay 0.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] ordinals;

    static {
        int[] values = new int[StringUtils2.enumValues(5).length];
        try {
            values[0] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            values[1] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            values[2] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            values[4] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            values[3] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        ordinals = values;
    }
}
