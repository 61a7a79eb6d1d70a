/*
 * Declares five fixed OptionType instances, first to fifth, each a separate object created once
 * when the class loads.
 */
package unnamed;

public final class OptionType extends BaseOptionType {
    public static final OptionType first = new OptionType();

    public static final OptionType second = new OptionType();

    public static final OptionType third = new OptionType();

    public static final OptionType fourth = new OptionType();

    public static final OptionType fifth = new OptionType();
}
