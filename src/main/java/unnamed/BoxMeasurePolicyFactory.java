/*
 * Returns an ArrangedMeasurePolicy for an arrangement and options pair inside composition. The
 * default pair gets one shared instance. Any other pair reuses the value read back from the
 * composer unless an input is flagged as changed or the slot holds EmptyMarker.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

public abstract class BoxMeasurePolicyFactory {
    public static final ArrangedMeasurePolicy DEFAULT_STATE = new ArrangedMeasurePolicy(Arrangements.START_ARRANGEMENT, DefaultOptions.DEFAULT);

    public static final ArrangedMeasurePolicy rememberState(HorizontalArrangement contentAlignment, Options propagateMinConstraints, Composer $composer, int $changed) {
        ArrangedMeasurePolicy measurePolicy;
        // The default pair reads and writes no slot, so every such call hands out DEFAULT_STATE.
        if (Intrinsics.areEqual(contentAlignment, Arrangements.START_ARRANGEMENT) && Intrinsics.areEqual(propagateMinConstraints, DefaultOptions.DEFAULT)) {
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            composerImpl.W(-848964613);
            composerImpl.p(false);
            return DEFAULT_STATE;
        }
        ComposerImpl composerImpl2 = (ComposerImpl) $composer;
        composerImpl2.W(-848913742);
        // Worked case: with $changed 4, (4 & 14) ^ 6 is 2 and 4 & 6 is 4, so invalid is 1 without
        // calling f. With $changed 0, the result of f decides.
        int invalid = (((($changed & 14) ^ 6) <= 4 || !composerImpl2.f(contentAlignment)) && ($changed & 6) != 4 ? 0 : 1) | (((($changed & 112) ^ 48) <= 32 || !composerImpl2.f(propagateMinConstraints)) && ($changed & 48) != 32 ? 0 : 1);
        Object value = composerImpl2.K();
        if (invalid != 0 || value == EmptyMarker.INSTANCE) {
            ArrangedMeasurePolicy newValue = new ArrangedMeasurePolicy(contentAlignment, propagateMinConstraints);
            composerImpl2.h0(newValue);
            measurePolicy = newValue;
        } else {
            measurePolicy = (ArrangedMeasurePolicy) value;
        }
        composerImpl2.p(false);
        return measurePolicy;
    }
}
