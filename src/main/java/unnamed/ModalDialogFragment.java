package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class ModalDialogFragment extends BaseDialogFragment {
    /**
     * Reads the sheet's hideable flag before dismissal.
     */
    public final void syncDialogState() {
        Dialog dialog = getDialog();
        if (dialog instanceof SheetDialog) {
            boolean hideable = ((SheetDialog) dialog).getBehavior().hideable;
        }
    }

    @Override
    public final void dismiss() {
        syncDialogState();
        super.dismiss();
    }

    @Override
    public final void dismissAllowingStateLoss() {
        syncDialogState();
        super.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Always backs the fragment with a sheet dialog using the fragment's theme.
        return new SheetDialog(getContext(), getTheme());
    }
}
