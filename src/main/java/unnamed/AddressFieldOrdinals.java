package unnamed;

public abstract class AddressFieldOrdinals {
    /**
     * Indexed by AddressField ordinal; entries other than State (1) and PostalCode
     * (2) stay 0.
     */
    public static final int[] $SwitchMap$unnamed$AddressField;

    static {
        int[] ordinals = new int[AddressField.values().length];
        // A missing enum constant is skipped, leaving its slot at 0 instead of failing class load.
        try {
            ordinals[AddressField.State.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AddressField.PostalCode.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AddressField = ordinals;
    }
}
