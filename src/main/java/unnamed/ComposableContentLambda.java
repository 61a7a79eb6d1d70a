/*
 * Two-argument function that, given a Composer, calls CharIterators.render again with the target,
 * content, scope, callbacks, values and flags captured at construction. It returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Map;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposableContentLambda extends Lambda implements Callback2 {
    public final ContentTarget target;
    public final Function1 content;
    public final DefaultProcessSettings scope;
    public final Combiner callbacks;
    public final Map values;
    /**
     * Flag words captured with the call and passed to render unchanged, except changedFlags, which
     * gets bit 0 set first.
     */
    public final int changed;
    public final int changed2;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableContentLambda(final ContentTarget target, final Function1 content, final DefaultProcessSettings scope, final Combiner callbacks, final Map values, final int changed, final int changed2, final int changedFlags, final int defaultFlags) {
        super(2);
        this.target = target;
        this.content = content;
        this.scope = scope;
        this.callbacks = callbacks;
        this.values = values;
        this.changed = changed;
        this.changed2 = changed2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        final Composer composer = (Composer)composerValue;
        ((Number)changedValue).intValue();
        // Bit 0 is forced on before Helpers.updateChangedFlags, e.g. stored flags 0x6 are passed
        // in as 0x7.
        CharIterators.render(this.target, this.content, this.scope, this.callbacks, this.values, this.changed, this.changed2, composer, Helpers.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
