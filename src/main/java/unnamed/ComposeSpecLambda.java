/*
 * Composable lambda with two bodies chosen by kind. Kind 0 shows a painter icon with a string, and
 * any other kind calls the icon action with a color filter and default content. Both bodies pass
 * along spec, timeout, the adjusted changed mask and the stored flags, then return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSpecLambda extends FunctionBase implements Function2 {

    public final Combiner spec;
    // selects which body invoke runs
    public final int kind;
    public final Object defaults;
    public final int flags;
    public final Object payload;
    public final long timeout;
    public final int changed;

    /**
     * Kind 1 constructor: payload holds the color filter and defaults holds the default content.
     */
    public ComposeSpecLambda(Combiner spec, long timeout, ComposeColorFilter payload, ComposableContent4 defaults, int i, int i2) {
        super(2);
        this.kind = 1;
        this.spec = spec;
        this.timeout = timeout;
        this.payload = payload;
        this.defaults = defaults;
        this.changed = i;
        this.flags = i2;
    }

    /**
     * Kind 0 constructor: here payload holds the painter and defaults holds the string, so the two
     * Object fields change meaning with kind and the casts in invoke must match.
     */
    public ComposeSpecLambda(Painter painter, String payload, Combiner spec, long j, int i, int i2) {
        super(2);
        this.kind = 0;
        this.payload = painter;
        this.defaults = payload;
        this.spec = spec;
        this.timeout = j;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object type, Object obj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) type;
                ((Number) obj).intValue();
                // changed | 1 forces bit 0 on before spreadBits, so a stored changed of 6 is
                // spread as 7.
                int systemService = Symbols.spreadBits(this.changed | 1);
                int flags = this.flags;
                Painter painter = (Painter) this.payload;
                Combiner spec = this.spec;
                PainterIcon.show(painter, (String) this.defaults, spec, this.timeout, composer, systemService, flags);
                break;
            default:
                Composer composer2 = (Composer) type;
                ((Number) obj).intValue();
                int systemService2 = Symbols.spreadBits(this.changed | 1);
                int flags2 = this.flags;
                Combiner spec2 = this.spec;
                ComposeColorFilter composeColorFilter = (ComposeColorFilter) this.payload;
                ComposableContent4 defaultSpec = (ComposableContent4) this.defaults;
                ComposeIconAction.isOpen(spec2, this.timeout, composeColorFilter, defaultSpec, composer2, systemService2, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
