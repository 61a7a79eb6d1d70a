/*
 * Layout helpers: a shared MarginLayoutParams that fills its parent with no margins, and a
 * depth-first check of whether any ViewGroup in a view tree has a LayoutTransition that is
 * changing layout right now.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutUtils {

    /**
     * Margin layout param that has zero margins.
     */
    public static final ViewGroup.MarginLayoutParams zeroMargins = new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    static {
        // The params object is shared and mutable, so a caller that changes its margins changes
        // them for every user.
        zeroMargins.setMargins(0, 0, 0, 0);
    }

    /**
     * Checks a group before its children and returns true at the first transition in progress.
     * Views that are not ViewGroups, and groups with no transition running, add nothing.
     */
    public static boolean isLayoutChanging(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup vGroup = (ViewGroup) view;
            LayoutTransition laTr = vGroup.getLayoutTransition();
            if (laTr != null && laTr.isChangingLayout()) {
                return true;
            }
            // recurse into the view hierarchy.
            int childCount = vGroup.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                if (isLayoutChanging(vGroup.getChildAt(i))) {
                    return true;
                }
            }
        }

        return false;
    }
}
