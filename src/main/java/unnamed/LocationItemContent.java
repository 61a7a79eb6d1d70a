/*
 * Captures the arguments of one call to SizeMath.content so it can be run again later as a
 * two-argument function taking a Composer and an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LocationItemContent extends FunctionBase implements Function2 {
    public final Integer icon;
    public final String label;
    public final long tint;
    public final Combiner shape;
    public final boolean enabled;
    public final int changedFlags;
    public final int changedFlags2;

    public LocationItemContent(Integer icon, String label, long tint, Combiner shape, boolean enabled, int changedFlags, int changedFlags2) {
        super(2);
        this.icon = icon;
        this.label = label;
        this.tint = tint;
        this.shape = shape;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored first flag word gets its lowest bit set before it passes through
        // ComposeFlags.updateChangedFlags, and the second word is forwarded unchanged. Unit is
        // returned because the call matters only for its effect on the composer.
        SizeMath.content(this.icon, this.label, this.tint, this.shape, this.enabled, composer, ComposeFlags.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
