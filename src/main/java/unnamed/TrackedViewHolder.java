/*
 * RecyclerView holder base that gives each instance its own SelectionState.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TrackedViewHolder extends RecyclerView.ViewHolder {
   public final SelectionState selectionState = new SelectionState(2);

   public TrackedViewHolder(View itemView) {
      super(itemView);
   }
}
