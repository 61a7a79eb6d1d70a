/*
 * One listener class serves several clicks on CoDriverLoginActivityNew, and the mode fixed at
 * construction chooses the action.
 */
package unnamed;

import android.view.View;

import eld.jalvomex.activityforms.codriverlogin.CoDriverLoginActivityNew;

public final class CoDriverLoginClickListener implements View.OnClickListener {
   public final int mode;
   public final CoDriverLoginActivityNew activity;

   public CoDriverLoginClickListener(CoDriverLoginActivityNew activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Mode 0 hides the keyboard first and then calls submit(true) on the activity's view model;
      // mode 1 and every other value only call updateFrameColors.
      switch (this.mode) {
         case 0:
            int defaultKind = CoDriverLoginActivityNew.DEFAULT_KIND;
            this.activity.hideKeyboard();
            this.activity.getViewModel().submit(true);
            break;
         case 1:
            defaultKind = CoDriverLoginActivityNew.DEFAULT_KIND;
            this.activity.updateFrameColors();
            break;
         default:
            defaultKind = CoDriverLoginActivityNew.DEFAULT_KIND;
            this.activity.updateFrameColors();
      }

   }
}
