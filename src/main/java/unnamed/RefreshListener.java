package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eld.jalvomex.view.toggle.MultiStateToggleButton;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, MultiStateToggleButton.OnValueChangedListener {
    public final TransferEventsFragment owner;

    public RefreshListener(TransferEventsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        Object object = this.owner.binding;
        if (object == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SelectionScreenBinding)object).refreshLayout.setRefreshing(false);
        this.owner.loadEventsCalled = false;
        this.owner.startTransfer();
    }

    /** Another filter was picked on the toggle: the events are loaded again with it. */
    @Override
    public void onValueChanged(int value) {
        this.owner.selectedFilter = value;
        this.owner.loadEventsCalled = false;
        this.owner.startTransfer();
    }
}
