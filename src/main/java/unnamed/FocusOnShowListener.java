package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * When the dialog shows, the view (a button or the dialog's content) is made focusable, even in
 * touch mode, and takes focus.
 */
public final class FocusOnShowListener implements DialogInterface.OnShowListener {
   public final int focusMode;
   public final View button;

   public FocusOnShowListener(View button, int focusMode) {
      this.focusMode = focusMode;
      this.button = button;
   }

   @Override
   public void onShow(DialogInterface dialog) {
      // Every focusMode value, including unknown ones, ends in the same three calls.
      switch(this.focusMode) {
         case 0:
            View first = this.button;
            first.setFocusable(true);
            first.setFocusableInTouchMode(true);
            first.requestFocus();
            return;
         case 1:
            View second = this.button;
            second.setFocusable(true);
            second.setFocusableInTouchMode(true);
            second.requestFocus();
            return;
         default:
            View other = this.button;
            other.setFocusable(true);
            other.setFocusableInTouchMode(true);
            other.requestFocus();
      }
   }
}
