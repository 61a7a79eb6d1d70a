/*
 * Drawable constant state that adds a RectF to the ShapeState data. newDrawable makes a
 * RectDrawable bound to this state and invalidates it.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectDrawableState extends DrawableBase {
    public final RectF bounds;

    public RectDrawableState(ShapeState shapeState, RectF rectF) {
        super(shapeState);
        this.bounds = rectF;
    }

    @Override
    public final Drawable newDrawable() {
        RectDrawable drawable = new RectDrawable(this);
        drawable.drawableState = this;
        drawable.invalidateSelf();
        return drawable;
    }

    public RectDrawableState(RectDrawableState other) {
        super(other);
        // The copy shares the same RectF object, so changing it affects both states.
        this.bounds = other.bounds;
    }
}
