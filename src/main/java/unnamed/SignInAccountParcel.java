/*
 * Parcelable holder of a version code, an Account, an int mode and a GoogleSignInAccount, written
 * as numbered fields inside one object header.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInAccountParcel> CREATOR = new SafeParcelCreator(20);
    public final Account account;
    public final GoogleSignInAccount signInAccount;
    public final int versionCode;

    public SignInAccountParcel(int versionCode, Account account, int mode, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.mode = mode;
        this.signInAccount = signInAccount;
    }

    public final int mode;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = GuardUtil.beginObjectHeader(parcel, 20293);
        // Each int field is preceded by a header giving its field number and a size of 4, the byte
        // width of an int.
        GuardUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        GuardUtil.writeParcelable(parcel, 2, this.account, flags);
        GuardUtil.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.mode);
        GuardUtil.writeParcelable(parcel, 4, this.signInAccount, flags);
        // Closes the header opened at headerStart, so fields 1 to 4 sit inside one object.
        GuardUtil.finishObjectHeader(parcel, headerStart);
    }
}
