/*
 * Parcelable result carrying a name, phone, email, result code and postal address, written as
 * numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

public final class WalletAddressResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WalletAddressResult> CREATOR = new ParcelCreator3(20);
    public String name;
    public String phone;
    public String email;
    public int resultCode;
    public UserAddress address;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position n is handed to finishObjectHeader at the end, so every field write
        // must sit between these two calls.
        int n = GuardUtil.beginObjectHeader(parcel, 20293);
        GuardUtil.writeString(parcel, 1, this.name);
        GuardUtil.writeString(parcel, 2, this.phone);
        GuardUtil.writeString(parcel, 3, this.email);
        // resultCode is written as field 4 by writing its header explicitly and then the raw int.
        int i2 = this.resultCode;
        GuardUtil.writeHeader(parcel, 4, 4);
        parcel.writeInt(i2);
        GuardUtil.writeParcelable(parcel, 5, this.address, i);
        GuardUtil.finishObjectHeader(parcel, n);
    }
}
