/*
 * Static helpers that set a PopupWindow's enter or exit transition by calling the matching
 * PopupWindow setter with the given Transition.
 */
package unnamed;

import android.transition.Transition;
import android.widget.PopupWindow;

public abstract class PopupTransitions {

    public static void setEnterTransition(PopupWindow popupWindow, Transition enterTransition) {
        popupWindow.setEnterTransition(enterTransition);
    }

    public static void setExitTransition(PopupWindow popupWindow, Transition exitTransition) {
        popupWindow.setExitTransition(exitTransition);
    }
}
