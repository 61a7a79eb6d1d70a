/*
 * Wraps one row view of a list dialog and looks up its text view once when the holder is created,
 * so binding a row needs no further view search.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

public final class DialogItemViewHolder extends RecyclerView.ViewHolder {
   public final TextView textView;

   public DialogItemViewHolder(View itemView) {
      super(itemView);
      this.textView = (TextView)itemView.findViewById(R.id.textView_item_row_list_dialog);
   }
}
