/*
 * Serializable and Parcelable pair of a SetCode and a name. The serializer builds it through the
 * mask constructor and code builds it through the two-argument one. Parcel output writes the code
 * and then the name. toString returns only the name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

@Serializable2
public final class SetHolder implements Parcelable {
    public static final Serializers Companion = new Serializers();
    public static final Parcelable.Creator<SetHolder> CREATOR = new ParcelCreator2(16);
    public final SetCode code;
    public final String name;

    // Used by the serializer; bits 0 and 1 of the mask mark both fields as present.
    public SetHolder(int i, SetCode setCode, String str) {
        // For example a mask of 3 passes, while 1 (name absent) or 2 (code absent) throws a
        // missing-field error naming the descriptor.
        if (3 != (i & 3)) {
            SerializationErrors.throwMissingFieldException(i, 3, SetHolderSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = setCode;
        this.name = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The code writes itself before the name string, and reading must follow this order.
        this.code.writeToParcel(parcel, i);
        parcel.writeString(this.name);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetHolder)) {
            return false;
        }
        SetHolder setHolder = (SetHolder) obj;
        return Intrinsics.areEqual(this.code, setHolder.code) && Intrinsics.areEqual(this.name, setHolder.name);
    }

    public final int hashCode() {
        // Hashes the code through its value field rather than the code object itself, then
        // combines as 31 * that hash + name hash.
        return this.name.hashCode() + (this.code.value.hashCode() * 31);
    }

    public final String toString() {
        // Only the name appears in the text, so two holders with different codes print alike.
        return this.name;
    }

    public SetHolder(SetCode setCode, String str) {
        // Both arguments are checked for null, so hashCode and writeToParcel can use the fields
        // without checks.
        Intrinsics.checkNotNullParameter(setCode, "code");
        Intrinsics.checkNotNullParameter(str, "name");
        this.code = setCode;
        this.name = str;
    }
}
