/*
 * Holds a crop rectangle for the CropController passed in; the rectangle is null until something
 * sets it.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;

public final class CropState extends StateHolder {

    public Rect cropRect;
    public final CropController parent;

    static {
        new PointF(2.0f, 2.0f);
    }

    public CropState(CropController controller) {
        super();
        this.cropRect = null;
        this.parent = controller;
    }
}
