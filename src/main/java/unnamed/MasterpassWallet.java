/*
 * Immutable wallet record holding billing and shipping addresses, an email and a name, with value
 * equality, a readable toString and Parcel support. writeToParcel writes the fields in a fixed
 * order, with presence flags for the addresses, and CREATOR has to read them back in that same
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class MasterpassWallet extends PaymentWallet {
    public static final Parcelable.Creator<MasterpassWallet> CREATOR = new WalletParcelCreator(2);
    public final WalletAddress billingAddress;
    public final String email;
    public final String name;
    public final WalletAddress shippingAddress;

    public MasterpassWallet(WalletAddress billingAddress, String email, String name, WalletAddress shippingAddress) {
        this.billingAddress = billingAddress;
        this.email = email;
        this.name = name;
        this.shippingAddress = shippingAddress;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MasterpassWallet)) {
            return false;
        }
        MasterpassWallet masterpassWallet = (MasterpassWallet) obj;
        // areEqual treats two nulls as equal, so any field may be null on either side.
        return Intrinsics.areEqual(this.billingAddress, masterpassWallet.billingAddress) && Intrinsics.areEqual(this.email, masterpassWallet.email) && Intrinsics.areEqual(this.name, masterpassWallet.name) && Intrinsics.areEqual(this.shippingAddress, masterpassWallet.shippingAddress);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        WalletAddress billing = this.billingAddress;
        // Standard 31-multiplier fold in declaration order, with null counting as 0; when every
        // field is null the hash is 0, and it agrees with equals because both use the same four
        // fields.
        int hash = (billing == null ? 0 : billing.hashCode()) * 31;
        String emailValue = this.email;
        int hash2 = (hash + (emailValue == null ? 0 : emailValue.hashCode())) * 31;
        String nameValue = this.name;
        int hash3 = (hash2 + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        WalletAddress shipping = this.shippingAddress;
        return hash3 + (shipping != null ? shipping.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("MasterpassWallet(billingAddress=");
        builder.append(this.billingAddress);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", shippingAddress=");
        builder.append(this.shippingAddress);
        builder.append(')');
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws at once on a null parcel rather than failing partway through the write.
        Intrinsics.checkNotNullParameter(parcel, "out");
        WalletAddress billing = this.billingAddress;
        if (billing == null) {
            // Each address is preceded by 1 when present and 0 when null, so the reader knows
            // whether an address follows; the strings need no flag because writeString records
            // null itself.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            billing.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.email);
        parcel.writeString(this.name);
        WalletAddress shipping = this.shippingAddress;
        if (shipping == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            shipping.writeToParcel(parcel, flags);
        }
    }
}
