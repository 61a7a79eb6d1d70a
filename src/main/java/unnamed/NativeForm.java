/*
 * Parcelable value carrying one non-null user entry string; equality, hashing and text form use
 * that string alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class NativeForm extends ParcelableBase {

    /**
     * Android reads instances back through this static CREATOR. ParcelCreator4(25) must read
     * exactly the one string that writeToParcel writes.
     */
    public static final Parcelable.Creator<NativeForm> CREATOR = new ParcelCreator4(25);
    public final String userEntry;

    public NativeForm(String userEntry) {
        super();
        Intrinsics.checkNotNullParameter(userEntry, "userEntry");
        this.userEntry = userEntry;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NativeForm)) return false;
        NativeForm other = (NativeForm) o;
        if (!Intrinsics.areEqual(this.userEntry, other.userEntry)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.userEntry.hashCode();
    }

    @Override
    public final String toString() {
        return ListUtil.appendStringAndChar(new StringBuilder("NativeForm(userEntry="), this.userEntry, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the entry string is written. Because the constructor rejects null, a non-null
        // string is always written.
        out.writeString(userEntry);
    }
}
