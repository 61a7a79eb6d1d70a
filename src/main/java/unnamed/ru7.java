/*
 * Function2 that captures the arguments of a composable call and runs su7.a again with those
 * values and the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ru7 extends Lambda implements Function2 {
    public final hb6 R;
    public final long S;
    public final float T;
    public final long U;
    public final int V;
    public final int W;
    public final int X;

    public ru7(hb6 node, long firstLong, float floatValue, long secondLong, int intValue, int changed, int defaults) {
        R = node;
        S = firstLong;
        T = floatValue;
        U = secondLong;
        V = intValue;
        W = changed;
        X = defaults;
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Sets bit 0 of the captured changed flags before passing them through c2a.y0; the second
        // invoke argument is read but not used.
        int changedFlags = c2a.y0(W | 1);
        int defaultFlags = X;
        su7.a(R, S, T, U, V, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
