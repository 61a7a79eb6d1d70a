/*
 * At class load, stores a ViewOpsApi29 in IMPL on API 29 or later and a ViewOpsBase otherwise; the
 * static helpers route through it. It also builds IndexedViewProperty objects with ids 13 and 14,
 * keeping only TRANSITION_ALPHA.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtilsCompat {

    public static ViewOpsBase IMPL;
    public static final IndexedViewProperty TRANSITION_ALPHA;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new ViewOpsApi29();
        } else {
            IMPL = new ViewOpsBase();
        }
        TRANSITION_ALPHA = new IndexedViewProperty(13, Float.class, "translationAlpha");
        new IndexedViewProperty(14, Rect.class, "clipBounds");
    }

    public static void setLayerType(View view, int i) {
        IMPL.setLayerType(view, i);
    }

    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        IMPL.setLeftTopRightBottom(view, i, i2, i3, i4);
    }
}
