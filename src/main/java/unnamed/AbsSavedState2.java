/*
 * Carries a parent Parcelable state through a Parcel: writeToParcel writes superState, and the
 * Parcel constructor reads it back with the given class loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState2 implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Parcelable.Creator<AbsSavedState2> CREATOR = new SavedStateCreator(1);
    public final Parcelable superState;

    public AbsSavedState2() {
        this.superState = null;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public AbsSavedState2(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // EMPTY_STATE stands for no parent state, so it is stored as null; a real null is refused
        // above.
        this.superState = superState == EMPTY_STATE ? null : superState;
    }

    public AbsSavedState2(Parcel source, ClassLoader loader) {
        Parcelable readParcelable = source.readParcelable(loader);
        // A null read is turned back into EMPTY_STATE, so superState is never null after
        // unparcelling.
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.superState, flags);
    }
}
