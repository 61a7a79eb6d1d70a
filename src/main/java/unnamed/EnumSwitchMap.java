/*
 * Fills, at class load, an int table sized to SwitchEnum's constant count that maps fixed
 * positions to case numbers 1 to 11; every position left unset stays 0.
 */
package unnamed;

// Switch lookup table indexed by SwitchEnum ordinal.
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$SwitchEnum;

    static {
        int[] map = new int[SwitchEnum.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Positions 3 and 4 are assigned out of order, so position 4 maps to 3 and position 3
            // maps to 4.
            map[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // Positions 19 and 29 require SwitchEnum to have at least 30 constants; the catch
            // blocks take only NoSuchFieldError, so a shorter enum makes class initialisation
            // fail.
            map[19] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[29] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchEnum = map;
    }
}
