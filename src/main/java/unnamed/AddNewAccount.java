/*
 * Holds a required body text and an optional icon. It can be built directly or through a
 * serialization path that checks a bit mask of which fields were present. It is written to an
 * Android Parcel with a presence flag in front of the icon.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

@SerializableModel
public final class AddNewAccount implements Parcelable {
    public static final AddNewAccountCompanion Companion = new AddNewAccountCompanion();
    public static final Parcelable.Creator<AddNewAccount> CREATOR = new CreatorFactory(6);
    public final String body;
    public final IconModel icon;

    /**
     * Bit 1 of the mask marks the body as present and bit 2 the icon. If bit 1 is missing, the
     * helper throws. For example, mask 1 leaves the icon null, while mask 3 keeps the given icon.
     */
    public AddNewAccount(int i, IconModel iconModel, String str) {
        if (1 != (i & 1)) {
            SerializationUtils.throwMissingFieldException(i, 1, AddNewAccountSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.body = str;
        if ((i & 2) == 0) {
            this.icon = null;
        } else {
            this.icon = iconModel;
        }
    }

    public AddNewAccount(IconModel iconModel, String body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.icon = iconModel;
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AddNewAccount)) {
                return false;
            }
            AddNewAccount addNewAccount = (AddNewAccount) obj;
            if (!Intrinsics.areEqual(this.body, addNewAccount.body)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.icon, addNewAccount.icon)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the body's hash times 31 plus the icon's hash, with a null icon counting as
        // 0. This matches equals, which compares the body and the icon.
        int hashCode = this.body.hashCode() * 31;
        IconModel iconModel = this.icon;
        return hashCode + (iconModel == null ? 0 : iconModel.hashCode());
    }

    @Override
    public String toString() {
        return "AddNewAccount(body=" + this.body + ", icon=" + this.icon + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.body);
        IconModel iconModel = this.icon;
        // An int 0 marks a missing icon, and 1 comes before the icon's own parcel data, so a
        // reader must read the flag before it reads the icon.
        if (iconModel == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        iconModel.writeToParcel(parcel, i);
    }
}
