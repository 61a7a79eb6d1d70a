package unnamed;

import android.widget.Button;
import android.widget.CompoundButton;

/**
 * The privacy-policy dialog's accept check box (kind 2): the dialog keeps the checked state, which
 * it saves and restores, and the accept button is enabled only while the box is checked.
 */
public final class AcceptCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final PrivacyPolicyDialog dialog;
    public final Button acceptButton;

    public AcceptCheckListener(int kind, PrivacyPolicyDialog dialog, Button acceptButton) {
        this.kind = kind;
        this.dialog = dialog;
        this.acceptButton = acceptButton;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.checked = isChecked;
        acceptButton.setEnabled(isChecked);
    }
}
