/*
 * A composable lambda of two arguments, a composer and changed flags, with two behaviors chosen by
 * the constructor. Mode 0 draws the text as body text styled from the button theme, padded and
 * with a fixed alignment. Its color comes from the optional count read as an ARGB value, or is
 * left unspecified. Mode 1 calls showText with the same text, count and flags on the given
 * composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextComposable extends FunctionBase implements Function2 {

    public final int mode;
    public final Integer count;
    public final String text;
    public final int flags;

    public TextComposable(Integer count, String text, int flags) {
        super(2);
        this.mode = 0;
        this.count = count;
        this.text = text;
        this.flags = flags;
    }

    public TextComposable(String text, Integer count, int flags) {
        super(2);
        this.mode = 1;
        this.text = text;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object revision) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int val = ((Number) revision).intValue();
                // (changed & 0b1011) == 2 means no argument changed. If the composer can also
                // skip, the whole group is skipped and nothing is drawn.
                if ((val & 0xB) == 2) {
                    RuntimeComposer impl = (RuntimeComposer) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Integer countInt = this.count;
                long color;
                // A non-null count becomes the text color through colorFromArgb; null leaves the
                // color unspecified.
                if (countInt != null) {
                    int countVal = countInt.intValue();
                    color = SerialKindBase.colorFromArgb(countVal);
                } else {
                    color = ColorValues.UNSPECIFIED;
                }
                ButtonStyleSpec style = DefaultProviders.buttonStyle;
                LocalKey localColors = ThemeKt.LocalColors;
                ButtonTypography typography = style.typography;
                LocalKey themeConfigLocal = ThemeLocals.LocalThemeConfig;
                RuntimeComposer configImpl = (RuntimeComposer) composer;
                ThemeConfig themeConfig = (ThemeConfig) configImpl.consume(themeConfigLocal);
                OpacityProvider baseStyle = themeConfig.bodyStyle;
                boolean isDark = SizeMath.isDarkTheme(composer);
                // The content color comes from the dark or light button colors, depending on the
                // current theme.
                long buttonColor = (isDark ? style.colorsDark : style.colorsLight).contentColor;
                // The body style is copied with that color and the typography's font size.
                OpacityProvider style2 = OpacityProvider.copy(baseStyle, buttonColor, typography.fontSize,
                        null, null, 0L, null, 0xFFFFFC);
                Integer fontResId = typography.fontResId;
                // Only when the typography names a font resource is the style copied again, with a
                // family made of that single font.
                if (fontResId != null) {
                    FontEntry font = Ranges.font(fontResId, null, 0, 14);
                    FontEntry[] allFonts = new FontEntry[]{font};
                    FontFamily2 family = new FontFamily2(ArrayHelpers.asList(allFonts));
                    style2 = OpacityProvider.copy(style2, 0L, 0L, null, family, 0L, null, 0xFFFFDF);
                }
                Combiner modifier = androidx.compose.foundation.layout.a.l(ModifierCompanion.INSTANCE, 4f, 4f, 4f, 5f);
                TextAlignment alignment = new TextAlignment(3);
                String text = this.text;
                int arg2 = this.flags;
                // flags & 0xE passes only those bits on as the changed flags for drawText.
                TextComponents.drawText(text, modifier, color, 0L, null, null, 0L, alignment,
                        0L, 0, false, 0, 0, null, style2, composer, arg2 & 0xE, 0, 65016);
                return Unit.INSTANCE;
            }
            default: {
                Composer cmp = (Composer) composerObj;
                // Bit 0 is forced on in the flags before they are updated and passed to showText.
                int changedFlags = ComposeFlags.updateChangedFlags(1 | this.flags);
                CompositionKeyHelper.showText(this.text, this.count, cmp, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
