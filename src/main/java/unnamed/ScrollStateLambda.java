/*
 * Zero-argument function tied to a ThemeAwareRippleNode, with two behaviours chosen by kind. Kind
 * 0 picks a ripple configuration from the theme and content color. Any other kind attaches or
 * detaches the node's delegated RippleNode, depending on whether a local RippleConfig is present.
 * When it attaches one, it also creates the kind-0 instance that RippleNode uses.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ScrollStateLambda extends Lambda implements Function0 {
    public final int kind;
    public final ThemeAwareRippleNode owner;

    public ScrollStateLambda(final ThemeAwareRippleNode node, final int kind) {
        super(0);
        this.kind = kind;
        this.owner = node;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final ThemeAwareRippleNode node = this.owner;
        switch (kind) {
            case 0:
                {
                    RippleConfig config = (RippleConfig) LocalReader.currentValueOf(node, RippleConfigs.local);
                    long contentColor = ((ColorValue) LocalReader.currentValueOf(node, ContentColorKey.INSTANCE)).value;
                    // Light theme with content luminance above 0.5 gives lightOnBright, light
                    // theme otherwise gives lightOnDark, and dark theme always gives dark.
                    return ((ThemeColors) LocalReader.currentValueOf(node, ColorSchemeKey.INSTANCE)).isLight()
                            ? ColorMath.luminance(contentColor) > 0.5 ? RippleConfigs.lightOnBright : RippleConfigs.lightOnDark
                            : RippleConfigs.dark;
                }
            default:
                // A null local config removes any existing ripple and clears the reference. A
                // non-null config creates a ripple only when none exists, so repeated calls do not
                // stack delegates.
                if ((RippleConfig) LocalReader.currentValueOf(node, RippleConfigs.local) == null) {
                    RippleNode rippleNode = node.rippleNode;
                    if (rippleNode != null) {
                        node.undelegate(rippleNode);
                    }
                    node.rippleNode = null;
                } else if (node.rippleNode == null) {
                    RippleColorLambda colorLambda = new RippleColorLambda(0, node);
                    // Kind-0 instance, so the ripple gets its configuration by calling back into
                    // the node's locals.
                    ScrollStateLambda alphaLambda = new ScrollStateLambda(node, 0);
                    InteractionHandle interactionSource = node.interactionSource;
                    boolean bounded = node.bounded;
                    float radius = node.radius;
                    RippleSpec spec = RippleSpecs.DEFAULT;
                    RippleNode created = new RippleNode(interactionSource, bounded, radius, colorLambda, alphaLambda);
                    node.delegate(created);
                    node.rippleNode = created;
                }
                return Unit.INSTANCE;
        }
    }
}
