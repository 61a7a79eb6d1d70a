/*
 * Holds every argument of one FormFieldContent call so the composable can be invoked again later
 * as a (Composer, Int) function. The fields are set once in the constructor and never change;
 * invoke rebuilds the call with them, supplying only the composer it receives and recomputed
 * change flags, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeContentLambda3 extends Lambda implements Function2 {
    public final FieldModifier modifier;
    public final FieldState state;
    public final FieldShape shape;
    public final Function2 leadingContent;
    public final ContentBlock content;
    public final Function2 trailingContent;
    public final int mode;
    public final boolean enabled;
    public final FieldPadding padding;
    public final float size;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long accentColor;
    public final long errorColor;
    public final FieldShape secondaryShape;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ComposeContentLambda3(FieldModifier modifier, FieldState state, FieldShape shape, Function2 leadingContent,
            ContentBlock content, Function2 trailingContent, int mode, boolean enabled, FieldPadding padding, float size,
            long backgroundColor, long contentColor, long borderColor, long accentColor, long errorColor,
            FieldShape secondaryShape, int changed, int changed1, int defaults) {
        // Arity 2 matches the composer and the integer that invoke receives.
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.shape = shape;
        this.leadingContent = leadingContent;
        this.content = content;
        this.trailingContent = trailingContent;
        this.mode = mode;
        this.enabled = enabled;
        this.padding = padding;
        this.size = size;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.accentColor = accentColor;
        this.errorColor = errorColor;
        this.secondaryShape = secondaryShape;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The first changed word is passed with its lowest bit forced on, then through c2a.y0; the
        // second goes through c2a.y0 unchanged, and defaults is passed as stored.
        int updatedChanged = c2a.y0(this.changed | 1);
        int updatedChanged1 = c2a.y0(this.changed1);
        int defaults = this.defaults;
        // Argument order follows the constructor, with the composer inserted after secondaryShape
        // and before the flag words.
        FormFieldKt.FormFieldContent(this.modifier, this.state, this.shape, this.leadingContent, this.content,
                this.trailingContent, this.mode, this.enabled, this.padding, this.size, this.backgroundColor,
                this.contentColor, this.borderColor, this.accentColor, this.errorColor, this.secondaryShape, composer,
                updatedChanged, updatedChanged1, defaults);
        return Unit.INSTANCE;
    }
}
