/*
 * Row holder that looks up the restart TextView once. writeUnit ignores the entry, shows
 * RecapDaysView.restartLabel there, and does nothing when the layout has no such view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import eld.jalvomex.utilities.RecapDaysView;

public final class RestartViewHolder extends RecapRowHolder {
   public final TextView restartView;

   public RestartViewHolder(View view) {
      super(view);
      this.restartView = (TextView)view.findViewById(com.jalvomex.eld.R.id.restart);
   }

   @Override
   public final void writeUnit(ChartRow entry) {
      TextView view = this.restartView;
      if(view != null) {
         view.setText(RecapDaysView.restartLabel);
      }
   }
}
