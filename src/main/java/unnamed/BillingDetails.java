/*
 * Value holding a billing address and optional email, name and phone, with value equality, a
 * readable string and parcel writing. Every field may be null, and each member handles that:
 * equals and hashCode treat two nulls as equal, and writeToParcel marks whether the address is
 * present.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class BillingDetails implements Parcelable {
    /**
     * Reading side of the parcel format: it must read the address flag, the optional address, and
     * then email, name and phone, in the order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<BillingDetails> CREATOR = new BillingDetailsCreator(17);
    public final TextInput address;
    public final String email;
    public final String name;
    public final String phone;

    public BillingDetails(TextInput address, String email, String name, String phone) {
        this.address = address;
        this.email = email;
        this.name = name;
        this.phone = phone;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingDetails)) {
            return false;
        }
        BillingDetails other = (BillingDetails) obj;
        // Intrinsics.areEqual is null-safe, so two instances whose fields are all null compare
        // equal.
        if (!Intrinsics.areEqual(this.address, other.address) || !Intrinsics.areEqual(this.email, other.email) || !Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.phone, other.phone)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        TextInput textInput = this.address;
        // Standard 31-multiplier combination with 0 for each null field, so four null fields give
        // 0.
        int result = (textInput == null ? 0 : textInput.hashCode()) * 31;
        String email = this.email;
        result = (result + (email == null ? 0 : email.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String phone = this.phone;
        return result + (phone != null ? phone.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder billingDetailsSb = new StringBuilder("BillingDetails(address=");
        billingDetailsSb.append(this.address);
        billingDetailsSb.append(", email=");
        billingDetailsSb.append(this.email);
        billingDetailsSb.append(", name=");
        return StringUtils.appendTail(billingDetailsSb, this.name, ", phone=", this.phone, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        // Writes 1 followed by the nested address, or 0 alone, so the reader knows whether an
        // address follows.
        int i2;
        Intrinsics.checkNotNullParameter(out, "out");
        TextInput textInput = this.address;
        if (textInput == null) {
            i2 = 0;
        } else {
            i2 = 1;
        }
        out.writeInt(i2);
        if (textInput != null) {
            textInput.writeToParcel(out, i);
        }
        // writeString accepts null, so the three strings need no presence flag of their own.
        out.writeString(this.email);
        out.writeString(this.name);
        out.writeString(this.phone);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
