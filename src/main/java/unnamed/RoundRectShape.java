package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A shape describing the geometry of a round rectangle.
 */
public final class RoundRectShape extends StringResolver {
    public final RoundRectBounds bounds;
    public final PathHolder pathHolder;

    /**
     * A path is built only when bounds are not simple. Otherwise pathHolder stays null, and users
     * must check for that.
     */
    public RoundRectShape(RoundRectBounds bounds) {
        PathHolder holder;
        this.bounds = bounds;
        if (!CardJsonParser.isSimple(bounds)) {
            holder = PathFactory.create();
            BuilderUtils.addRoundRect(holder, bounds);
        } else {
            holder = null;
        }
        this.pathHolder = holder;
    }

    @Override
    public final Rect4f getBounds() {
        return new Rect4f(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom);
    }

    /**
     * Equality and hashCode depend only on bounds. pathHolder is derived from bounds, so it is
     * left out.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RoundRectShape)) {
            return false;
        }
        object = (RoundRectShape)object;
        if (!Intrinsics.areEqual(this.bounds, ((RoundRectShape)object).bounds)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.bounds.hashCode();
    }
}
