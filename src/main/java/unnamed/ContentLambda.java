/*
 * Captures every argument of one TextComponents.render call so it can run later as a two-argument
 * callback. The constructor stores the values unchanged, and each invoke replays them with the
 * Composer it is handed, so every call renders the same captured widget and settings.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Map;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ContentLambda extends Lambda implements Callback2 {
    public final AnnotatedText $widget;
    public final Combiner $accessibilityOverrideCssId;
    public final long $widthCssId;
    public final long $visibilityCssId;
    public final long $accessibilityLabelCssId;
    public final long $verticalAlignmentCssId;
    public final int $xOffset;
    public final boolean $excludeAccessibilityOverride;
    public final int $yOffset;
    public final int $xAlignmentCssId;
    public final Map $analyticsEventParams;
    public final Function1 $onAction;
    public final DefaultProcessSettings $accessibilitySettings;
    public final int $changed;
    public final int $changed1;
    public final int $verticalPadding;

    public ContentLambda(AnnotatedText annotatedText, Combiner combiner, long l, long j, long j2, long j3, int i, boolean z, int i2, int i3, Map map, Function1 callback, DefaultProcessSettings settings, int i4, int i5, int i6) {
        // Arity 2 matches invoke, which receives the Composer and an int.
        super(2);
        this.$widget = annotatedText;
        this.$accessibilityOverrideCssId = combiner;
        this.$widthCssId = l;
        this.$visibilityCssId = j;
        this.$accessibilityLabelCssId = j2;
        this.$verticalAlignmentCssId = j3;
        this.$xOffset = i;
        this.$excludeAccessibilityOverride = z;
        this.$yOffset = i2;
        this.$xAlignmentCssId = i3;
        this.$analyticsEventParams = map;
        this.$onAction = callback;
        this.$accessibilitySettings = settings;
        this.$changed = i4;
        this.$changed1 = i5;
        this.$verticalPadding = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 is set on $changed before both flag words go through ComposeUtils.toChangedFlags,
        // while $changed1 is passed without that bit; for example, $changed = 4 is passed as
        // toChangedFlags(5).
        TextComponents.render(
                this.$widget,
                this.$accessibilityOverrideCssId,
                this.$widthCssId,
                this.$visibilityCssId,
                this.$accessibilityLabelCssId,
                this.$verticalAlignmentCssId,
                this.$xOffset,
                this.$excludeAccessibilityOverride,
                this.$yOffset,
                this.$xAlignmentCssId,
                this.$analyticsEventParams,
                this.$onAction,
                this.$accessibilitySettings,
                (Composer) obj,
                ComposeUtils.toChangedFlags(this.$changed | 1),
                ComposeUtils.toChangedFlags(this.$changed1),
                this.$verticalPadding);
        return Unit.INSTANCE;
    }
}
