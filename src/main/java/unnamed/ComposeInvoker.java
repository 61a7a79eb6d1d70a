/*
 * Wraps a call to one of two composable functions in a two-argument lambda that the Compose
 * runtime can call again with a new Composer. Each constructor captures every argument of one
 * target and fixes variant: the first constructor targets FingerprintSettingsScreen.render and the
 * second targets DialogContent.DialogHeader. invoke reads variant to pick the target, casts the
 * stored fields back to that target's parameter types, and passes on the captured changed and
 * defaults flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeInvoker extends Lambda implements Function2 {

    /**
     * 0 selects DialogContent.DialogHeader and any other value selects
     * FingerprintSettingsScreen.render; only the constructors set it.
     */
    public final int variant;

    public final ComposeShape modifier;

    /**
     * Holds a Function2 for variant 0 and a ComposeBorder for variant 1. secondary likewise holds
     * a SlotContent or a ComposeColorFilter, so the casts in invoke depend on variant matching the
     * constructor that was used.
     */
    public final Object contentOrBorder;

    public final long backgroundColor;

    public final long contentColor;

    public final Object secondary;

    public final float elevation;

    public final ComposableContent4 composition;

    public final int changed;

    public final int defaults;

    public ComposeInvoker(ComposeShape composeShape, ComposeBorder composeBorder, long backgroundColor,
                          long contentColor, ComposeColorFilter composeColorFilter, float elevation,
                          ComposableContent4 composableContent4, int changed, int defaults) {
        super(2);
        this.variant = 1;
        this.modifier = composeShape;
        this.contentOrBorder = composeBorder;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.secondary = composeColorFilter;
        this.elevation = elevation;
        this.composition = composableContent4;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposeInvoker(ComposableContent4 composition, ComposeShape modifier, Function2 content,
                          SlotContent secondary, long backgroundColor, long contentColor, float elevation,
                          int changed, int defaults) {
        super(2);
        this.variant = 0;
        this.composition = composition;
        this.modifier = modifier;
        this.contentOrBorder = content;
        this.secondary = secondary;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                DialogContent.DialogHeader(composition, modifier, (Function2) contentOrBorder,
                        (SlotContent) secondary, backgroundColor, contentColor, elevation, composer,
                        CollectionKt.spreadBits(this.changed | 1), defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                FingerprintSettingsScreen.render(modifier, (ComposeBorder) contentOrBorder,
                        backgroundColor, contentColor, (ComposeColorFilter) secondary, elevation,
                        composition, composer2, CollectionKt.spreadBits(changed | 1), defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
