/*
 * A Parcelable payment flag that is always off: isEnabled returns false, and getDisplayName
 * returns null once merchantName passes its null check. DEFAULT is a shared instance, and
 * parceling writes a single int.
 */
package unnamed;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class NullPaymentConfig extends ParcelableFlag {
    public static final NullPaymentConfig DEFAULT = new NullPaymentConfig();
    public static final Parcelable.Creator<NullPaymentConfig> CREATOR = new ParcelCreator8(6);

    @Override // unnamed.ParcelableFlag
    public final String getDisplayName(Application application, String merchantName, boolean z) {
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        return null;
    }

    @Override // unnamed.ParcelableFlag
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // No fields are written; the int 1 is the whole payload.
        out.writeInt(1);
    }
}
