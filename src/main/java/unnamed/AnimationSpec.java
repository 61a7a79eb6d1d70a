/*
 * Immutable value holding an enabled flag, a spacing float and a packed long color, used as a
 * CachedValueProvider. createRenderer turns these fields into a SpecRenderer, and createObserver
 * returns a shared sentinel. equals and hashCode cover all three fields.
 */
package unnamed;

public final class AnimationSpec implements CachedValueProvider {
    public final boolean enabled;
    public final float spacing;
    public final long color;

    public AnimationSpec(boolean z, float f, long j) {
        this.enabled = z;
        this.spacing = f;
        this.color = j;
    }

    @Override // unnamed.CachedValueProvider
    public final Observer createObserver(EventBus3 eventBus3, ComposerImpl composer) {
        composer.W(1257603829);
        composer.p(false);
        // Returns the shared NONE sentinel instead of a new observer.
        return QueueSentinels.NONE;
    }

    @Override // unnamed.CachedValueProvider
    public final BaseRenderer createRenderer(EventBus3 eventBus3) {
        // The color is not passed to the renderer directly; it is supplied through a
        // SpecColorSource built with the value 1 and this spec.
        return new SpecRenderer(eventBus3, this.enabled, this.spacing, new SpecColorSource(1, this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationSpec)) {
            return false;
        }
        AnimationSpec animationSpec = (AnimationSpec) obj;
        if (this.enabled != animationSpec.enabled) {
            return false;
        }
        // Spacing and color go through helper comparisons rather than == on the raw float and
        // long.
        if (!DimensionUtils.areEqual(this.spacing, animationSpec.spacing)) {
            return false;
        }
        return ColorConstants.areEqual(this.color, animationSpec.color);
    }

    @Override
    public final int hashCode() {
        // Starts from 1231 or 1237 for the flag, the values Boolean.hashCode uses, then folds in
        // the spacing hash and finally adds the color hash.
        int hash = StringUtils.floatHash((this.enabled ? 1231 : 1237) * 31, this.spacing, 961);
        int stable = ColorConstants.stable;
        return LongHashing.hash(this.color) + hash;
    }
}
