package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.Window;

import tz.co.hosannahighertech.messagekit.messages.MessagesListAdapter;

/**
 * Types 2, 3 and 4 of ClickHandler, moved out of the merged class: copies of library click
 * handlers (the chat UI library's message click, appcompat's toolbar home item, Play services'
 * resolution intent). No app code constructs these types and the libraries' own classes of this
 * shape are not public. Kept as a repeat, out of the build.
 */
final class ClickHandlerLibraryCopy {
    public final int type;
    public final Object data;
    public final Object target;

    /**
     * Type 4 falls to the default branch, which starts the intent from the context.
     */
    ClickHandlerLibraryCopy(Context context, Intent intent) {
        this.type = 4;
        this.target = context;
        this.data = intent;
    }

    /**
     * Builds the menu item handed to the window callback when the toolbar home area is clicked.
     */
    ClickHandlerLibraryCopy(ToolbarWrapper toolbarWrapper) {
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

    public final void onClick(View v) {
        switch (this.type) {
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
