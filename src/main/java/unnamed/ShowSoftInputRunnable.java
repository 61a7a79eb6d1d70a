/*
 * Asks the input method service, obtained from the host dialog's context, to show the soft
 * keyboard for the given view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowSoftInputRunnable implements Runnable {
   public final int mode;
   public final OwnerDialog host;
   public final View view;

   public ShowSoftInputRunnable(OwnerDialog host, View view, int mode) {
      this.mode = mode;
      this.host = host;
      this.view = view;
   }

   @Override
   public final void run() {
      // Every mode takes the same action: showSoftInput on the view with flags 0.
      switch (this.mode) {
         case 0:
            ((InputMethodManager) this.host.getContext().getSystemService("input_method")).showSoftInput(this.view, 0);
            break;
         default:
            ((InputMethodManager) this.host.getContext().getSystemService("input_method")).showSoftInput(this.view, 0);
      }

   }
}
