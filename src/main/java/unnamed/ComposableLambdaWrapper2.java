/*
 * Lambda that captures every argument of one ContainerComponents.renderContainer call so it can be
 * invoked again with a composer. invoke ignores the flags it is given, derives the changed flags
 * from the captured value and passes the stored click callback, modifier, shape, colors, border
 * style, elevation, interaction source and content unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper2 extends Lambda implements Function2 {
    public final ClickCallback onClick;
    public final Combiner modifier;
    public final boolean enabled;
    public final ComposeBorder borderShape;
    public final long color;
    public final long contentColor;
    public final BorderStyle borderStyle;
    public final float elevation;
    public final EventBus3 interactionSource;
    public final ComposableContent4 content;
    /**
     * Changed flags from the original call, reused on each invoke.
     */
    public final int changed;

    public ComposableLambdaWrapper2(ClickCallback onClick, Combiner modifier, boolean enabled, ComposeBorder borderShape,
            long color, long contentColor, BorderStyle borderStyle, float elevation, EventBus3 interactionSource,
            ComposableContent4 content, int changed) {
        super(2);
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.borderShape = borderShape;
        this.color = color;
        this.contentColor = contentColor;
        this.borderStyle = borderStyle;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Number) flagsObject).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags, and the result replaces
        // the incoming flags entirely.
        int updatedFlags = ComposeFlags.updateChangedFlags(changed | 1);
        ContainerComponents.renderContainer(onClick, modifier, enabled, borderShape, color, contentColor, borderStyle,
                elevation, interactionSource, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
