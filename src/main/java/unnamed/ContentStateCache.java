/*
 * Supplies a ContentStateHolder for an arrangement and alignment inside composition. The default
 * pair returns a shared constant. Any other pair is remembered in the composer's slot and rebuilt
 * only when either input changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContentStateCache {
    public static final ContentStateHolder DEFAULT = new ContentStateHolder(ArrangementDefaults.DEFAULT, AlignmentDefaults.DEFAULT);

    public static final ContentStateHolder remember(ArrangementSpec alignment, AlignmentSpec alignmentSpec, Composer composer, int i) {
        // The default pair skips remembering but still opens and closes a group under its own key.
        if (Intrinsics.areEqual(alignment, ArrangementDefaults.DEFAULT) && alignmentSpec.equals(AlignmentDefaults.DEFAULT)) {
            SlotComposer wq = (SlotComposer) composer;
            wq.startReplaceableGroup(346089448);
            wq.endReplaceableGroup(false);
            return DEFAULT;
        }
        SlotComposer wq = (SlotComposer) composer;
        wq.startReplaceableGroup(346143295);
        // z is true when the caller's flags mark alignment as changed ((i & 6) == 4), or when the
        // flags leave it uncertain and the composer reports a new value. z2 does the same for
        // alignmentSpec, using the bits shifted left by 3.
        boolean z = (i & 14 ^ 6) > 4 && wq.changed(alignment) || (i & 6) == 4;

        boolean z2 = (i & 112 ^ 48) > 32 && wq.changed(alignmentSpec) || (i & 48) == 32;
        Object value = wq.rememberedValue();
        if (z | z2 || value == ComposerSlots.Empty) {
            value = new ContentStateHolder(alignment, alignmentSpec);
            wq.updateRememberedValue(value);
        }
        ContentStateHolder state = (ContentStateHolder) value;
        wq.endReplaceableGroup(false);
        return state;
    }
}
