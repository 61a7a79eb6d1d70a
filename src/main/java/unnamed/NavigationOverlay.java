/*
 * Base for a shape overlay on a navigation view: updateOverlay rebuilds clipPath from the overlay
 * shape over bounds at scale 1, and subclasses do the attaching.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.material.navigation.NavigationView;

public abstract class NavigationOverlay {
    public boolean isAttached = false;
    public boolean isDirty = false;
    public RectF bounds = new RectF();
    public ShapeModel overlay;
    public final Path clipPath = new Path();

    public abstract void attachTo(NavigationView navigationView);

    public abstract boolean canAttach();

    public final void updateOverlay() {
        // An inverted rect or a missing shape leaves the previous path unchanged.
        if (this.bounds.left <= this.bounds.right && this.bounds.top <= this.bounds.bottom && this.overlay != null) {
            SharedInstances2.shared.buildPath(this.overlay, null, 1.0f, this.bounds, null, this.clipPath);
        }
    }
}
