/*
 * A two-argument lambda that captures every argument of one of two render calls and replays that
 * call when it is invoked with a Composer and a changed value. The constructor used fixes
 * switchIndex. The SlotContent constructor sets 0 and later calls ScrollableLists.render. The
 * ItemSlotContent constructor sets 1 and later calls ScrollableGrids.render. Both paths first pass
 * the stored flag words through ComposeFlags.updateChangedFlags, with the lowest bit of the
 * changed flags set beforehand.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableWrapperLambda extends Lambda implements Function2 {

    /**
     * Only the constructors set this, to 0 or 1; invoke treats any value other than 0 as the grid
     * call.
     */
    public final int switchIndex;
    public final ComposeShape onClick;
    public final FlowStateHolder params;
    /**
     * Declared as Object because it holds a SlotContent when switchIndex is 0 and an
     * ItemSlotContent when it is 1; invoke casts it back according to switchIndex.
     */
    public final Object content;
    public final PaddingSpec style;
    public final ScaleConfig typography;
    public final boolean enabled;
    public final Settings2 onClick2;
    public final NestedScrollHandler colors;
    public final ArrangementSpec elevation;
    public final ContentBuilder contentPadding;
    /**
     * Kept exactly as received; the update happens on each invoke rather than here, so repeated
     * invocations start from the same stored words.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableWrapperLambda(SlotContent content, ComposeShape onClick, FlowStateHolder params, PaddingSpec style,
                                   NestedScrollHandler colors, ArrangementSpec elevation, ScaleConfig typography,
                                   boolean enabled, Settings2 onClick2, ContentBuilder contentPadding,
                                   int changedFlags, int defaultFlags) {
        // Arity 2 matches the (Composer, changed) pair that invoke receives.
        super(2);
        this.switchIndex = 0;
        this.content = content;
        this.onClick = onClick;
        this.params = params;
        this.style = style;
        this.colors = colors;
        this.elevation = elevation;
        this.typography = typography;
        this.enabled = enabled;
        this.onClick2 = onClick2;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposableWrapperLambda(ComposeShape onClick, FlowStateHolder params, ItemSlotContent content,
                                   PaddingSpec style, ScaleConfig typography, boolean enabled, Settings2 onClick2,
                                   NestedScrollHandler colors, ArrangementSpec elevation,
                                   ContentBuilder contentPadding, int changedFlags, int defaultFlags) {
        super(2);
        this.switchIndex = 1;
        this.onClick = onClick;
        this.params = params;
        this.content = content;
        this.style = style;
        this.typography = typography;
        this.enabled = enabled;
        this.onClick2 = onClick2;
        this.colors = colors;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.switchIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                SlotContent slot = (SlotContent) this.content;
                // Bit 0 is ORed in before the update, so a stored 6 goes in as 7; defaultFlags is
                // updated as stored.
                int updatedChanged = ComposeFlags.updateChangedFlags(changedFlags | 1);
                int updatedDefault = ComposeFlags.updateChangedFlags(defaultFlags);
                ScrollableLists.render(slot, onClick, params, style, colors, elevation, typography, enabled,
                        onClick2, contentPadding, composer, updatedChanged, updatedDefault);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                ItemSlotContent slot = (ItemSlotContent) this.content;
                int updatedChanged = ComposeFlags.updateChangedFlags(changedFlags | 1);
                int updatedDefault = ComposeFlags.updateChangedFlags(defaultFlags);
                // Here params comes before the slot, and colors and elevation follow onClick2,
                // matching this call's parameter order rather than the list call's.
                ScrollableGrids.render(onClick, params, slot, style, typography, enabled, onClick2, colors,
                        elevation, contentPadding, composer, updatedChanged, updatedDefault);
                return Unit.INSTANCE;
            }
        }
    }
}
