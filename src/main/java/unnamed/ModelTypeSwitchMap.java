/*
 * Builds a switch table, one slot per ModelType constant, that maps positions 9 and 20 to case
 * labels 1 and 2; all other slots stay 0.
 */
package unnamed;

public abstract class ModelTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ModelType;

    static {
        int[] iArr = new int[ModelType.values().length];
        try {
            iArr[9] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[20] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ModelType = iArr;
    }
}
