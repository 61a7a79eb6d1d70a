package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Supplies the rows an ItemDelegate shows: how many there are and how each one is bound to its
 * holder.
 */
public abstract class Refreshable {

    public abstract int getItemCount();

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position);
}
