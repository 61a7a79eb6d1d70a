/*
 * Function2 that holds every argument of a KtHelpers.renderContent call and replays that call when
 * invoked with a Composer and an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda7 extends FunctionBase implements Function2 {
    public final ComposeComposer source;
    public final Combiner modifier;
    public final DefaultProcessSettings settings;
    public final boolean enabled;
    public final int startIndex;
    public final int endIndex;
    public final Function1 onFirst;
    public final Function1 onSecond;

    /**
     * Stores the render arguments as final fields; every invoke replays the same values, so new
     * arguments need a new instance.
     */
    public ContentLambda7(ComposeComposer source, Combiner modifier, DefaultProcessSettings settings, boolean enabled, int startIndex, int endIndex, Function1 onFirst, Function1 onSecond, int flags) {
        super(2);
        this.source = source;
        this.modifier = modifier;
        this.settings = settings;
        this.enabled = enabled;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument is read and discarded; the changed flags passed on come from
        // updateChangedFlags(1), not from the caller.
        int updatedFlags = ComposeUtils.updateChangedFlags(1);
        KtHelpers.renderContent(this.source, this.modifier, this.settings, this.enabled, this.startIndex, this.endIndex, this.onFirst, this.onSecond, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
