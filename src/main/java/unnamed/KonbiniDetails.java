/*
 * A Parcelable value that carries one nullable voucher URL string; equality, the hash code and the
 * parcel form all come from that string alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class KonbiniDetails extends AbstractChannelBase {
    public final String hostedVoucherUrl;
    public static final Parcelable.Creator<KonbiniDetails> CREATOR = new ParcelCreator7(27);

    public KonbiniDetails(String str) {
        this.hostedVoucherUrl = str;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KonbiniDetails)) {
            return false;
        }
        // areEqual treats two null URLs as equal, which matches hashCode returning 0 for null.
        return Intrinsics.areEqual(this.hostedVoucherUrl, ((KonbiniDetails) obj).hostedVoucherUrl);
    }

    public final int hashCode() {
        String str = this.hostedVoucherUrl;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        // The printed label says DisplayKonbiniDetails, not the class name.
        return StringUtils.concat("DisplayKonbiniDetails(hostedVoucherUrl=", this.hostedVoucherUrl, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        // The parcel holds only this string, which may be null.
        out.writeString(this.hostedVoucherUrl);
    }
}
