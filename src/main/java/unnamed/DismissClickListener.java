/*
 * Dismisses the dialog on each click and, for any kind other than 0, acts on the holder's fragment
 * listener. If the shared auth state's refresh flag is set, the listener confirms the transfer.
 * Otherwise the flag is posted to syncPendingLiveData.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    // 0: only dismisses the dialog; otherwise also confirms the transfer or re-emits the auth state.
    public final int kind;
    public final DataTransferConfirmDialog holder;
    public final androidx.appcompat.app.AlertDialog dialog;

    /**
     * The dialog and the holder are kept as given. The listener is read from the holder only when
     * a click arrives, so a listener set after construction is still used.
     */
    public DismissClickListener(androidx.appcompat.app.AlertDialog bottomDialog, DataTransferConfirmDialog dataTransferConfirmDialog, int kind) {
        this.kind = kind;
        this.dialog = bottomDialog;
        this.holder = dataTransferConfirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                DataTransferFragment dataTransferFragment = this.holder.listener;
                return;
            default:
                this.dialog.dismiss();
                DataTransferConfirmDialog dataTransferConfirmDialog = this.holder;
                DataTransferFragment dataTransferFragment2 = dataTransferConfirmDialog.listener;
                // With no listener, the click only dismisses the dialog.
                if (dataTransferFragment2 != null) {
                    if (dataTransferFragment2.getSharedViewModel().getAuthState().refreshFlag) {
                        dataTransferFragment2.confirmTransfer();
                        return;
                    }
                    // The view model is fetched again. Unless the state changed between the two
                    // reads, the flag read here is the false value just checked.
                    DriverLogViewModel2 viewModel = dataTransferFragment2.getSharedViewModel();
                    boolean authorized = viewModel.getAuthState().refreshFlag;
                    // Posting the unchanged refresh flag re-notifies observers of
                    // syncPendingLiveData, so they can react again while no refresh is
                    // pending.
                    viewModel.syncPendingLiveData.setValue(Boolean.valueOf(authorized));
                    return;
                }
                return;
        }
    }
}
