/*
 * Builds a table from enum ordinal to switch case number, sized by IntEnums.values(9). Each slot
 * is set inside its own NoSuchFieldError catch, so one failure does not stop the others, and any
 * slot never set stays 0.
 */
package unnamed;

public abstract class SwitchMappings {
    // Maps each of the nine enum ordinals to its switch index
    public static final int[] SWITCH_INDEX;

    static {
        int[] mapping = new int[IntEnums.values(9).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinal 6 is placed third, so ordinals 2 to 5 map to 4 to 7 rather than to 3 to 6.
            mapping[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        SWITCH_INDEX = mapping;
    }
}
