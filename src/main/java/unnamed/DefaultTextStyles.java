/*
 * Builds the default ThemeConfig once, at class load, from six text styles. Each style has a font
 * size and a line height in sp and a weight, and all six use the fallback font source.
 */
package unnamed;

public abstract class DefaultTextStyles {
    public static final ThemeConfig defaults;

    static {
        TextWeight fontWeight = TextWeight.HEADING;
        TextWeight fontWeight2 = TextWeight.REGULAR;
        TextWeight fontWeight3 = TextWeight.EMPHASIS;
        long size = IconComponents.sp(24);
        long lineHeight = IconComponents.sp(32);
        LocalFontSource localFontSource = FontFamilies.fallback;
        // Sizes over line heights, in order: 24/32 and 16/24 heading, 16/24 and 14/20 regular,
        // 16/24 emphasis, 12/18 regular.
        DefaultProcessSettings textStyle = new DefaultProcessSettings(0L, size, fontWeight, localFontSource, null, lineHeight, 16646105);
        DefaultProcessSettings textStyle2 = new DefaultProcessSettings(0L, IconComponents.sp(16), fontWeight, localFontSource, null, IconComponents.sp(24), 16646105);
        DefaultProcessSettings textStyle3 = new DefaultProcessSettings(0L, IconComponents.sp(16), fontWeight2, localFontSource, null, IconComponents.sp(24), 16646105);
        DefaultProcessSettings textStyle4 = new DefaultProcessSettings(0L, IconComponents.sp(14), fontWeight2, localFontSource, null, IconComponents.sp(20), 16646105);
        DefaultProcessSettings textStyle5 = new DefaultProcessSettings(0L, IconComponents.sp(16), fontWeight3, localFontSource, null, IconComponents.sp(24), 16646105);
        DefaultProcessSettings textStyle6 = new DefaultProcessSettings(0L, IconComponents.sp(12), fontWeight2, localFontSource, null, IconComponents.sp(18), 16646105);
        // The six styles go to ThemeConfig in the order they were built.
        defaults = new ThemeConfig(textStyle, textStyle2, textStyle3, textStyle4, textStyle5, textStyle6, 8635);
    }
}
