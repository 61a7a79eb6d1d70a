/*
 * Wraps a Combiner and changed flags as a two-argument composable function, where caseIndex
 * selects one of three composables. invoke casts the composer, reads the changed argument without
 * using it, runs the selected composable and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 extends Lambda implements Function2 {

    public final Combiner content;

    public final int changedFlags;
    public final int caseIndex;

    /**
     * Selects case 0; the third int is ignored.
     */
    public ContentLambda4(Combiner combiner, int changedFlags, int unused) {
        super(2);
        this.caseIndex = 0;
        this.content = combiner;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.caseIndex) {
            case 0:
                // Case 0 passes changedFlags raw as the first argument, together with a fixed
                // c2a.y0(7), rather than setting its lowest bit.
                CompositionKeyHelper.composeKeyed(this.changedFlags, c2a.y0(7), this.content, composer);
                return unit;
            case 1:
                // Cases 1 and 2 both set the lowest bit of changedFlags before passing it through
                // c2a.y0.
                JsonUtils.composeBody(this.content, composer, c2a.y0(this.changedFlags | 1));
                return unit;
            default: {
                LocalValue current = LocalDefaults.current;
                JsonUtils.composeFooter(this.content, composer, c2a.y0(this.changedFlags | 1));
                return unit;
            }
        }
    }

    /**
     * caseIndex comes from the caller; any value other than 0 or 1 falls to the default branch in
     * invoke. The marker byte only tells this signature apart from the three-int one, and both
     * switch branches store the same fields.
     */
    public ContentLambda4(Combiner combiner, int changedFlags, int caseIndex, byte marker) {
        super(2);
        this.caseIndex = caseIndex;
        switch (caseIndex) {
            case 2: {
                LocalValue current = LocalDefaults.current;
                this.content = combiner;
                this.changedFlags = changedFlags;
                return;
            }
            default:
                this.content = combiner;
                this.changedFlags = changedFlags;
                return;
        }
    }
}
