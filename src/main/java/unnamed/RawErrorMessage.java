/*
 * Error label that carries literal text instead of a resource. It returns that text regardless of
 * the `Resources` it is given, and it round-trips through a `Parcel` as a single string.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class RawErrorMessage extends ResourceLabel {
    /**
     * Unparcelling goes through the shared `Creator` type built with a selector argument.
     */
    public static final Parcelable.Creator<RawErrorMessage> CREATOR = new unnamed.Creator(5);
    public final String message;

    public RawErrorMessage(String errorMessage) {
        super();
        // A null message is rejected here, so `hashCode` and `getLabel` can rely on a non-null
        // string.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.message = errorMessage;
    }

    @Override
    public final String getLabel(Resources resources) {
        return this.message;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RawErrorMessage)) {
            return false;
        }
        RawErrorMessage rawErrorMessage = (RawErrorMessage) other;
        return Intrinsics.areEqual(this.message, rawErrorMessage.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat("Raw(errorMessage=", this.message, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only the message is written. It is the whole state, so `flags` play no part.
        parcel.writeString(this.message);
    }
}
