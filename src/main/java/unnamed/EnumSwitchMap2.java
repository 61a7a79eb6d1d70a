/*
 * Static lookup tables that turn enum ordinals into consecutive case numbers for switches over
 * SwitchState and EntryType. Each table is sized to its enum's constant count, and any ordinal
 * that is not assigned stays 0, which matches no case.
 */
package unnamed;

public abstract class EnumSwitchMap2
{
    public static final int[] $SwitchMap$unnamed$SwitchState;

    static {
        // SwitchState ordinals 0 to 3 map to cases 1 to 4 in order.
        int[] values = new int[SwitchState.values().length];
        try {
            values[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchState = values;
    }

    public static final int[] $SwitchMap$unnamed$EntryType;

    static {
        // indices are the ordinals of the mapped constants
        int[] iArr = new int[EntryType.values().length];
        // Ordinal 0 is never assigned, so it stays 0. Ordinals 1 to 8 map to 1 to 8, and ordinal
        // 29 maps to 9.
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[3] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[4] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[5] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[6] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[7] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[8] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[29] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        $SwitchMap$unnamed$EntryType = iArr;
    }
}
