/*
 * Keeps a ChipGroup's ChipSelectionManager in step with the group's children. When a Chip is added
 * directly to the watched group, it is registered with the manager; when one is removed, it is
 * unregistered. Every add and remove event is then passed on to an optional second listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.HashMap;
import java.util.HashSet;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup chipGroup;
    /**
     * Optional second listener that receives every event after this class's own handling; null
     * turns off forwarding.
     */
    public ViewGroup.OnHierarchyChangeListener delegateListener;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        // Only direct Chip children of the watched group are tracked; other parents or view types
        // go straight to forwarding.
        if (parent == chipGroup && (child instanceof Chip)) {
            // A chip with no ID (View.NO_ID, -1) gets a generated one first, because the chip map
            // is keyed by ID and would otherwise file every such chip under -1.
            if (child.getId() == -1) {
                child.setId(View.generateViewId());
            }
            ChipSelectionManager chipSelectionManager = chipGroup.a0;
            Chip chip = (Chip) child;
            ((HashMap) chipSelectionManager.chipMap).put(chip.getId(), chip);
            if (chip.isChecked()) {
                chipSelectionManager.checkChip(chip);
            }
            chip.setInternalOnCheckedChangeListener(new TaggedDelegate(21, chipSelectionManager));
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegateListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof Chip)) {
            ChipSelectionManager chipSelectionManager = chipGroup.a0;
            CheckableItem checkable = (Chip) child;
            // Undoes the add step: the internal listener set on add is detached, then the chip's
            // ID leaves both the chip map and the checked set, so a removed checked chip leaves no
            // stale selection.
            checkable.setInternalOnCheckedChangeListener(null);
            ((HashMap) chipSelectionManager.chipMap).remove(Integer.valueOf(checkable.getId()));
            ((HashSet) chipSelectionManager.checkedIds).remove(checkable.getId());
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegateListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
