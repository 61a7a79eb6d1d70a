/*
 * Passes touches that land outside a dialog's content view to the dialog as outside touches, and
 * lets touches inside pass through. The content bounds are rebuilt on every touch from the content
 * view's position and size, shifted by the window insets captured at construction.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect windowInsets) {
        this.dialog = dialog;
        this.insetLeft = windowInsets.left;
        this.insetTop = windowInsets.top;
        // The window touch slop is read once here; on API levels below 28 it places the substitute
        // event beyond the window edge.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View contentView = view.findViewById(android.R.id.content);
        // The content view's left and top are relative to its parent, so the stored insets shift
        // them into the touched view's coordinates.
        int left = this.insetLeft + contentView.getLeft();
        int right = contentView.getWidth() + left;
        int top = this.insetTop + contentView.getTop();
        int bottom = contentView.getHeight() + top;
        RectF rectF = new RectF(left, top, right, bottom);
        if (rectF.contains(event.getX(), event.getY())) {
            return false;
        }
        // touches outside the content are passed to the dialog as outside touches
        MotionEvent event2 = MotionEvent.obtain(event);
        // Action 1 is ACTION_UP. Only the copy is relabelled, so the caller's event is left as it
        // was.
        if (event.getAction() == 1) {
            event2.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 the copy is sent as ACTION_DOWN at (-slop-1, -slop-1), one pixel past the
        // slop margin beyond the window's top-left corner.
        if (Build.VERSION.SDK_INT < 28) {
            event2.setAction(0);
            int offset = -this.touchSlop;
            event2.setLocation(offset - 1, offset - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(event2);
    }
}
