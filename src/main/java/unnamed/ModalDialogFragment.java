/*
 * Shows its dialog as a BottomSheetDialog built from the fragment's context and theme. Both
 * dismiss paths call syncDialogState before handing off to the base class. syncDialogState reads
 * the bottom-sheet behavior's hideable flag only when the current dialog is a BottomSheetDialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ModalDialogFragment extends BaseDialogFragment {
    public final void syncDialogState() {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            boolean hideable = ((BottomSheetDialog) dialog).getBehavior().isHideable();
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
        return new BottomSheetDialog(getContext(), getTheme());
    }
}
