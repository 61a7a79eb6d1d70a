/*
 * Parcelable value holding one non-null redirect URL string; equality, hashing, the string form
 * and the parcel contents all depend on that URL alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class CashAppRedirect extends AbstractChannelBase {
    /**
     * Rebuilding instances from a parcel is left to IndexedParcelCreator, selected by the constant
     * passed to it.
     */
    public static final Parcelable.Creator<CashAppRedirect> CREATOR = new IndexedParcelCreator(25);
    public final String mobileAuthUrl;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public CashAppRedirect(String mobileAuthUrl) {
        super();
        // A null URL fails here, so equals, hashCode and toString never see null.
        Intrinsics.checkNotNull(mobileAuthUrl, "mobileAuthUrl");
        this.mobileAuthUrl = mobileAuthUrl;
    }

    @Override
    public final String toString() {
        return "CashAppRedirect(mobileAuthUrl=" + mobileAuthUrl + ")";
    }

    @Override
    public final int hashCode() {
        return mobileAuthUrl.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashAppRedirect)) {
            return false;
        }
        return Intrinsics.areEqual(mobileAuthUrl, ((CashAppRedirect) obj).mobileAuthUrl);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNull(parcel, "out");
        // The URL is the only value written, so reading back must consume exactly one string.
        parcel.writeString(mobileAuthUrl);
    }
}
