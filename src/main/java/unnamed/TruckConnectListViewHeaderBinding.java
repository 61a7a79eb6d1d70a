package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.eld.R;

/**
 * Data binding of truck_connect_list_view_header: the header of the truck list, with its title, its
 * subtitle, the icon and the searching row (progress and text). The layout declares no variables,
 * so binding only clears the dirty flags; its views are mapped by static ids.
 */
public final class TruckConnectListViewHeaderBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ImageView arrowIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout indicatorView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.truck_list_header_title, 1);
        sViewsWithIds.put(R.id.truck_list_header_subtitle, 2);
        sViewsWithIds.put(R.id.truck_list_header_search, 3);
        sViewsWithIds.put(R.id.truck_list_header_progress, 4);
        sViewsWithIds.put(R.id.truck_list_header_search_text, 5);
        sViewsWithIds.put(R.id.truck_list_header_icon, 6);
    }

    public TruckConnectListViewHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TruckConnectListViewHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.arrowIcon = (ImageView) bindings[6];
        this.titleText = (TextView) bindings[1];
        this.subtitleText = (TextView) bindings[2];
        this.indicatorView = (ConstraintLayout) bindings[3];
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The layout declares no variables, so no id is taken.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding as pending until executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
