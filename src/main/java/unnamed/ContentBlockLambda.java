/*
 * Stores a composable's arguments so the call can be repeated. Invoking with a Composer calls
 * DialogContent.DialogTitle with every stored value. The stored flags, with bit 1 set, go through
 * ComposeFlags.updateChangedFlags to form the changed mask for that call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentBlockLambda extends FunctionBase implements Function2 {
    public final ComposableContent4 scope;
    public final ColorScheme2 style;
    public final Combiner shape;
    public final Function2 content;
    public final BindingInflater modifier;
    public final long minWidth;
    public final long maxWidth;
    public final float elevation;
    public final int flags;

    public ContentBlockLambda(final ComposableContent4 scope, final ColorScheme2 style, final Combiner shape, final Function2 content, final BindingInflater modifier, final long minWidth, final long maxWidth, final float elevation, final int flags) {
        // Passing 2 records the arity, matching the two arguments that Function2 receives.
        super(2);
        this.scope = scope;
        this.style = style;
        this.shape = shape;
        this.content =  content;
        this.modifier = modifier;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.elevation = elevation;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changed) {
        final int n;
        final Composer composer = (Composer)composerObject;
        ((Number)changed).intValue();
        // The mask is built as flags | 1 before updateChangedFlags, so stored flags of 4 become 5.
        // Flags that already have bit 1 set are unchanged.
        n = 1;
        DialogContent.DialogTitle(this.scope, this.style, this.shape, this.content, this.modifier, this.minWidth, this.maxWidth, this.elevation, (Composer)composer, ComposeFlags.updateChangedFlags(this.flags | n));
        return Unit.INSTANCE;
    }
}
