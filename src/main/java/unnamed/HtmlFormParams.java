/*
 * Carries one non-null user-entry string as a Parcelable value, written to a parcel as a single
 * string and compared, hashed and printed by that string alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlFormParams extends ParcelableBase  {
    /**
     * The creator must read back exactly the one string that writeToParcel writes.
     */
    public static final Parcelable.Creator<HtmlFormParams> CREATOR = new ParcelCreator4(24);
    public final String userEntry;

    public HtmlFormParams(String userEntry) {
        super();
        // Rejects null up front, which lets hashCode call userEntry.hashCode without a check.
        Intrinsics.checkNotNullParameter(userEntry, "userEntry");

        this.userEntry = userEntry;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.userEntry);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof HtmlFormParams)) {
            return false;
        } else {
            HtmlFormParams that = (HtmlFormParams)other;
            if(!Intrinsics.areEqual(this.userEntry, that.userEntry)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.userEntry.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the label HtmlForm, for example HtmlForm(userEntry=abc) for the entry
        // "abc".
        StringBuilder builder = new StringBuilder("HtmlForm(userEntry=");
        builder.append(this.userEntry).append(')');
        return builder.toString();
    }
}
