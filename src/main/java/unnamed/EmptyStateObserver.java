package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import eld.jalvomex.view.StatefulRecyclerView;

/**
 * Watches a list's adapter and updates the list's empty state on every change of its data.
 */
public final class EmptyStateObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final StatefulRecyclerView list;

    public EmptyStateObserver(int kind, StatefulRecyclerView list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public void onChanged() {
        list.updateEmptyState();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        list.updateEmptyState();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        list.updateEmptyState();
    }
}
