/*
 * Options wrapper that keeps its context and config. The constructor checks that the config has
 * not been destroyed, then reads the primary and secondary flags with false as the fallback,
 * without storing either.
 */
package unnamed;

public final class BooleanOptions extends OptionsBase {
    public final OptionsContext context;
    public final OptionsConfig options;

    public BooleanOptions(OptionsContext b, OptionsConfig c) {
        super(b);
        this.context = b;
        this.options = c;
        // The config must be an OptionsConfigImpl, or this cast throws.
        OptionsConfigImpl impl = (OptionsConfigImpl) c;
        impl.checkDestroyed();
        int defaultValue = OptionDefaults.DEFAULT_VALUE;
        OptionKey primary = OptionsConfig.PRIMARY_FLAG;
        Boolean fallback = Boolean.FALSE;
        ((OptionMap) impl.options()).getOrDefault(primary, fallback);
        OptionKey secondary = OptionsConfig.SECONDARY_FLAG;
        ((OptionMap) impl.options()).getOrDefault(secondary, fallback);
    }

    @Override
    public final OptionsContext getContext() {
        return context;
    }
}
