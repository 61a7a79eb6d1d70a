/*
 * Adapts a call taking a Composer and an Integer to the AppContentViewBackStage composable. It
 * forwards the stored enabled flag, content lambda and default flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final boolean enabled;
    public final Function0 content;
    public final int changed;
    public final int defaultFlags;

    public ComposableWrapper(boolean z, Function0 functions, int i, int i2) {
        this.enabled = z;
        this.content = functions;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer passed in is unboxed and not used. The stored changed flags, with bit 1
        // forced on, go through updateChangedFlags instead. For example, a stored 6 becomes 7
        // before the update.
        int updateChangedFlags = CollectionsKt.updateChangedFlags(this.changed | 1);
        BackButton.AppContentViewBackStage(this.enabled, this.content, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
