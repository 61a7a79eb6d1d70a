/*
 * Holds the arguments of one composable call and, when invoked with a Composer, calls
 * StringUtils.c again with those same arguments. The constructor captures content, colors, shape,
 * two Function2 slots, a clip shape, two long values, a text style and a flags int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableHostLambda extends FunctionBase implements Function2 {
    public final Function0 content;
    public final ComposableContent4 colors;
    public final Combiner shape;
    public final Function2 titleContent;
    public final Function2 subtitleContent;
    public final ComposeBorder clipShape;
    public final long startColor;
    public final long endColor;
    public final StyleSpec textStyle;
    public final int flags;

    public ComposableHostLambda(Function0 function0, ComposableContent4 composableContent4, Combiner combiner, Function2 suspendFunction2, Function2 suspendFunction22, ComposeBorder composeBorder, long j, long j2, StyleSpec styleSpec, int i) {
        super(2);
        this.content = function0;
        this.colors = composableContent4;
        this.shape = combiner;
        this.titleContent = suspendFunction2;
        this.subtitleContent = suspendFunction22;
        this.clipShape = composeBorder;
        this.startColor = j;
        this.endColor = j2;
        this.textStyle = styleSpec;
        this.flags = i;
    }

    // Re-runs the composable with the captured arguments
    @Override
    public final Object invoke(Object obj, Object changed) {
        // The first argument must be a Composer or this cast throws ClassCastException; the second
        // argument is never read.
        Composer composer = (Composer) obj;
        // ORing 1 sets the lowest bit before CollectionsKt.y0 converts it, so flags 6 becomes 7
        // and flags 7 stays 7.
        int y0 = CollectionsKt.y0(this.flags | 1);
        StringUtils.c(this.content, this.colors, this.shape, this.titleContent, this.subtitleContent, this.clipShape, this.startColor, this.endColor, this.textStyle, composer, y0);
        return Unit.INSTANCE;
    }

}
