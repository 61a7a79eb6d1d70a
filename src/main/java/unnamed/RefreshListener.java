package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements OnRefreshCallback, RefreshHandler {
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
}
