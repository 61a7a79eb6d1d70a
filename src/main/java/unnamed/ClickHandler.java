/*
 * Click listener whose type picks one of two actions, casting data and target to the types that
 * branch expects. Type 0 debounces through the owning DriverListFragment's lastClickTime, then
 * launches resultLauncher with a Bundle holding the DriverModel, paired with 888. Type 1 handles a
 * chat row. A position with no usable message or no parentId sends from the fragment's edit text
 * and stops refreshing. An active message saves its position and id and asks for delete
 * confirmation. A null target or any other type leaves the click without effect.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;

import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel;

import tz.co.hosannahighertech.messagekit.messages.MessagesListAdapter;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object data;
    public final Object target;


    public ClickHandler(int i, Object obj, Object obj2) {
        this.type = i;
        this.data = obj;
        this.target = obj2;
    }

    /**
     * Always builds a type 0 handler, with the provider as target and the driver as data.
     */
    public ClickHandler(SearchMenuProvider searchMenuProvider, DriverModel driverModel, int i) {
        this.type = 0;
        this.target = searchMenuProvider;
        this.data = driverModel;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                SearchMenuProvider searchMenuProvider = (SearchMenuProvider) this.target;
                if (searchMenuProvider != null) {
                    DriverModel driverModel = (DriverModel) this.data;
                    DriverListFragment driverListFragment = searchMenuProvider.actFragment;
                    // ignore repeated clicks within 500 ms
                    if (SystemClock.elapsedRealtime() - driverListFragment.lastClickTime > 500) {
                        // Recording the time here starts the next window from this accepted click.
                        // With lastClickTime 10000, a click at 10400 (difference 400) is dropped,
                        // while one at 10501 launches and resets the time to about 10501.
                        driverListFragment.lastClickTime = SystemClock.elapsedRealtime();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("bundle-key-driver-model", driverModel);
                        driverListFragment.resultLauncher.launch(new Pair2(bundle, 888), null);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ChatListFragment chatListFragment = (ChatListFragment) this.target;
                if (chatListFragment != null) {
                    int adapterPosition = ((TimestampViewHolder) this.data).getAdapterPosition();
                    // The checks short-circuit in order, so get runs only for an index inside the
                    // list, and parentId is read only from a non-null element. A negative adapter
                    // position, which a holder has when it is not bound to a position, also takes
                    // this branch.
                    if (chatListFragment.messages.isEmpty() || adapterPosition < 0 || chatListFragment.messages.size() <= adapterPosition || chatListFragment.messages.get(adapterPosition) == null || ((PersistableState) chatListFragment.messages.get(adapterPosition)).parentId == null) {
                        chatListFragment.sendMessage(chatListFragment.supportEditText, false);
                        chatListFragment.swipeRefreshLayout.setRefreshing(false);
                        return;
                    } else if (((PersistableState) chatListFragment.messages.get(adapterPosition)).active) {
                        Long l2 = ((PersistableState) chatListFragment.messages.get(adapterPosition)).parentId;
                        chatListFragment.scrollPosition = adapterPosition;
                        chatListFragment.showConfirmDialog(true, true, chatListFragment.getChildFragmentManager(), "deleteMSG", chatListFragment.getString(com.jalvomex.eld.R.string.delete), chatListFragment.getString(com.jalvomex.eld.R.string.delete_message), chatListFragment.getString(com.jalvomex.eld.R.string.no), chatListFragment.getString(com.jalvomex.eld.R.string.yes), "No", "Yes");
                        // The id is stored after the "deleteMSG" dialog has been shown, next to
                        // the scrollPosition saved before it.
                        chatListFragment.messageId = l2;
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
