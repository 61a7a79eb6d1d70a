/*
 * Holds a lookup array indexed by LoadingState ordinal, sized to the number of constants, with
 * entries 0, 1 and 4 set to 1, 2 and 3 and the rest left 0.
 */
package unnamed;

public abstract class LoadingStateSwitchMap {
    // Maps LoadingState ordinals to switch case labels.
    public static final int[] $SwitchMap$unnamed$LoadingState;

    static {
        int[] mapping = new int[LoadingState.values().length];
        // Each assignment is wrapped so that a NoSuchFieldError leaves that entry at 0.
        try {
            LoadingState state = LoadingState.LOADING;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            LoadingState state = LoadingState.LOADING;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            LoadingState state = LoadingState.LOADING;
            mapping[4] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LoadingState = mapping;
    }
}
