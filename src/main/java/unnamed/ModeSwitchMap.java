/*
 * Builds int lookup tables for switches over Mode and SwitchMode, mapping indexes to 1-based case
 * numbers. Each array is sized to its enum's values().length, and each store is wrapped in a
 * NoSuchFieldError catch so a failed store leaves that slot at 0.
 */
package unnamed;

public abstract class ModeSwitchMap {

    public static final int[] MODE_SWITCH_MAP;

    static {
        int[] map = new int[Mode.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        // MODE_SWITCH_MAP fills indexes 0 to 3 with 1 to 4, while $SwitchMap$unnamed$Mode fills
        // only 0 and 1, so index 2 reads 3 here and 0 there.
        MODE_SWITCH_MAP = map;
    }

    public static final int[] $SwitchMap$unnamed$SwitchMode;

    static {
        int[] values = new int[SwitchMode.values().length];
        try {
            values[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchMode = values;
    }

    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] is = new int[Mode.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = is;
    }
}
