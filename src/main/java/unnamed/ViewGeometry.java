/*
 * Abstract strategy; subclasses compute bounds and a distance from two view snapshots.
 */
package unnamed;

import android.graphics.Rect;

public abstract class ViewGeometry {

    public abstract Rect computeBounds(ViewSnapshot view1, ViewSnapshot view2);

    public abstract float measureDistance(ViewSnapshot thisView, ViewSnapshot appearedView);
}
