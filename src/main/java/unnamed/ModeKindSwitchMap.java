/*
 * Lookup table for switches over ModeKind: positions 0, 1 and 2 map to case labels 1, 2 and 3, and
 * any further position stays 0.
 */
package unnamed;

public abstract class ModeKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ModeKind;

    static {
        int[] map = new int[ModeKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ModeKind = map;
    }
}
