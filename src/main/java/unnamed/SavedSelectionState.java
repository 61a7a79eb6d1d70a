/*
 * Saved view state that carries a set of selected item strings. The set is written after the
 * superclass state, as a count followed by a string array, and the Parcel constructor reads them
 * back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import java.util.Collections;
import java.util.HashSet;

public final class SavedSelectionState extends PrimaryParcel {
    public static final Parcelable.Creator<SavedSelectionState> CREATOR = new ParcelCreator6(17);

    /**
     * The no-argument constructor leaves this null, so it must be assigned before writeToParcel
     * runs.
     */
    public HashSet selectedItems;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.selectedItems.size());
        HashSet hashSet = this.selectedItems;
        parcel.writeStringArray((String[]) hashSet.toArray(new String[hashSet.size()]));
    }

    public SavedSelectionState(Parcel parcel) {
        super(parcel, 0);
        // The count read first sizes the array, and readStringArray needs that length to match the
        // array that was written.
        int count = parcel.readInt();
        this.selectedItems = new HashSet();
        String[] items = new String[count];
        parcel.readStringArray(items);
        Collections.addAll(this.selectedItems, items);
    }

    public SavedSelectionState() {
        super(AbsSavedState.EMPTY_STATE);
    }
}
