/*
 * Carries a wallet payment result as a Parcelable: email, payment info, shipping address, token,
 * transaction id, billing phone and two bundles. fromIntent restores one from a byte-array extra
 * on an Intent. writeToParcel writes each field under a fixed numeric id inside a header.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

public final class PaymentData extends AbstractSafeParcelable {

    public static final Parcelable.Creator<PaymentData> CREATOR = new PaymentDataCreator(25);
    public String billingPhone;
    public Bundle extras;
    public WalletAddressResult paymentInfo;
    public PaymentMethodToken paymentMethodToken;
    public UserAddress shippingAddress;
    public String transactionId;
    public Bundle transactionExtras;
    public String email;

    public static PaymentData fromIntent(Intent intent) {
        Parcelable.Creator<PaymentData> creator = CREATOR;
        byte[] bytes = intent.getByteArrayExtra("com.google.android.gms.wallet.PaymentData");
        // A missing extra gives null rather than an exception.
        if (bytes == null) {
            return null;
        }
        SerialKindBase.checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data, so it must be reset before
        // the creator reads.
        parcel.setDataPosition(0);
        PaymentData paymentData = creator.createFromParcel(parcel);
        parcel.recycle();
        return paymentData;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Ids 1 to 8 must match what the creator reads back, and finishHeader must close the block
        // opened here after the last field.
        int beginHeader = GuardUtil.beginHeader(out, 20293);
        GuardUtil.writeString(out, 1, this.email);
        GuardUtil.writeParcelable(out, 2, this.paymentInfo, flags);
        GuardUtil.writeParcelable(out, 3, this.shippingAddress, flags);
        GuardUtil.writeParcelable(out, 4, this.paymentMethodToken, flags);
        GuardUtil.writeString(out, 5, this.transactionId);
        GuardUtil.writeBundle(out, 6, this.transactionExtras);
        GuardUtil.writeString(out, 7, this.billingPhone);
        GuardUtil.writeBundle(out, 8, this.extras);
        GuardUtil.finishHeader(out, beginHeader);
    }
}
