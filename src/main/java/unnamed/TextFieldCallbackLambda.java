/*
 * Captures every argument of one TextComponents.TextField call, together with three Compose flag
 * words, in a two-argument function. When Compose invokes it with a composer and an int, it calls
 * TextField again with the same captured values. Bit 0 is set in the first flag word, and both
 * flag words pass through ComposeFlags.updateChangedFlags before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldCallbackLambda extends Lambda implements Function2 {
    public final String value;
    public final Combiner textStyle;
    public final long startColor;
    public final long endColor;
    public final TextWeight visualTransformation;
    public final FontFamilies keyboardOptions;
    public final long cursorColor;
    public final SelectionStyle selectionStyle;
    public final long borderColor;
    public final int maxLines;
    public final boolean singleLine;
    public final int minLines;
    public final int maxHeight;
    public final Function1 placeholder;
    public final DefaultProcessSettings interactionSource;
    /**
     * Flag words passed through to TextField; only changedFlags gets bit 0 set before use.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public TextFieldCallbackLambda(String value, Combiner textStyle, long startColor, long endColor, TextWeight visualTransformation, FontFamilies keyboardOptions, long cursorColor, SelectionStyle selectionStyle, long borderColor, int maxLines, boolean singleLine, int minLines, int maxHeight, Function1 placeholder, DefaultProcessSettings interactionSource, int changedFlags, int changedFlags2, int defaultFlags) {
        // The arity of 2 matches the two parameters of invoke.
        super(2);
        this.value = value;
        this.textStyle = textStyle;
        this.startColor = startColor;
        this.endColor = endColor;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.cursorColor = cursorColor;
        this.selectionStyle = selectionStyle;
        this.borderColor = borderColor;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxHeight = maxHeight;
        this.placeholder = placeholder;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument is unboxed but its value is not used; the captured flag words are used
     * instead.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();

        // defaultFlags goes through unchanged, while the other two words are adjusted as described
        // above.
        TextComponents.TextField(value, textStyle, startColor, endColor, visualTransformation, keyboardOptions, cursorColor, selectionStyle, borderColor, maxLines, singleLine, minLines, maxHeight, placeholder, interactionSource, composer2,
                ComposeFlags.updateChangedFlags(changedFlags|1), ComposeFlags.updateChangedFlags(changedFlags2), defaultFlags);
        // A Function2 must return an object, so the call ends with Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
