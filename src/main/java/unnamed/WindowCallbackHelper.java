/*
 * Static pass-throughs that hand a SearchEvent or a typed action-mode start to the given
 * Window.Callback and return its answer unchanged.
 */
package unnamed;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbackHelper {
   public static boolean dispatchSearchRequested(Window.Callback callback, SearchEvent event) {
      return callback.onSearchRequested(event);
   }

   public static ActionMode dispatchWindowStartingActionMode(Window.Callback callback, ActionMode.Callback actionModeCallback, int type) {
      return callback.onWindowStartingActionMode(actionModeCallback, type);
   }
}
