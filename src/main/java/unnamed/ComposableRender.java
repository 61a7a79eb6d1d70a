/*
 * Captures the arguments of one RequestIds.Render call so it can be replayed as a two-argument
 * function. invoke takes the Composer from its first argument, ignores the second and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRender extends FunctionBase implements Function2 {
    public final MutableState state;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String supportingText;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;

    /**
     * Bit flags handed on to Render; invoke sets their lowest bit before spreading them.
     */
    public final int $$changed;
    public final int $$default;

    public ComposableRender(MutableState state, String title, String subtitle,
                            String hint, String supportingText, Function0 leadingIcon,
                            Function0 trailingIcon, int $$changed, int $$default) {
        // Arity 2 matches Function2.
        super(2);
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.supportingText = supportingText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // The lowest bit of $$changed is set before spreadBits; every other field, $$default
        // included, passes through unchanged.
        RequestIds.Render(state, title, subtitle, hint, supportingText, leadingIcon,
                trailingIcon, $composer, CollectionsKt.spreadBits($$changed | 1),
                $$default);
        return Unit.INSTANCE;
    }
}
