/*
 * Singleton holding card styling values that the static initializer builds once: an 8-unit rounded
 * shape, two padding modifiers and a title text style.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

public final class CardDefaults
extends ComposeUpdaters {
    public static final CardDefaults INSTANCE = new CardDefaults();
    public static final RoundedShape smallSpacing = DpFactory.create(8);
    public static final Combiner contentPadding;
    public static final Combiner chipPadding;
    public static final DefaultProcessSettings titleTextStyle;

    static {
        float f = 12;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Padding of 10 horizontally and 12 vertically, followed by a fixed height of 20.
        contentPadding = SizeKt.height(PaddingKt.padding(modifierCompanion, 10, f), 20);
        // The start padding stays 0, while top, end and bottom each get 12.
        chipPadding = PaddingKt.padding$default(modifierCompanion, 0.0f, f, f, f, 1);
        TextWeight fontWeight = TextWeight.REGULAR;
        long textUnit = IconComponents.sp(14);
        long lineHeight = IconComponents.sp(20);
        // 14 sp text with a 20 sp line height, in the regular weight and the fallback family.
        titleTextStyle = new DefaultProcessSettings(0L, textUnit, fontWeight, FontFamilies.fallback, null, lineHeight, 16646105);
    }
}
