/*
 * Holds a version code, token and device id, and writes them into a Parcel as a header-framed
 * object with fields numbered 1 to 3. CREATOR is a ParcelCreator3 built with kind 7.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenInfoParcel extends SafeParcelBase {
    public static final Parcelable.Creator<TokenInfoParcel> CREATOR = new ParcelCreator3(7);
    public int versionCode;
    public String token;
    public String deviceId;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be passed to finishObjectHeader after every field is
        // written.
        int headerStart = GuardUtil.beginObjectHeader(parcel, 20293);
        int version = this.versionCode;
        // Field 1 gets a header declaring 4 bytes, then the raw int, matching the size of an int.
        GuardUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        GuardUtil.writeString(parcel, 2, this.token);
        GuardUtil.writeString(parcel, 3, this.deviceId);
        GuardUtil.finishObjectHeader(parcel, headerStart);
    }
}
