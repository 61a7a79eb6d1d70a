/*
 * Builds a lookup table with one slot per ElType constant. Slots 1 and 2 hold case numbers 1 and
 * 2, and every other slot stays 0.
 */
package unnamed;

public abstract class ElTypeSwitchMap {

    public static final int[] $SwitchMap$unnamed$ElType;

    // Maps enum ordinals to switch case numbers.
    static {
        int[] map = new int[ElType.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ElType = map;
    }

}
