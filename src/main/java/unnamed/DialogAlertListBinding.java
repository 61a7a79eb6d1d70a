/*
 * Data-binding class for an alert-list dialog layout that declares no variables. Construction maps
 * the layout's views into slots and hands them to the parent class, and the binding methods only
 * track a dirty flag.
 */
package unnamed;

import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvomex.eld.R;

import eld.jalvomex.view.StatefulRecyclerView;

public final class DialogAlertListBinding extends DialogAlertUnidentifiedListBinding {
    public long dirtyFlags;

    /**
     * Maps each child view id to its slot in the mapped array; slot 0 holds the view cast to
     * RelativeLayout, which has no entry here.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;

        sparseIntArray.put(R.id.dialog_alert_list_title, 1);
        sparseIntArray.put(R.id.load_container, 2);
        sparseIntArray.put(R.id.loader, 3);
        sparseIntArray.put(R.id.loading_msg, 4);
        sparseIntArray.put(R.id.dialog_alert_list_info, 5);
        sparseIntArray.put(R.id.dialog_alert_list_view, 6);
        sparseIntArray.put(R.id.dialog_alert_list_cancel, 7);
        sparseIntArray.put(R.id.dialog_alert_list_accept, 8);
    }

    public DialogAlertListBinding(Object component, View root, Button dialogAlertListAccept, Button dialogAlertListCancel, TextView textView, TextView dialogAlertListInfo, StatefulRecyclerView dialogAlertListView, LinearLayout loadContainer) {
        super(component, root, dialogAlertListAccept, dialogAlertListCancel, textView, dialogAlertListInfo, dialogAlertListView, loadContainer);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks a rebind as pending, so hasPendingBindings returns true until
            // executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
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

    /** Maps the views of the layout under root and binds them; the app's binder mapper builds it so. */
    public DialogAlertListBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the eight mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private DialogAlertListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in this order: 8 (accept), 7 (cancel), 5, 1, 6 (list) and 2 (load
        // container). Slots 3 and 4 are mapped but not kept.
        this(bindingComponent, root, (Button) bindings[8], (Button) bindings[7], (TextView) bindings[5], (TextView) bindings[1], (StatefulRecyclerView) bindings[6], (LinearLayout) bindings[2]);
        // invalidateAll below immediately replaces this with 1 and also requests the first rebind.
        dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
