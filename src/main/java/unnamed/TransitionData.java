/*
 * Immutable transition description with an optional fade spec, an optional size-change spec, a
 * hold flag and a map of effects. The second constructor applies a mask to its arguments: bit 1
 * nulls fade, bit 4 nulls changeSize, and bit 8 nulls scale. Bit 32 replaces the map with
 * KtEmptyMap.INSTANCE, and hold is true unless bit 16 is set. The scale argument is accepted but
 * not stored. Equality, hashing and toString treat slide and scale as null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionData {
    public final FadeSpec fade;
    public final boolean hold;
    public final ChangeSizeSpec changeSize;
    public final Map effectsMap;

    public TransitionData(FadeSpec fade, ChangeSizeSpec changeSize, ScaleSpec scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.changeSize = changeSize;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    public TransitionData(FadeSpec fade, ChangeSizeSpec changeSize, ScaleSpec scale, LinkedHashMap effectsMap, int i) {
        // Example: i = 48 (16 | 32) keeps fade and changeSize, sets hold to false, and uses the
        // empty map whatever map was passed.
        this((i & 1) != 0 ? null : fade, (i & 4) != 0 ? null : changeSize, (i & 8) != 0 ? null : scale, (i & 16) == 0, (i & 32) != 0 ? KtEmptyMap.INSTANCE : effectsMap);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) other;
        // Slide and scale always compare equal, so two instances built with different scale specs
        // are equal.
        if (!Intrinsics.areEqual(this.fade, transitionData.fade) || !Intrinsics.areEqual(this.changeSize, transitionData.changeSize) || !Intrinsics.areEqual(null, null) || this.hold != transitionData.hold || !Intrinsics.areEqual(this.effectsMap, transitionData.effectsMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FadeSpec fade = this.fade;
        // 961 is 31 squared; the null slide contributes 0 between fade and changeSize, and the
        // later + 0 is the null scale. hold adds 1231 or 1237, as Boolean.hashCode does.
        int hashCode = (fade == null ? 0 : fade.hashCode()) * 961;
        ChangeSizeSpec changeSize = this.changeSize;
        return this.effectsMap.hashCode() + ((((((((hashCode + (changeSize == null ? 0 : changeSize.hashCode())) * 31) + 0) * 31) + (this.hold ? 1231 : 1237)) * 31) + 0));
    }

    @Override
    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=" + ((Object) null) + ", changeSize=" + this.changeSize + ", scale=" + ((Object) null) + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ')';
    }
}
