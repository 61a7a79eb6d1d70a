/*
 * Separates where rows come from, the Refreshable that supplies the count and binds each position,
 * from how their views are made, which the subclass decides. viewType is ignored, so every row
 * goes through the same createViewHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter that takes its rows from a Refreshable and lets the subclass create the row
 * holders.
 */
public abstract class ItemDelegate extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Refreshable refreshable;

    public ItemDelegate(Refreshable refreshable) {
        this.refreshable = refreshable;
    }

    public abstract RecyclerView.ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is delegated entirely, so the Refreshable must accept any position below its own
        // getItemCount.
        refreshable.bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return refreshable.getItemCount();
    }
}
