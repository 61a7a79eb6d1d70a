/*
 * Maps Mode ordinals 0 to 3 to switch case numbers 1 to 4, in an array sized to Mode.values().
 * Mode needs at least four constants, because a short array throws an exception the catches do not
 * cover.
 */
package unnamed;

public abstract class ModeSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$Mode;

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
        $SwitchMap$unnamed$Mode = map;
    }
}
