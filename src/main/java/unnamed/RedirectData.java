/*
 * Immutable parcelable redirect record holding a return URL, a status and a URL, with value
 * equality over all three fields. A parcel receives the return URL, a presence flag with the
 * status name, and then the URL. Android looks up the static CREATOR to read instances back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

import com.stripe.android.model.Source$Redirect$Status;

public final class RedirectData implements wc9 {

    public static final Parcelable.Creator<RedirectData> CREATOR = new ParcelCreator5(18);
    public final String returnUrl;
    public final Source$Redirect$Status status;
    public final String url;

    public RedirectData(String returnUrl, Source$Redirect$Status status, String url) {
        super();
        this.returnUrl = returnUrl;
        this.status = status;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if(!(other instanceof RedirectData)) {
            return false;
        } else {
            RedirectData redirect = (RedirectData) other;
            if(!Intrinsics.areEqual(this.returnUrl, redirect.returnUrl)) {
                return false;
            } else if(this.status != redirect.status) {
                return false;
            } else if(!Intrinsics.areEqual(this.url, redirect.url)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        String returnUrl = this.returnUrl;
        int returnUrlHash;
        if(returnUrl == null) {
            returnUrlHash = 0;
        } else {
            returnUrlHash = returnUrl.hashCode();
        }

        Source$Redirect$Status status = this.status;
        int statusHash;
        if(status == null) {
            statusHash = 0;
        } else {
            statusHash = status.hashCode();
        }

        String url = this.url;
        // Combines as (returnUrlHash * 31 + statusHash) * 31 + urlHash, using 0 for each null
        // field; for example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        int result = (statusHash + returnUrlHash * 31) * 31;
        int urlHash = 0;
        if(url != null) {
            urlHash = url.hashCode();
        }

        return urlHash + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("Redirect(returnUrl=")).append(this.returnUrl).append(", status=").append(this.status).append(", url=");
        String url = this.url;
        return EldModelUtils.appendBoth(builder, url,")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.returnUrl);
        // A null status is written as a lone 0; otherwise 1 is written, then the constant's name.
        // A reader must check the flag before reading a string and must consume the fields in this
        // same order.
        if(this.status == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.status.name());
        }

        parcel.writeString(this.url);
    }
}
