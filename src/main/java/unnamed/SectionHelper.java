package unnamed;

import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Builds and keeps the connect-truck list's adapter for the list view it is attached to. Expand and
 * collapse listeners set before the adapter exists are kept as pending and handed to it when it
 * is made.
 */
public final class SectionHelper {
    public RecyclerView recyclerView;
    public ExpandableAdapter adapter;
    public ExpandableListView.OnGroupExpandListener pendingExpand;
    public OnGroupCollapseListener pendingCollapse;
    /** The indices of the groups listed (setItems); null lists all of them. */
    public List<Integer> items;

    public final void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final ExpandableAdapter createAdapter(TruckLinkState state) {
        ExpandableAdapter created = new ExpandableAdapter(state);
        created.onExpand = pendingExpand;
        created.onCollapse = pendingCollapse;
        created.sections = items;
        adapter = created;
        created.refresh();
        return created;
    }

    /** Lists only the groups at these indices. */
    public final void setItems(List<Integer> items) {
        this.items = items;
        if (adapter != null) {
            adapter.sections = items;
            adapter.refresh();
        }
    }

    /** Rebuilds the list's rows from the state. */
    public final void refresh() {
        if (adapter != null) {
            adapter.refresh();
        }
    }
}
