package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that closes the dialog it was built with (TimePickerDialogFragment's cancel
 * button, kind 3).
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DialogInterface dialog;

    public CancelClickListener(int kind, DialogInterface dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface clicked, int which) {
        this.dialog.dismiss();
    }
}
