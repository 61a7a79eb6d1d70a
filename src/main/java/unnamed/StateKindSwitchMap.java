/*
 * Maps StateKind ordinals 0 and 1 to switch case numbers 1 and 2; any other ordinal stays 0.
 */
package unnamed;

// Ordinal lookup table for switches over StateKind.
public abstract class StateKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$zv;

    static {
        int[] map = new int[StateKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$zv = map;
    }
}
