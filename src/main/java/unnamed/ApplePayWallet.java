/*
 * Parcelable value type for a wallet holding one nullable string, dynamicLast4. Equality, hashing
 * and text form all come from that string alone, and parceling writes only that string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ApplePayWallet extends PaymentWallet {
    /**
     * Shared creator that Android uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ApplePayWallet> CREATOR = new WalletCreator(0);
    public final String dynamicLast4;

    @Override
    public final int describeContents() {
        return 0;
    }

    public ApplePayWallet(String str) {
        this.dynamicLast4 = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplePayWallet)) {
            return false;
        }
        ApplePayWallet applePayWallet = (ApplePayWallet) obj;
        // Null-safe comparison, so two wallets whose values are both null count as equal.
        return Intrinsics.areEqual(this.dynamicLast4, applePayWallet.dynamicLast4);
    }

    @Override
    public final int hashCode() {
        String str = this.dynamicLast4;
        // A null value gives 0, so two wallets that equals treats as equal because both values are
        // null also share a hash.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.dynamicLast4;
        return StringUtils.H("ApplePayWallet(dynamicLast4=", str, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Throws NullPointerException on a null parcel before anything is written; the flags
        // argument is not used.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.dynamicLast4);
    }
}
