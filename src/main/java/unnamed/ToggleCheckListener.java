package unnamed;

import android.widget.CompoundButton;

/**
 * A single checked-change listener whose behaviour depends on kind. Kinds 0 and 1 treat target as
 * a HomeTerminalDialog (the library's Chip case moved to ToggleCheckListenerLibraryCopy).
 */
public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public ToggleCheckListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        switch (this.kind) {
            case 0: {
                HomeTerminalDialog dialog = (HomeTerminalDialog) this.target;
                // Kind 0 (company address box) turns the driver's own address for HOS on while the
                // button is unchecked, and kind 1 (driver address box) does the opposite. Both then refresh the dialog controls.
                dialog.driver.setUseDriverAddressForHOS(!z);
                dialog.updateFormState();
                return;
            }
            case 1: {
                HomeTerminalDialog dialog = (HomeTerminalDialog) this.target;
                dialog.driver.setUseDriverAddressForHOS(z);
                dialog.updateFormState();
                return;
            }
        }
    }
}
