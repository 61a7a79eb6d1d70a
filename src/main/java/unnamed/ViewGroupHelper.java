/*
 * Static pass-throughs that call ViewGroup's getChildDrawingOrder and suppressLayout on the given
 * group.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {
    public static int getChildDrawingOrder(ViewGroup viewGroup, int index) {
        return viewGroup.getChildDrawingOrder(index);
    }

    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean suppressed) {
        viewGroup.suppressLayout(suppressed);
    }
}
