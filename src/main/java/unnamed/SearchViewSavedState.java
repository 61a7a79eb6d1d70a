/*
 * Saves and restores a search view's iconified flag through a Parcel on top of the base saved
 * state. writeToParcel writes the base state first and the flag last, and the Parcel constructor
 * reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchViewSavedState extends AbsSavedState2
{
    public static final Parcelable.Creator<SearchViewSavedState> CREATOR;
    public boolean isIconified;

    static {
        // 6 selects this class's variant in the shared creator.
        CREATOR = new SavedStateCreator(6);
    }

    public SearchViewSavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null value in the parcel cannot be unboxed into the boolean field.
        this.isIconified = (Boolean) parcel.readValue((ClassLoader) null);
    }

    public SearchViewSavedState(final Parcelable parcelable) {
        // isIconified stays false until it is set.
        super(parcelable);
    }

    @Override
    public final String toString() {
        // Includes the identity hash in hex, so two instances with equal fields can be told apart.
        return StringUtils2.appendAndBuild(new StringBuilder("SearchView.SavedState{")
                .append(Integer.toHexString(System.identityHashCode(this))).append(" isIconified="), this.isIconified, "}");
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        parcel.writeValue(Boolean.valueOf(this.isIconified));
    }
}
