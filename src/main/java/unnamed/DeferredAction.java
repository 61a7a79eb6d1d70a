/*
 * Runnable posted against a ListPopupWindow. Kind 0 hides the list's selection and requests a new
 * layout. Any other kind sets input method mode 2 on p0 and calls g(), but only when the attached
 * list holds more items than it shows as children and no more children than c0.
 */
package unnamed;

import android.view.View;

public final class DeferredAction implements Runnable {

    public final int kind;

    public final ListPopupWindow owner;

    public DeferredAction(ListPopupWindow popupWindow, int kind) {
        this.kind = kind;
        this.owner = popupWindow;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ScrollingListView listView = this.owner.S;
                if (listView != null) {
                    listView.setListSelectionHidden(true);
                    listView.requestLayout();
                }
                return;
            }
            default: {
                View view = this.owner.S;
                // The list view is looked up through the owner again for each check. A null or
                // detached view skips all the work.
                if (view != null && view.isAttachedToWindow() && this.owner.S.getCount() > this.owner.S.getChildCount() && this.owner.S.getChildCount() <= this.owner.c0) {
                    this.owner.p0.setInputMethodMode(2);
                    this.owner.g();
                }
                return;
            }
        }
    }
}
