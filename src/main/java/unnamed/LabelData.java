/*
 * Parcelable value holding one required URL string: equality and hashing use only that string, and
 * writeToParcel writes just that string, so the creator reads back a single string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class LabelData extends AbstractChannelBase {

    public static final Parcelable.Creator<LabelData> CREATOR = new ParcelableCreator(3);
    public final String mobileAuthUrl;

    public LabelData(String mobileAuthUrl) {
        // Rejects a null URL with the Kotlin null-check exception.
        Intrinsics.checkNotNullParameter(mobileAuthUrl, "mobileAuthUrl");
        this.mobileAuthUrl = mobileAuthUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelData)) {
            return false;
        }
        return Intrinsics.areEqual(this.mobileAuthUrl, ((LabelData) obj).mobileAuthUrl);
    }

    @Override
    public final int hashCode() {
        return this.mobileAuthUrl.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name, so logs show that label rather than
        // LabelData.
        return StringParts.concatenate("SwishRedirect(mobileAuthUrl=", this.mobileAuthUrl, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.mobileAuthUrl);
    }
}
