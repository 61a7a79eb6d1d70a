package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * The default case of ToggleCheckListener, moved out of the merged class: a copy of the Material
 * library's Chip checked-change listener (the chip group's selection, then the chip's own
 * listener). No app code constructs ToggleCheckListener with a kind other than 0 or 1, and the
 * library's own listener and CheckableGroup are not public. Kept as a repeat, out of the build.
 */
final class ToggleCheckListenerLibraryCopy {
    public final int kind;
    public final Object target;

    ToggleCheckListenerLibraryCopy(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        switch (this.kind) {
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
