package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import eld.jalvomex.screenfragments.connecttruck.connectionpreview.ConnectionPreviewEditorFragment;

/**
 * The connect switch's listener on the connection preview screen (kind 0). A change the screen
 * makes in code (TruckEventViewModel.ignoreSwitchChange) is not the driver's and is skipped.
 * Turning it on records switch-to-connect and starts connecting; turning it off disconnects and
 * clears the stored truck.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final ConnectionPreviewEditorFragment fragment;
    public final View view;

    public CheckedChangeListener(int kind, ConnectionPreviewEditorFragment fragment, View view) {
        this.kind = kind;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        TruckEventViewModel model = this.fragment.getViewModel();
        if (model.ignoreSwitchChange) {
            return;
        }
        model.previewModel.isSwitchToConnectChecked = checked;
        if (checked) {
            this.fragment.startConnecting();
        } else {
            this.fragment.markTruckConnected();
        }
    }
}
