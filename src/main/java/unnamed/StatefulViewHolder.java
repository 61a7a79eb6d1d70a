/*
 * Data-binding base that keeps a layout's FrameLayout container and its StatefulRecyclerView as
 * fields. VIEW_TYPE, which is zero, goes to ViewDataBinding as its local field count, so no
 * observable fields are tracked.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;

import eld.jalvomex.view.StatefulRecyclerView;

public abstract class StatefulViewHolder extends ViewDataBinding {

    public static final int VIEW_TYPE = 0;
    public final FrameLayout container;

    public final StatefulRecyclerView recyclerView;

    public StatefulViewHolder(Object vh, View root, FrameLayout container, StatefulRecyclerView recyclerView) {
        super(vh, root, VIEW_TYPE);
        this.container = container;
        this.recyclerView = recyclerView;
    }

}
