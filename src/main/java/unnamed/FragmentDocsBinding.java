package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import eld.jalvomex.view.StatefulRecyclerView;

/**
 * View binding of layout fragment_docs (DocsFragment looks the views up): the text shown when the
 * driver has no documents, the list of documents and the pull-to-refresh around it.
 */
public final class FragmentDocsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView emptyText;
    public final StatefulRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentDocsBinding(ConstraintLayout rootView, TextView emptyText, StatefulRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
