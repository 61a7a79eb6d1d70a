/*
 * Captures every argument of one call to androidx.compose.material.a.a so that the call can be
 * repeated later by invoking this Function2 with a Composer. Each invoke passes the same captured
 * values, so only the Composer differs between calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardLayoutComposable extends FunctionBase implements Function2 {
    public final ComposableContent4 content;
    public final Combiner combiner;
    public final LayoutState layoutState;
    public final boolean enabled;
    public final ComposeBorder border;
    public final float elevation;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final ComposableContent4 trailingContent;
    public final int changed;
    public final int defaultFlags;

    /**
     * Arity 2 is passed to FunctionBase to match invoke(Object, Object); the twelve values are
     * stored unchanged.
     */
    public CardLayoutComposable(ComposableContent4 content, Combiner combiner, LayoutState layoutState, boolean enabled, ComposeBorder border, float elevation, long firstColor, long secondColor, long thirdColor, ComposableContent4 trailingContent, int changed, int defaultFlags) {
        super(2);
        this.content = content;
        this.combiner = combiner;
        this.layoutState = layoutState;
        this.enabled = enabled;
        this.border = border;
        this.elevation = elevation;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The first argument must be a Composer and the second a Number, or the casts throw. The
        // stored changed flags get their lowest bit forced on with | 1 before updateChangedFlags,
        // so 6 becomes 7 and 7 stays 7; defaultFlags pass through as captured.
        androidx.compose.material.a.a(this.content, this.combiner, this.layoutState, this.enabled, this.border, this.elevation, this.firstColor, this.secondColor, this.thirdColor, this.trailingContent, (Composer) obj, ComposeFlags.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
