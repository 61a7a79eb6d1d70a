/*
 * Composable lambda that reruns ToggleContentKt.ToggleContent with the captured checked flag and
 * content. It sets bit 1 in its stored changed flags before recomputing them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda implements Function2 {

    public final boolean checked;
    public final Function2 content;
    public final int changedFlags;

    public ToggleContentLambda(boolean z2, Function2 suspendFunction2, int i) {
        this.checked = z2;
        this.content = suspendFunction2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer, but its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
        ToggleContentKt.ToggleContent(this.checked, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
