package unnamed;

public abstract class ModeSwitchMap
{
    /**
     * Maps SwitchMode positions 0 and 1 to cases 1 and 2; a slot left at 0 matches no case.
     */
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
}
