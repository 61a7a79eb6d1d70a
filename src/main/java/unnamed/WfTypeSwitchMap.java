/*
 * Switch map from WfType positions to case labels: index 7 maps to 1, index 8 maps to 2, and every
 * other index stays 0. The array has one slot per WfType value.
 */
package unnamed;

public abstract class WfTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$WfType;

    static {
        int[] mapping = new int[WfType.values().length];
        try {
            WfTypeCompanion companion = WfType.Companion;
            mapping[7] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            WfTypeCompanion companion = WfType.Companion;
            mapping[8] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$WfType = mapping;
    }
}
