package unnamed;

public abstract class EnumSwitchMap2
{
    /**
     * Maps SwitchState positions to case numbers. A slot left at 0 matches no case.
     */
    public static final int[] $SwitchMap$unnamed$SwitchState;

    static {
        // Each slot is guarded separately, so a failure leaves only that slot at 0.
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
}
