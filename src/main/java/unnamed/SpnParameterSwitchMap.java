package unnamed;

// Switch lookup table indexed by SpnParameter ordinal (moved out of EnumSwitchMap).
public abstract class SpnParameterSwitchMap {
    /**
     * Maps each SpnParameter ordinal to a 1-based switch label. Entries left at 0 match no case.
     */
    public static final int[] $SwitchMap$unnamed$SpnParameter;

    static {
        // Each slot is filled inside its own try block, so a missing constant leaves only that
        // slot at 0.
        int[] iArr = new int[SpnParameter.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$SpnParameter = iArr;
    }
}
