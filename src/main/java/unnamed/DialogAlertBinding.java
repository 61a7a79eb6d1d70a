package unnamed;

import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvomex.eld.R;

import eld.jalvomex.view.StatefulRecyclerView;

public final class DialogAlertBinding extends DialogAlertBindingBase {

    /**
     * Maps view ids to their binding index; the indices start at 1.
     */
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;

    static {
        SparseIntArray map = new SparseIntArray();
        idIndexMap = map;
        map.put(R.id.dialog_alert_title, 1);
        map.put(R.id.dialog_alert_list_view, 2);
        map.put(R.id.dialog_alert_list_error_info, 3);
        map.put(R.id.dialog_buttons_container, 4);
        map.put(R.id.dialog_alert_list_dismiss, 5);
    }

    public DialogAlertBinding(Object component, View root, Button dismissButton, TextView titleText,
            StatefulRecyclerView listView, TextView errorInfo) {
        super(component, root, dismissButton, titleText, listView, errorInfo);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only resets the flags and hasPendingBindings turns false.
        synchronized (this) { this.dirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return this.dirtyFlags != 0L; }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock, but the rebind is scheduled outside it.
        synchronized (this) { this.dirtyFlags = 1L; }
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
    public DialogAlertBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, idIndexMap));
    }

    private DialogAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (Button) bindings[5], (TextView) bindings[3], (StatefulRecyclerView) bindings[2], (TextView) bindings[1]);
        dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
