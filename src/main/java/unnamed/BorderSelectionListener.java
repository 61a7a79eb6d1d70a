package unnamed;

import android.content.DialogInterface;

/**
 * Written from its one caller, DrawingTouchListenerUnreached (kind 0): the border-crossing
 * direction dialog's list. The item picked (0 from Canada to the USA, 1 from the USA to Canada, in
 * the order of CountryCodes.crossingLabels) becomes the border-cross view model's direction, and
 * the dialog closes.
 */
final class BorderSelectionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BorderCrossViewModel viewModel;

    BorderSelectionListener(int kind, BorderCrossViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        viewModel.setBorderDirection(which);
        dialog.dismiss();
    }
}
