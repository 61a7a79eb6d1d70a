/*
 * Captures every argument of one EventListFilter.render call so the call can be replayed later as
 * a two-argument function. The constructor stores the fifteen values as given. invoke casts its
 * first argument to Composer and spreads the two stored change values. It then calls render with
 * the stored values, that composer and the spread values, and returns VoidResult.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Map;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaWrapper extends Lambda implements Function2 {
    public final ComposeShape shape;
    public final TextSource textSource;
    public final OneArgFunction onEvent;
    public final boolean enabled;
    public final Map entries;
    public final FontResolver fontResolver;
    public final int mode;
    public final boolean visible;
    public final int maxCount;
    public final int minCount;
    public final TextStyleHolder style;
    public final ClockSource clock;
    public final OneArgFunction onChange;
    /**
     * changed and changed1 never reach render directly; invoke passes them through
     * CollectionKt.spreadBits first.
     */
    public final int changed;
    public final int changed1;

    public ContentLambdaWrapper(ComposeShape composeShape, TextSource textSource, OneArgFunction onEvent, boolean enabled, Map entries, FontResolver fontResolver, int mode, boolean visible, int maxCount, int minCount, TextStyleHolder textStyleHolder, ClockSource clockSource, OneArgFunction onChange, int changed, int changed1) {
        // The 2 passed to Lambda is the arity, matching the two parameters of Function2.
        super(2);
        this.shape = composeShape;
        this.textSource = textSource;
        this.onEvent = onEvent;
        this.enabled = enabled;
        this.entries = entries;
        this.fontResolver = fontResolver;
        this.mode = mode;
        this.visible = visible;
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.style = textStyleHolder;
        this.clock = clockSource;
        this.onChange = onChange;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on in the first value before spreading, while the second is spread as
        // stored; for example, changed = 4 becomes 5 before spreadBits.
        int spreadBits = CollectionKt.spreadBits(this.changed | 1);
        int spreadBits2 = CollectionKt.spreadBits(this.changed1);
        // The composer from the caller sits between the captured arguments and the two spread
        // values in the render call.
        EventListFilter.render(this.shape, this.textSource, this.onEvent, this.enabled, this.entries, this.fontResolver, this.mode, this.visible, this.maxCount, this.minCount, this.style, this.clock, this.onChange, composer, spreadBits, spreadBits2);
        return VoidResult.INSTANCE;
    }
}
