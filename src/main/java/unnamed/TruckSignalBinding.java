package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvomex.eld.R;

/**
 * Data binding for a truck row; dirtyFlags tracks whether a rebind is pending.
 */
public final class TruckSignalBinding extends BindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each view ID maps to a distinct index; a new view needs an unused index here.
        sparseIntArray.put(R.id.txt_view_truck_name, 1);
        sViewsWithIds.put(R.id.image_view_truck_device_signal_icon, 2);
        sViewsWithIds.put(R.id.txt_view_truck_device_signal, 3);
    }

    @Override // unnamed.BindingBase
    public final void invalidateAll() {
        synchronized (this) {
            // Always clears the flag, so hasPendingBindings is false right after this call.
            this.dirtyFlags = 0L;
        }
    }

    @Override // unnamed.BindingBase
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            // Read under the same lock that writes the flag, so a concurrent write is seen whole.
            z = this.dirtyFlags != 0;
        }
        return z;
    }

    public TruckSignalBinding(ViewHolderHost viewHolderHost, View root, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        super(viewHolderHost, root, constraintLayout, appCompatImageView, textView, textView2);
    }

    @Override // unnamed.BindingBase
    public final void requestRebind() {
        synchronized (this) {
            // The flag is set before executeBindings runs, so pending state is visible during the
            // rebind.
            this.dirtyFlags = 1L;
        }
        executeBindings();
    }
}
