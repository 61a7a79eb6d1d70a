/*
 * Parcelable holder of a version code, an account name and a CommonWalletObject. The constructor
 * normalizes its input by version, and writeToParcel emits numbered fields inside an object
 * header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

public final class WalletObjectsParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<WalletObjectsParcelable> CREATOR = new ParcelableCreator3(20);

    public final int versionCode;

    public final String accountName;

    public final CommonWalletObject walletObject;

    public WalletObjectsParcelable(int versionCode, String buyerWalletId, String accountName2, CommonWalletObject walletObject2) {
        this.versionCode = versionCode;
        this.accountName = accountName2;
        // Below version 3 the passed wallet object is ignored and a new one is built with
        // buyerWalletId as its id; from version 3 on, buyerWalletId is ignored.
        if (versionCode < 3) {
            CommonWalletObject commonWalletObject = new CommonWalletObject();
            commonWalletObject.id = buyerWalletId;
            this.walletObject = commonWalletObject;
            return;
        }
        this.walletObject = walletObject2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = GuardUtil.beginObjectHeader(parcel, 20293);
        // Field 1 is tagged by hand before its raw int is written, fields 3 and 4 go through
        // helpers, and no field 2 is written.
        GuardUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        GuardUtil.writeString(parcel, 3, this.accountName);
        GuardUtil.writeParcelable(parcel, 4, this.walletObject, flags);
        // Needs the offset returned by beginObjectHeader in order to close the object.
        GuardUtil.finishObjectHeader(parcel, headerStart);
    }
}
