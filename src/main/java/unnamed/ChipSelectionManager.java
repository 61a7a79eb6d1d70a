/*
 * Tracks which checkable chips in a group are checked, keeping their ids in a set and a map from
 * id to chip. In single-selection mode, checking a chip first unchecks the chip mapped to the
 * currently checked id. Unchecking can be refused when the caller asks for the last-checked guard
 * and the chip is the only one checked. getCheckedChildIds reports checked ids in the parent's
 * child order.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class ChipSelectionManager {

    /**
     * Set of checked chip ids as boxed Integers; it is declared as Serializable and cast to
     * HashSet at each use.
     */
    public final Serializable checkedIds;

    /**
     * Map from Integer id to CheckableView, used by checkChip to find the chip it must uncheck.
     */
    public final Object chipMap;

    public Object callback;
    public boolean singleSelection;
    public boolean selectionRequired;

    public ChipSelectionManager() {
        this.chipMap = new HashMap();
        this.checkedIds = new HashSet();
    }

    public ChipSelectionManager(Context context, String str, SelectionCallback callback, boolean singleSelection, boolean selectionRequired) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.chipMap = context;
        this.checkedIds = str;
        this.callback = callback;
        this.singleSelection = singleSelection;
        this.selectionRequired = selectionRequired;
    }

    /**
     * Returns false with no side effects if the id is already checked; otherwise returns the
     * result of the set add and makes sure the view shows as checked.
     */
    public final boolean checkChip(CheckableView chip) {
        int id = chip.getId();
        if (((HashSet) this.checkedIds).contains(id)) {
            return false;
        }
        // getCheckedId is -1 unless singleSelection is on and some id is checked; the lookup for
        // -1 then yields null, so in multi-selection mode nothing is unchecked here.
        CheckableView previous = (CheckableView) ((HashMap) this.chipMap).get(Integer.valueOf(getCheckedId()));
        if (previous != null) {
            // Passing false skips the last-checked guard, so the old chip can be released even
            // when it is the only checked one.
            uncheckChip(previous, false);
        }
        boolean added = ((HashSet) this.checkedIds).add(Integer.valueOf(id));
        // A view that is already checked is left untouched.
        if (!chip.isChecked()) {
            chip.setChecked(true);
        }
        return added;
    }

    public final ArrayList getCheckedChildIds(ViewGroup parent) {
        // Works on a copy of the checked set; checked ids that belong to no direct CheckableView
        // child are left out, and the result follows child order.
        HashSet hashSet = new HashSet((HashSet) this.checkedIds);
        ArrayList arrayList = new ArrayList();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            if ((childAt instanceof CheckableView) && hashSet.contains(Integer.valueOf(childAt.getId()))) {
                arrayList.add(Integer.valueOf(childAt.getId()));
            }
        }
        return arrayList;
    }

    public final int getCheckedId() {
        HashSet hashSet = (HashSet) this.checkedIds;
        if (!this.singleSelection || hashSet.isEmpty()) {
            return -1;
        }
        // Returns whichever id the set's iterator yields first.
        return ((Number) hashSet.iterator().next()).intValue();
    }

    /**
     * Does nothing when no callback is set or the chip group has no change listener.
     */
    public final void notifyGroupChanged() {
        Asn1Writer writer = (Asn1Writer) callback;
        if (writer != null) {
            new HashSet((HashSet) checkedIds);
            ChipGroup chipGroup = (ChipGroup) writer.chipGroup;
            CheckedChangeListener changeListener = chipGroup.W;
            if (changeListener != null) {
                chipGroup.a0.getCheckedChildIds(chipGroup);
                ChipGroup group = (ChipGroup) ((MultiDelegate) changeListener).chipGroup;
                if (group.a0.singleSelection) {
                    group.getCheckedChipId();
                    throw null;
                }
            }
        }
    }

    /**
     * Returns false if the id is not checked. When checkRequiredConstraint is true and this id is
     * the only one checked, the chip is forced back to checked and kept in the set, so a set {7}
     * still holds 7 afterwards.
     */
    public final boolean uncheckChip(CheckableView chip, boolean checkRequiredConstraint) {
        int id = chip.getId();
        if (!((HashSet) this.checkedIds).contains(id)) {
            return false;
        }
        if (checkRequiredConstraint && ((HashSet) this.checkedIds).size() == 1 && ((HashSet) this.checkedIds).contains(Integer.valueOf(id))) {
            chip.setChecked(true);
            return false;
        }
        boolean removed = ((HashSet) this.checkedIds).remove(Integer.valueOf(id));
        if (chip.isChecked()) {
            chip.setChecked(false);
        }
        return removed;
    }
}
