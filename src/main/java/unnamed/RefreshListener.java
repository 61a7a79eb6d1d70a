package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eld.jalvomex.view.toggle.MultiStateToggleButton;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, MultiStateToggleButton.OnValueChangedListener {
    public final TransferEventsFragment owner;
    /** Kind 0: the support-messages screen, held in chatList (owner is then null). */
    public final int kind;
    public final ChatListFragment chatList;

    public RefreshListener(TransferEventsFragment owner) {
        this.owner = owner;
        this.kind = -1;
        this.chatList = null;
    }

    public RefreshListener(int kind, ChatListFragment chatList) {
        this.owner = null;
        this.kind = kind;
        this.chatList = chatList;
    }

    @Override
    public void onRefresh() {
        if (this.kind == 0) {
            // Pull to refresh on the support messages loads them again.
            this.chatList.sendMessage(this.chatList.supportEditText, false);
            this.chatList.swipeRefreshLayout.setRefreshing(false);
            return;
        }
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
