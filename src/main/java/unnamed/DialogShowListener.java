package unnamed;

import android.content.DialogInterface;

/**
 * Runs when a dialog shows, picked by kind. Kind 0 (LocationDialogFragment): the Bluetooth and
 * location rows are synced with the current system state once the dialog is on screen.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object target;

    public DialogShowListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (this.kind) {
            case 0:
                ((LocationDialogFragment) this.target).refreshState();
                return;
            default:
                throw new IllegalStateException("No show listener of kind " + this.kind);
        }
    }
}
