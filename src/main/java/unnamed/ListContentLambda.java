/*
 * Composable lambda that reruns ListContentKt.ListContent with the captured item list and enabled
 * flag, passing the composer it is called with. Both selector branches do the same work.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda extends Lambda implements Function2 {

    public final int selector;
    public final ArrayList items;
    public final boolean enabled;

    public ListContentLambda(ArrayList arrayList, boolean z, int i, int i2) {
        super(2);
        this.selector = i2;
        this.items = arrayList;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        // The second argument is only cast to Number and unboxed. Its value is ignored.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                {
                    // The flags are computed from the constant 9, not from a stored value.
                    int flags = ComposeFlags.updateChangedFlags(9);
                    ListContentKt.ListContent(this.items, this.enabled, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = ComposeFlags.updateChangedFlags(9);
                    ListContentKt.ListContent(this.items, this.enabled, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
