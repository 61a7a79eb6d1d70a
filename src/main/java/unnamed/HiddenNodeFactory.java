/*
 * Zero-argument function that captures a density, a transform function, a config value and a style
 * flag, and on each invoke builds a new HiddenNode of kind NodeKind.Hidden from them, so every
 * call yields a separate node from the same inputs.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HiddenNodeFactory extends Lambda implements Function0<HiddenNode> {
    public final boolean attachedAsStyle;
    public final DensityScale density;
    public final Function1 factory;
    public final ConfigValue typeStrategy;

    public HiddenNodeFactory(DensityScale density, Function1 transform, ConfigValue configValue, boolean attachedAsStyle) {
        super(0);
        NodeKind kind = NodeKind.Hidden;
        this.density = density;
        this.factory = transform;
        this.typeStrategy = configValue;
        this.attachedAsStyle = attachedAsStyle;
    }

    @Override
    public HiddenNode invoke() {
        return new HiddenNode(NodeKind.Hidden, this.density, this.factory, this.typeStrategy, this.attachedAsStyle);
    }
}
