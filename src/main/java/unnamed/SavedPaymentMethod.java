/*
 * A Parcelable record that pairs a payment method with an optional wallet type. Only a US bank
 * account yields mandate text, built from one of two string resources with its terms tags turned
 * into a link. Equality, hashing and parceling all use both fields.
 */
package unnamed;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SavedPaymentMethod extends ParcelableFlag {
    public final PaymentMethod paymentMethod;
    public final WalletType walletType;
    public static final Parcelable.Creator<SavedPaymentMethod> CREATOR = new ParcelCreator8(12);

    public SavedPaymentMethod(PaymentMethod paymentMethod, WalletType wallet) {
        this.paymentMethod = paymentMethod;
        this.walletType = wallet;
    }

    @Override
    public final boolean isUsBankAccount() {
        return this.paymentMethod.type == DutyEnum.USBankAccount;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getMandateText(Application application, String merchantName, boolean z) {
        if (this.paymentMethod.type != DutyEnum.USBankAccount) {
            return null;
        }
        // When z is true, the save mandate is used, formatted with merchantName; otherwise the
        // continue mandate, which takes no argument.
        String string = z ? application.getString(com.jalvomex.eld.R.string.stripe_paymentsheet_ach_save_mandate, merchantName) : application.getString(com.jalvomex.eld.R.string.stripe_paymentsheet_ach_continue_mandate);
        // Both replacements are case-sensitive because ignoreCase is false. The inner call
        // rewrites the opening tag and the outer call the closing tag.
        return StringsKt.replace(StringsKt.replace(string, "<terms>", "<a href=\"https://stripe.com/ach-payments/authorization\">", false), "</terms>", "</a>", false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedPaymentMethod)) {
            return false;
        }
        SavedPaymentMethod savedPaymentMethod = (SavedPaymentMethod) obj;
        return Intrinsics.areEqual(this.paymentMethod, savedPaymentMethod.paymentMethod) && this.walletType == savedPaymentMethod.walletType;
    }

    public final int hashCode() {
        // paymentMethod is dereferenced here, so it must not be null; a null walletType adds 0.
        int hashCode = this.paymentMethod.hashCode() * 31;
        WalletType wallet = this.walletType;
        return hashCode + (wallet == null ? 0 : wallet.hashCode());
    }

    public final String toString() {
        return "Saved(paymentMethod=" + this.paymentMethod + ", walletType=" + this.walletType + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        out.writeParcelable(this.paymentMethod, i);
        WalletType wallet = this.walletType;
        // A 0 flag alone marks a null wallet; otherwise 1 is written, followed by the enum
        // constant's name.
        if (wallet == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeString(wallet.name());
    }
}
