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

/**
 * One click listener whose behaviour is picked by type; data and target change meaning with each
 * type.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object data;
    public final Object target;

    /**
     * Type 4 falls to the default branch, which starts the intent from the context.
     */
    public ClickHandler(Context context, Intent intent) {
        this.type = 4;
        this.target = context;
        this.data = intent;
    }

    public ClickHandler(int i, Object obj, Object obj2) {
        this.type = i;
        this.data = obj;
        this.target = obj2;
    }

    /**
     * The int parameter is unused; the type is always 0.
     */
    public ClickHandler(SearchMenuProvider searchMenuProvider, DriverModel driverModel, int i) {
        this.type = 0;
        this.target = searchMenuProvider;
        this.data = driverModel;
    }

    /**
     * Builds the menu item handed to the window callback when the toolbar home area is clicked.
     */
    public ClickHandler(ToolbarWrapper toolbarWrapper) {
        this.type = 3;
        this.data = toolbarWrapper;
        Context context = toolbarWrapper.toolbar.getContext();
        CharSequence charSequence = toolbarWrapper.title;
        ToolbarMenuItem menuItem = new ToolbarMenuItem();
        // Modifier 4096 and flag 16 are the item's default shortcut and state values.
        menuItem.numericModifiers = 4096;
        menuItem.alphabeticModifiers = 4096;
        menuItem.iconTintList = null;
        menuItem.iconTintMode = null;
        menuItem.hasIconTint = false;
        menuItem.hasIconTintMode = false;
        menuItem.flags = 16;
        menuItem.context = context;
        menuItem.title = charSequence;
        this.target = menuItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                SearchMenuProvider searchMenuProvider = (SearchMenuProvider) this.target;
                if (searchMenuProvider != null) {
                    DriverModel driverModel = (DriverModel) this.data;
                    DriverListFragment driverListFragment = searchMenuProvider.host;
                    // ignore repeated clicks within 500 ms
                    if (SystemClock.elapsedRealtime() - driverListFragment.lastSyncTime > 500) {
                        // Timestamp is refreshed only on an accepted click, so continuous tapping
                        // opens one screen.
                        driverListFragment.lastSyncTime = SystemClock.elapsedRealtime();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("bundle-key-driver-model", driverModel);
                        // Request code 888 travels with the driver bundle so the result can be
                        // matched.
                        driverListFragment.activityLauncher.launch(new Pair2(bundle, 888), null);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ChatListFragment chatListFragment = (ChatListFragment) this.target;
                if (chatListFragment != null) {
                    int adapterPosition = ((TimestampViewHolder) this.data).getAdapterPosition();
                    // Position out of range, a null item or a missing parentId triggers a reload
                    // rather than a delete prompt.
                    if (chatListFragment.messages.isEmpty() || chatListFragment.messages.size() <= adapterPosition || chatListFragment.messages.get(adapterPosition) == null || ((PersistableState) chatListFragment.messages.get(adapterPosition)).parentId == null) {
                        chatListFragment.sendMessage(chatListFragment.supportEditText, false);
                        chatListFragment.swipeRefreshLayout.setRefreshing(false);
                        return;
                    } else if (((PersistableState) chatListFragment.messages.get(adapterPosition)).active) {
                        Long l2 = ((PersistableState) chatListFragment.messages.get(adapterPosition)).parentId;
                        chatListFragment.scrollPosition = adapterPosition;
                        chatListFragment.showDialog(true, true, chatListFragment.getChildFragmentManager(), "deleteMSG", chatListFragment.getString(com.jalvomex.eld.R.string.delete), chatListFragment.getString(com.jalvomex.eld.R.string.delete_message), chatListFragment.getString(com.jalvomex.eld.R.string.no), chatListFragment.getString(com.jalvomex.eld.R.string.yes), "No", "Yes");
                        // Id is stored so the dialog's "Yes" answer knows which message to delete.
                        chatListFragment.messageId = l2;
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                MessagesListAdapter.a((MessagesListAdapter) this.data, (MessageItem) ((ValueHolder2) this.target).value);
                MessagesListAdapter messagesListAdapter = (MessagesListAdapter) this.data;
                MessagesListAdapter.c(messagesListAdapter, v, (MessageItem) ((ValueHolder2) this.target).value);
                return;
            case 3:
                ToolbarWrapper toolbarWrapper = (ToolbarWrapper) this.data;
                Window.Callback callback = toolbarWrapper.windowCallback;
                // Selection is forwarded only once the menu has been prepared.
                if (callback != null && toolbarWrapper.menuPrepared) {
                    callback.onMenuItemSelected(0, (ToolbarMenuItem) this.target);
                    return;
                }
                return;
            default:
                try {
                    ((Context) this.target).startActivity((Intent) this.data);
                    return;
                } catch (ActivityNotFoundException e) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                    return;
                }
        }
    }
}
