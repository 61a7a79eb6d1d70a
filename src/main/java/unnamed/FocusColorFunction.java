/*
 * A composable three-argument lambda that resolves a color for an input phase. It asks the style
 * for its color state and returns that state's current value as a new ColorValue. The lookup runs
 * inside a replace group that is opened before it and closed after it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class FocusColorFunction extends FunctionBase implements Function3 {
    public final TypographyStyle style;
    public final boolean isEnabled;
    public final boolean keepFocused;
    public final EventBus3 interactionSource;

    public FocusColorFunction(TypographyStyle style, boolean isEnabled, boolean keepFocused, EventBus3 interactionSource) {
        super(3);
        this.style = style;
        this.isEnabled = isEnabled;
        this.keepFocused = keepFocused;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object phaseArg, Object composerArg, Object changedArg) {
        final InputPhase focusState = (InputPhase) phaseArg;
        final Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1272940975);
        // An UnfocusedEmpty phase forces the focused argument to false; every other phase passes
        // keepFocused through unchanged.
        final long markerColor1 = ((ColorValue) this.style
                .resolveColor(this.isEnabled, (focusState == InputPhase.UnfocusedEmpty) ? false : this.keepFocused, this.interactionSource, composerImpl).getValue()).value;
        // The group is closed before returning so that the composer's group starts and ends stay
        // paired.
        composerImpl.end(false);
        return new ColorValue(markerColor1);
    }
}
