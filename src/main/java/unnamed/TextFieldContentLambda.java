/*
 * Renders a text field's decoration as a three-argument Compose function: the inner text field
 * content, the composer and a changed-flags int. It checks whether the inner content changed, and
 * may skip the whole group when nothing changed and the composer allows skipping. Otherwise it
 * remembers an EventBus3 as interaction source and builds colors from the current theme and the
 * captured accent color. It then hands text, enabled state and the placeholder to
 * SwitchComponents.textField.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldContentLambda extends Lambda implements Function3 {
    public final InputFieldStyle colors;
    public final String text;
    public final boolean enabled;
    /**
     * Only selected bits of this value reach the final flag word passed to textField.
     */
    public final int decorationMode;
    public final boolean showPlaceholder;

    public TextFieldContentLambda(InputFieldStyle colors, String text, boolean enabled, int decorationMode, boolean showPlaceholder) {
        super(3);
        this.colors = colors;
        this.text = text;
        this.enabled = enabled;
        this.decorationMode = decorationMode;
        this.showPlaceholder = showPlaceholder;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composer, Object changed) {
        Function2<Object, Object, Unit> innerTextField2 = (Function2<Object, Object, Unit>) innerTextField;
        Composer composer2 = (Composer) composer;
        int changed2 = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(innerTextField2, "innerTextField");
        // Bits 1 to 3 empty means the caller gave no change state for innerTextField, so the
        // composer is asked: 4 if it changed, 2 if not. Example: changed 0 and an unchanged
        // innerTextField give 2.
        if ((changed2 & 14) == 0)
            changed2 |= composer2.changed(innerTextField2) ? 4 : 2;

        // The body runs unless the masked bits equal 18 and the composer reports skipping.
        // Example: changed2 of 2 masks to 2, not 18, so the body runs.
        if ((changed2 & 91) != 18 || !composer2.getSkipping()) {
            // remembered interaction source, created once per composition slot
            composer2.startReplaceableGroup(-492369756);
            Object remembered = composer2.rememberedValue();
            // Empty is returned only while the slot holds nothing, so later recompositions reuse
            // the stored EventBus3.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new EventBus3();
                composer2.updateRememberedValue(remembered);
            }
            composer2.endReplaceableGroup();
            EventBus3 interactionSource = (EventBus3) remembered;
            // Text and background colors come from the current theme, and the captured accent
            // color is used for two slots; the rest stay unspecified or 0.
            FieldColors fieldColors = SwitchComponents.textFieldColors(ThemeKt.currentColors(composer2).textColor, ColorValues.unspecified, ThemeKt.currentColors(composer2).backgroundColor, ColorValues.unspecified, ColorValues.unspecified, ColorValues.unspecified, 0, 0, colors.accentColor, colors.accentColor, composer2, 524050);
            // The final flag word keeps decorationMode's low bits 1 to 3 and moves
            // innerTextField's change bits up by three. Example: changed2 of 4 adds (4 << 3) & 112
            // = 32.
            SwitchComponents.INSTANCE.textField(text, innerTextField2, enabled, interactionSource, ComposableKt.composableLambda(composer2, -1671036939, new PlaceholderContent(showPlaceholder, 1, (byte) 0)),
                    fieldColors,
                    androidx.compose.foundation.layout.a.a(3, 0.0f), composer2, decorationMode & 14 | 0x6036c00 | (decorationMode >> 12) & 896 | (changed2 << 3) & 112);
        } else
            composer2.skipToGroupEnd();
        // Returned both when the group is composed and when it is skipped.
        return Unit.INSTANCE;
    }
}
