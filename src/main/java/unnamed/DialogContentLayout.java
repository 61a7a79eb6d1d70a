/*
 * Content frame for a dialog delegate. Key events go to the delegate before normal dispatch. A
 * press landing more than 5 pixels outside the frame dismisses panel 0 and is intercepted.
 * Background resources are resolved through CursorUtil.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentLayout extends ContentFrameLayout {
   public final DelegateRef dialog;

   public DialogContentLayout(DelegateRef dialog, ThemedContext context) {
      super(context, null);
      this.dialog = dialog;
   }

   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      boolean handled;
      // super.dispatchKeyEvent runs only when the delegate declines the event.
      if (!this.dialog.handleKeyEvent(event) && !super.dispatchKeyEvent(event)) {
         handled = false;
      } else {
         handled = true;
      }

      return handled;
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      int action = event.getAction();
      boolean result = true;
      boolean inside = true;
      // Action 0 is ACTION_DOWN, so only the start of a gesture is checked.
      if (action == 0) {
         int x = (int)event.getX();
         int y = (int)event.getY();
         // With a width of 100, x = 105 still counts as inside and x = 106 as outside.
         if (x < -5 || y < -5 || x > this.getWidth() + 5 || y > this.getHeight() + 5) {
            inside = false;
         }

         // a press outside the content closes the panel
         if (!inside) {
            DelegateRef dialog = this.dialog;
            dialog.dismiss(dialog.findPanel(0), true);
            return result;
         }
      }

      result = super.onInterceptTouchEvent(event);
      return result;
   }

   @Override
   public final void setBackgroundResource(int resId) {
      this.setBackgroundDrawable(CursorUtil.resolveDrawable(this.getContext(), resId));
   }
}
