/*
 * Holds the arguments of one renderContent call so the call can be repeated with a given Composer.
 * invoke forwards the captured values, with a derived changed value, to
 * ContextHelper.renderContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposeInvokeLambda extends Lambda implements BiInvoker {
    public final boolean enabled;
    public final PhoneInputController state;
    public final boolean readOnly;
    public final int flags;
    public final int changed;
    public final int defaultFlags;

    public ComposeInvokeLambda(boolean z, PhoneInputController phoneInputController, boolean z2, int i, int i2, int i3) {
        super(2);
        this.enabled = z;
        this.state = phoneInputController;
        this.readOnly = z2;
        this.flags = i;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of the captured changed flags before spreading them, so a changed
        // value of 0 becomes 1.
        int spreadBits = RuntimeUtils.spreadBits(this.changed | 1);
        ContextHelper.renderContent(this.enabled, this.state, this.readOnly, this.flags, composer, spreadBits, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
