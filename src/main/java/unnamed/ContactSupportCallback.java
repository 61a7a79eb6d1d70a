/*
 * Observes two kinds of live data for a support chat list, chosen by kind. Kind 0 receives the
 * list of chat messages and rebuilds the fragment's message list and adapter. Any other kind
 * receives an integer status: 200 removes the selected message and navigates to the support chat
 * route, and other codes show a connection error and log the code. Both paths work on the
 * fragment's shared messages list, adapter, recycler view and scrollPosition, and both end by
 * dismissing the progress dialog.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.view.View;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.SMessageModel;

import java.util.ArrayList;
import java.util.List;

public final class ContactSupportCallback implements Observer {
    public final int kind;
    public final ChatListFragment fragment;

    public ContactSupportCallback(ChatListFragment p, int i) {
        this.kind = i;
        this.fragment = p;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                List response = (List) obj;
                // The list is replaced up front, so the loop below appends to a fresh list and
                // messages from an earlier emission never survive.
                this.fragment.messages = new ArrayList();
                // A null or empty emission clears the adapter right away; the loop then adds
                // nothing and only the dialog dismissal follows.
                if (response == null || response.isEmpty()) {
                    this.fragment.messages = new ArrayList();
                    this.fragment.messageAdapter.setItems(new ArrayList<>(this.fragment.messages));
                    this.fragment.messageAdapter.notifyDataSetChanged();
                }
                int index = 0;
                if (response != null) {
                    for (Object obj2 : response) {
                        // Only indices 0 through 100 are converted, which is 101 entries; later
                        // ones are counted but ignored, so a 150-item list shows 101 messages.
                        if (index < 101) {
                            try {
                                String str = ((SMessageModel) obj2).getMessage();
                                SMessageModel messageModel = (SMessageModel) obj2;
                                PersistableState chatMessage = new PersistableState(str, messageModel.getLoginName(), messageModel.getDriverId(), messageModel.getCreateDate(), messageModel.getUserId(), messageModel.getMessageId(), ((SMessageModel) obj2).isIncoming());
                                this.fragment.messages.add(chatMessage);
                                // The adapter gets a fresh copy after every added message, so it
                                // never shares the fragment's list object.
                                this.fragment.messageAdapter.setItems(new ArrayList<>(this.fragment.messages));
                                this.fragment.messageAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        index++;
                    }
                }
                ProgressDialogFragment.dismissIfShowing(this.fragment.getChildFragmentManager());
                if (this.fragment.messages != null && !this.fragment.messages.isEmpty()) {
                    // Scrolls to the newest message at the last index; the empty check keeps size
                    // - 1 from being -1.
                    int size = this.fragment.messages.size() - 1;
                    this.fragment.recyclerView.scrollToPosition(size);
                }
                return;
            default:
                // Any other kind expects an Integer here; a ClassCastException results otherwise.
                int response2 = ((Integer) obj).intValue();
                if (response2 == 200) {
                    // The row is removed only if scrollPosition is in range and that message's
                    // parentId still matches messageId, so a stale selection deletes nothing.
                    if (!this.fragment.messages.isEmpty() && this.fragment.messages.size() > this.fragment.scrollPosition && this.fragment.messages.get(this.fragment.scrollPosition) != null && ((PersistableState) this.fragment.messages.get(this.fragment.scrollPosition)).parentId.equals(this.fragment.messageId)) {
                        this.fragment.messages.remove(this.fragment.scrollPosition);
                        int removedIndex = this.fragment.scrollPosition;
                        // The same index is removed from the adapter's own list, which assumes
                        // adapter items are in the same order as messages.
                        if (removedIndex >= 0) {
                            ((ArrayList) this.fragment.messageAdapter.getItems()).remove(removedIndex);
                            this.fragment.messageAdapter.notifyItemRemoved(removedIndex);
                        }
                        View view = this.fragment.requireView();
                        SnackbarUtils.showSnackbar(view, view.getContext().getString(R.string.message_delete), 1, R.color.snackbar_utils_alert_background_color);
                        int size2 = this.fragment.messages.size() - 1;
                        this.fragment.recyclerView.scrollToPosition(size2);
                    }
                    // After a 200 the dialog is dismissed and the screen navigates even when no
                    // row matched and nothing was removed.
                    this.fragment.dismissDialog(this.fragment.getChildFragmentManager(), "DialogProgress");
                    this.fragment.navigateToScreen("screen-contact_support", false);
                    return;
                }
                this.fragment.dismissDialog(this.fragment.getChildFragmentManager(), "DialogProgress");
                // Non-200 codes leave the list untouched, show a generic error and log the code.
                SnackbarUtils.showError(this.fragment, R.string.error_connecting);
                LogTree logger = AppLogger.tree;
                logger.tag("ContactSupportFragment");
                logger.log(" response " + response2);
                return;
        }
    }
}
