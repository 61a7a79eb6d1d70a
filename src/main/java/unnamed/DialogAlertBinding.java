package unnamed;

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

    public DialogAlertBinding(BindingComponent component, View root, Button dismissButton, TextView titleText,
            StatefulRecyclerView listView, TextView errorInfo) {
        super(component, root, dismissButton, titleText, listView, errorInfo);
    }

    @Override
    public final void invalidateAll() {
        // This resets the flags to 0 instead of marking everything dirty, so hasPendingBindings
        // turns false.
        synchronized (this) { this.dirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return this.dirtyFlags != 0L; }
    }

    @Override
    public final void requestRebind() {
        // The flag is set under the lock, but the rebind is scheduled outside it.
        synchronized (this) { this.dirtyFlags = 1L; }
        scheduleRebind();
    }
}
