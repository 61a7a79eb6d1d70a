package unnamed;

public abstract class EnumSwitchMap {
    /**
     * Maps each RunnerState ordinal to a 1-based switch label. Entries left at 0 match no case.
     */
    public static final int[] $SwitchMap$unnamed$RunnerState;

    static {
        // Each slot is filled inside its own try block, so a missing constant leaves only that
        // slot at 0.
        int[] iArr = new int[RunnerState.values().length];
        try {
            RunnerStateCompanion companion = RunnerState.Companion;
            iArr[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            RunnerStateCompanion companion = RunnerState.Companion;
            iArr[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            RunnerStateCompanion companion = RunnerState.Companion;
            iArr[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            RunnerStateCompanion companion = RunnerState.Companion;
            iArr[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            RunnerStateCompanion companion = RunnerState.Companion;
            iArr[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            RunnerStateCompanion companion = RunnerState.Companion;
            iArr[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$RunnerState = iArr;
    }
}
