/*
 * Abstract data-binding holder for a list screen. It keeps final references to the screen's
 * pieces: a container and left and right panels, nested header and footer bindings, two
 * indeterminate checkboxes, title, status, subtitle and footer text, the stateful recycler list
 * with a separate empty-state text, a pull-to-refresh layout, and an action button. The
 * constructor passes the binding component and root view to ViewDataBinding and then stores each
 * view in its field. Concrete subclasses provide the binding behaviour that ViewDataBinding leaves
 * abstract.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eld.jalvomex.view.StatefulRecyclerView;
import eld.jalvomex.view.indeterminatecheckbox.IndeterminateCheckBox;

public abstract class BaseListViewHolder extends ViewDataBinding {
    public static final int INITIAL_STATE = 0;
    public final LinearLayout container;
    public final MultiLayoutBinding headerBinding;
    public final IndeterminateCheckBox checkBoxFirst;
    public final IndeterminateCheckBox checkBoxSecond;
    public final TextView titleView;
    public final StatefulRecyclerView recyclerView;
    public final TextView emptyView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView footerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ItemDefectBinding footerBinding;
    public final Button actionButton;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;

    /**
     * Two parameters share the name recyclerView. The binding component goes to the superclass, while
     * recyclerView2 is the list stored in the field of that name.
     */
    public BaseListViewHolder(Object recyclerView, View parent,
                              LinearLayout container, MultiLayoutBinding headerBinding,
                              IndeterminateCheckBox checkBoxFirst, IndeterminateCheckBox checkBoxSecond,
                              TextView titleView, StatefulRecyclerView recyclerView2, TextView emptyView,
                              TextView statusView, TextView subtitleView, TextView footerView,
                              SwipeRefreshLayout refreshLayout, ItemDefectBinding footerBinding, Button actionButton,
                              LinearLayout leftPanel, LinearLayout rightPanel) {
        // The third argument is the count of observable local fields that ViewDataBinding tracks;
        // 0 means this holder registers none.
        super(recyclerView, parent, 0);
        this.container = container;
        this.headerBinding = headerBinding;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.titleView = titleView;
        // The first constructor parameter is typed Object, so passing it here instead of
        // recyclerView2 would not compile, but passing recyclerView2 to super would compile
        // silently.
        this.recyclerView = recyclerView2;
        this.emptyView = emptyView;
        this.statusView = statusView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.refreshLayout = refreshLayout;
        this.footerBinding = footerBinding;
        this.actionButton = actionButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }
}
