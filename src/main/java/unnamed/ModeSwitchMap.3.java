package unnamed;

public abstract class ModeSwitchMap {
    /**
     * Maps each Mode ordinal to a 1-based case label. Unlisted ordinals stay 0.
     */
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
