/*
 * Immutable Parcelable pair of a customer id and an ephemeral key secret. Equality covers both
 * fields, and the parcel form holds the two strings in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerConfiguration implements Parcelable {

    public static final Parcelable.Creator<CustomerConfiguration> CREATOR = new kb7(21);

    public final String customerId;
    public final String ephemeralKeySecret;

    /**
     * Both arguments are checked non-null, which lets hashCode call the fields' hashCode without
     * null handling.
     */
    public CustomerConfiguration(String id, String ephemeralKeySecret) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(ephemeralKeySecret, "ephemeralKeySecret");
        this.customerId = id;
        this.ephemeralKeySecret = ephemeralKeySecret;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomerConfiguration)) {
            return false;
        } else {
            CustomerConfiguration it = (CustomerConfiguration)other;
            if (!Intrinsics.areEqual(this.customerId, it.customerId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.ephemeralKeySecret, it.ephemeralKeySecret);
            }
        }
    }

    public int hashCode() {
        int result = this.customerId.hashCode();
        // Standard 31-based combination of the two field hashes, matching equals, which compares
        // exactly these fields.
        return result * 31 + this.ephemeralKeySecret.hashCode();
    }

    @NonNull
    public String toString() {
        return "CustomerConfiguration(id=" + this.customerId + ", ephemeralKeySecret=" + this.ephemeralKeySecret + ")";
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // customerId is written before ephemeralKeySecret, so reading the parcel back must take
        // them in the same order.
        out.writeString(this.customerId);
        out.writeString(this.ephemeralKeySecret);
    }

}
