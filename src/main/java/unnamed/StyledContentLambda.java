/*
 * Two-argument composable content lambda that captures a combiner, colour, two sizes and two flag
 * words, and on invocation forwards them with the current composer to ua4.k.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class StyledContentLambda extends Lambda implements Function2 {
    public final hb6 combiner;
    public final long color;
    public final float sizeStart;
    public final float sizeEnd;
    public final int flags;
    public final int extraFlags;

    public StyledContentLambda(hb6 combiner, long color, float sizeStart, float sizeEnd, int flags, int extraFlags) {
        super(2);
        this.combiner = combiner;
        this.color = color;
        this.sizeStart = sizeStart;
        this.sizeEnd = sizeEnd;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing with 1 guarantees the lowest bit is set before c2a.y0 transforms the flags.
        int spreadBits = c2a.y0(this.flags | 1);
        int i = this.extraFlags;
        ua4.k(this.combiner, this.color, this.sizeStart, this.sizeEnd, composer, spreadBits, i);
        return Unit.INSTANCE;
    }
}
