/*
 * Adapts a two-argument Function2 call into one composable render. invoke casts its first argument
 * to the Composer, unboxes but ignores the caller's changed value, and passes the six captured
 * values to androidx.compose.animation.b.b with a fresh flag word.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableWrapper2 extends FunctionBase implements Function2 {
    public final boolean $enabled;
    public final Combiner $colors;
    public final EnterAnimation $textStyle;
    public final ExitAnimation $icon;
    public final String $label;
    public final ComposableContent4 $content;

    public ComposableWrapper2(boolean enabled, Combiner colors, EnterAnimation textStyle, ExitAnimation icon, String label, ComposableContent4 content, int flags) {
        super(2);
        this.$enabled = enabled;
        this.$colors = colors;
        this.$textStyle = textStyle;
        this.$icon = icon;
        this.$label = label;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        Composer composer = (Composer) arg;
        ((Number) changedArg).intValue();
        // The flag word always comes from the same constant run through ChangedFlags.update,
        // whatever the caller passed.
        int changed = ChangedFlags.update(196609);
        androidx.compose.animation.b.b($enabled, $colors, $textStyle, $icon, $label, $content, composer, changed);
        return Unit.INSTANCE;
    }
}
