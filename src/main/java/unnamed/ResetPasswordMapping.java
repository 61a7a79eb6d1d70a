/*
 * Maps each ResetPasswordState ordinal to a switch case number, so ordinals 0 to 3 become 1 to 4.
 * Entries for any further ordinals stay 0, which falls to the default case.
 */
package unnamed;

public abstract class ResetPasswordMapping {
    public static final int[] $SwitchMap$unnamed$ResetPasswordState;

    static {
        int[] mapping = new int[ResetPasswordState.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$ResetPasswordState = mapping;
    }
}
