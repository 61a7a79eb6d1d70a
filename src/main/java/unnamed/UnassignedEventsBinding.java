package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvomex.eld.R;

import eld.jalvomex.view.StatefulRecyclerView;
import eld.jalvomex.view.indeterminatecheckbox.IndeterminateCheckBox;

public final class UnassignedEventsBinding extends BaseListViewHolder {
    /**
     * Maps view ids to binding indices 2 to 16 for views found by id.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.buttons_panel_unidentified_records, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.top_panel, 5);
        sViewsWithIds.put(R.id.unidentified_records_cap, 6);
        sViewsWithIds.put(R.id.check_all_unidentified, 7);
        sViewsWithIds.put(R.id.status, 8);
        sViewsWithIds.put(R.id.location, 9);
        sViewsWithIds.put(R.id.odometer, 10);
        sViewsWithIds.put(R.id.duration, 11);
        sViewsWithIds.put(R.id.unnasign_events_cap, 12);
        sViewsWithIds.put(R.id.check_all_unnasign, 13);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 14);
        sViewsWithIds.put(R.id.events_list, 15);
        sViewsWithIds.put(R.id.unassingn_events, 16);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to bind, so executing only clears the dirty flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any dirty bit is set. invalidateAll sets it and executeBindings clears
            // it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released, and only the flag update happens
        // under it.
        requestRebind();
    }

    /**
     * All views go straight to the base class, and this class keeps no view fields of its own.
     */
    public UnassignedEventsBinding(ViewHolderHost host, View view, LinearLayout linearLayout, MultiLayoutBinding multiLayoutBinding, IndeterminateCheckBox indeterminateCheckBox, IndeterminateCheckBox indeterminateCheckBox2, TextView textView, StatefulRecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, SwipeRefreshLayout swipeRefreshLayout, ItemDefectBinding itemDefectBinding, Button button, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        super(host, view, linearLayout, multiLayoutBinding, indeterminateCheckBox, indeterminateCheckBox2, textView, recyclerView, textView2, textView3, textView4, textView5, swipeRefreshLayout, itemDefectBinding, button, linearLayout2, linearLayout3);
    }
}
