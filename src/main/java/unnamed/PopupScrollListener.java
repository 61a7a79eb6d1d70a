/*
 * Runs the owning PopupController's dismissTask at once when its list starts a touch scroll, first
 * removing any queued copy from the controller's handler.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final PopupController owner;

    public PopupScrollListener(PopupController popupController) {
        this.owner = popupController;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        PopupController controller = owner;
        Runnable dismissUpdate = controller.dismissTask;
        PopupWindow popup = controller.popup;

        // 1 is SCROLL_STATE_TOUCH_SCROLL; nothing happens when the popup's input method mode is 2
        // (INPUT_METHOD_NOT_NEEDED) or it has no content view.
        if (scrollState == 1) {
            if (popup.getInputMethodMode() == 2)return;
            if (popup.getContentView() == null)return;
            controller.handler.removeCallbacks(dismissUpdate);
            dismissUpdate.run();
        }
    }
}
