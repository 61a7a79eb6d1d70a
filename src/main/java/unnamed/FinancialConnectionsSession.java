/*
 * Holds a session's client secret and id as a Parcelable value with field-wise equality. Both
 * fields may be null: equals, hashCode and toString treat null as an ordinary value, and
 * writeToParcel writes the two strings in declaration order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class FinancialConnectionsSession implements PaymentModel {

    public static final Parcelable.Creator<FinancialConnectionsSession> CREATOR = new SessionParcelCreator(11);

    public final String clientSecret;

    public final String id;

    public FinancialConnectionsSession(String str, String str2) {
        super();
        this.clientSecret = str;
        this.id = str2;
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
        if (!(obj instanceof FinancialConnectionsSession)) {
            return false;
        }
        FinancialConnectionsSession other = (FinancialConnectionsSession) obj;
        if (!Intrinsics.areEqual(this.clientSecret, other.clientSecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String secret = this.clientSecret;
        int hashCode = (secret == null ? 0 : secret.hashCode()) * 31;
        String str = this.id;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return HashUtils.concatValues("FinancialConnectionsSession(clientSecret=", this.clientSecret, ", id=", this.id, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.clientSecret);
        parcel.writeString(this.id);
    }
}
