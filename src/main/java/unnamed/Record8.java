/*
 * Parcelable record with two int codes and two strings, built from a parcel through the superclass
 * constructor. writeToParcel writes the superclass state first, then firstCode, firstText,
 * secondCode and secondText in that order, which any reader must follow. Equality and hashing
 * cover these four fields only, not the superclass state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class Record8 extends ParcelableItem implements NetworkingCallbacks {

    public static final Parcelable.Creator<Record8> CREATOR = new ParcelableCreator(8);

    public int firstCode;

    public String firstText;

    public int secondCode;

    public String secondText;

    public Record8(Parcel parcel) {
        super(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Record8) {
                Record8 other = (Record8) o;
                // Texts are compared with null-safe equality, so two null texts match.
                if (this.firstCode == other.firstCode && Intrinsics.areEqual(this.firstText, other.firstText)
                        && this.secondCode == other.secondCode && Intrinsics.areEqual(this.secondText, other.secondText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return HashCodes.hash(this.firstCode, this.firstText, this.secondCode, this.secondText);
    }

    @Override
    public final void writeToParcel(Parcel destination, int flags) {
        // Superclass state must go first so its layout comes before this record's four fields.
        super.writeToParcel(destination, flags);
        destination.writeInt(this.firstCode);
        destination.writeString(this.firstText);
        destination.writeInt(this.secondCode);
        destination.writeString(this.secondText);
    }
}
