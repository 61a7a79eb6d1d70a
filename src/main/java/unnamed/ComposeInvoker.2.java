/*
 * Holds every argument of a composable call so it can be replayed later as a (Composer, Int)
 * function. Each of the three constructors sets kind, and invoke uses kind to pick the target:
 * kind 0 calls CommonKt.renderContent, kind 1 calls CommonKt.renderLayout, and kind 2 calls
 * CollectionUtils2.renderAnimated. The Object fields are shared slots whose real types depend on
 * kind, so invoke casts them back to exactly what the matching constructor stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker extends Lambda implements Function2 {
    /**
     * 0, 1 or 2, fixed by the constructor. invoke treats any value other than 0 or 1 as kind 2.
     */
    public final int kind;
    public final Combiner state;
    public final Object modifier;
    /**
     * For kinds 0 and 1 this slot holds a ComposeArrangement. For kind 2 it holds the Function1
     * handed to renderAnimated.
     */
    public final Object arrangement;
    public final Object layoutState;
    public final Object style;
    public final Object theme;
    public final boolean enabled;
    public final Object onEvent;
    /**
     * Saved changed flags. invoke sets bit 0 before passing them on, so a stored 6 is forwarded
     * through updateChangedFlags as 7.
     */
    public final int changed;
    public final int defaultFlags;

    public ComposeInvoker(Combiner state, ComposeModifier modifier, ComposeArrangement arrangement, NestedScrollHandler nestedScrollHandler, ComposeStyle composeStyle, ScaleConfig theme, boolean z, Function1 function1, int i, int i2) {
        super(2);
        this.kind = 1;
        this.state = state;
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.layoutState = nestedScrollHandler;
        this.style = composeStyle;
        this.theme = theme;
        this.enabled = z;
        // The cast runs at construction, so a Function1 that does not extend Lambda fails here
        // with ClassCastException rather than at invoke.
        this.onEvent = (Lambda) function1;
        this.changed = i;
        this.defaultFlags = i2;
    }

    public ComposeInvoker(Combiner state, ComposeModifier modifier, ComposeArrangement arrangement, ComposeLayoutState layoutState, ComposeTheme composeTheme, ScaleConfig theme, boolean z, Function1 function1, int i, int i2) {
        super(2);
        this.kind = 0;
        this.state = state;
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.layoutState = layoutState;
        this.style = composeTheme;
        this.theme = theme;
        this.enabled = z;
        this.onEvent = (Lambda) function1;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeModifier modifier = (ComposeModifier) this.modifier;
                ComposeArrangement composeArrangement = (ComposeArrangement) this.arrangement;
                ComposeLayoutState layoutState = (ComposeLayoutState) this.layoutState;
                ComposeTheme composeTheme = (ComposeTheme) this.style;
                ScaleConfig scaleConfig = (ScaleConfig) this.theme;
                Lambda callback = (Lambda) this.onEvent;
                int updateChangedFlags = ComposeFlags.updateChangedFlags(this.changed | 1);
                int i = this.defaultFlags;
                // defaultFlags is passed through unchanged. Only the changed flags are adjusted.
                CommonKt.renderContent(this.state, modifier, composeArrangement, layoutState, composeTheme, scaleConfig, this.enabled, (Function1) callback, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeModifier modifier = (ComposeModifier) this.modifier;
                ComposeArrangement composeArrangement = (ComposeArrangement) this.arrangement;
                NestedScrollHandler nestedScrollHandler = (NestedScrollHandler) this.layoutState;
                ComposeStyle composeStyle = (ComposeStyle) this.style;
                ScaleConfig scaleConfig = (ScaleConfig) this.theme;
                Lambda callback = (Lambda) this.onEvent;
                int updateChangedFlags = ComposeFlags.updateChangedFlags(this.changed | 1);
                int i = this.defaultFlags;
                CommonKt.renderLayout(this.state, modifier, composeArrangement, nestedScrollHandler, composeStyle, scaleConfig, this.enabled, (Function1) callback, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For kind 2 the slots hold different types: modifier holds the destination
                // holder, style holds the content, theme holds the Resolver, and onEvent holds a
                // Function2.
                AnimatedDestinationHolder destinationHolder = (AnimatedDestinationHolder) this.modifier;
                Function1 function1 = (Function1) this.arrangement;
                ComposeMeasurePolicy measurePolicy = (ComposeMeasurePolicy) this.layoutState;
                Function2 content = (Function2) this.style;
                Resolver resolver = (Resolver) this.theme;
                Function2 callback = (Function2) this.onEvent;
                int updateChangedFlags = ComposeFlags.updateChangedFlags(this.changed | 1);
                int i = this.defaultFlags;
                CollectionUtils2.renderAnimated(destinationHolder, this.state, function1, this.enabled, measurePolicy, content, resolver, callback, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 2. Unlike the other two constructors, it stores the callback without a Lambda
     * cast.
     */
    public ComposeInvoker(AnimatedDestinationHolder destinationHolder, Combiner state, Function1 function1, boolean z, ComposeMeasurePolicy measurePolicy, Function2 content, Resolver resolver, Function2 callback, int i, int i2) {
        super(2);
        this.kind = 2;
        this.modifier = destinationHolder;
        this.state = state;
        this.arrangement = function1;
        this.enabled = z;
        this.layoutState = measurePolicy;
        this.style = content;
        this.theme = resolver;
        this.onEvent = callback;
        this.changed = i;
        this.defaultFlags = i2;
    }
}
