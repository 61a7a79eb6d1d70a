/*
 * Composable lambda of arity two that captures a payment form's title, state, subtitle, icon,
 * colors, shape and click and dismiss callbacks. When invoked with a composer, it renders them
 * through JsonUtils.render.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PaymentFormContent extends Lambda implements Function2 {

    public final String title;
    public final BitmapRepository state;
    public final String subtitle;
    public final Combiner icon;
    public final PaymentColors colors;
    public final ShapeStyle shape;
    public final BindingInflater onClick;
    public final BindingInflater onDismiss;
    public final int flags;
    public final int extraFlags;

    public PaymentFormContent(String title, BitmapRepository state, String subtitle, Combiner icon, PaymentColors colors, ShapeStyle shape, BindingInflater onClick, BindingInflater onDismiss, int flags, int extraFlags) {
        super(2);
        this.title = title;
        this.state = state;
        this.subtitle = subtitle;
        this.icon = icon;
        this.colors = colors;
        this.shape = shape;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();

        // The captured flags get bit 1 set before ChangedFlags.update, and extraFlags passes
        // through unchanged.
        int updatedFlags = ChangedFlags.update(this.flags | 1);
        int extraFlags = this.extraFlags;
        JsonUtils.render(this.title, this.state, this.subtitle, this.icon, this.colors, this.shape, this.onClick, this.onDismiss, composer, updatedFlags, extraFlags);
        // Returns Unit because the lambda only has effects.
        return Unit.INSTANCE;
    }
}
