package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * A single checked-change listener whose behaviour depends on kind. Kinds 0 and 1 treat target as
 * a HomeTerminalDialog, and any other kind treats it as a Chip.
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
                // Kind 0 enables the settings control while the button is unchecked, and kind 1
                // does the opposite. Both then refresh the dialog controls.
                dialog.settings.setEnabled(!z);
                dialog.updateControls();
                return;
            }
            case 1: {
                HomeTerminalDialog dialog = (HomeTerminalDialog) this.target;
                dialog.settings.setEnabled(z);
                dialog.updateControls();
                return;
            }
            default: {
                Chip chip = (Chip) this.target;
                ChipCheckedListener internalListener = chip.c0;
                if (internalListener != null) {
                    CheckableSelection selection = (CheckableSelection) ((GroupCheckedListener) internalListener).group;
                    // The group selection is updated before the chip's own listener runs. A change
                    // is announced only when check or uncheck reports one.
                    if (z ? selection.check(chip) : selection.uncheck(chip, selection.selectionRequired)) {
                        selection.notifySelectionChanged();
                    }
                }
                CompoundButton.OnCheckedChangeListener listener = chip.b0;
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, z);
                }
                return;
            }
        }
    }
}
