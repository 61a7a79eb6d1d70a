/*
 * Holds an optional SDK transaction for error reports and exposes it as a Parcelable, as a
 * one-entry map and through value-based equality. Parceling writes a presence flag before the
 * transaction, and toMap falls back to an empty map when there is none.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorReporterConfig implements ErrorReporterParams, Parcelable {
    public static final Parcelable.Creator<ErrorReporterConfig> CREATOR = new ParcelCreator7(16);
    public final SdkTransaction sdkTransactionId;

    public ErrorReporterConfig(SdkTransaction sdkTransaction) {
        this.sdkTransactionId = sdkTransaction;
    }

    public String toString() {
        return "Stripe3ds2ErrorReporterConfig(sdkTransactionId=" + this.sdkTransactionId + ")";
    }

    /**
     * Hashes only the transaction's value, and gives 0 when there is none.
     */
    public int hashCode() {
        SdkTransaction sdkTransaction = this.sdkTransactionId;
        if (sdkTransaction == null) {
            return 0;
        }
        return sdkTransaction.value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ErrorReporterConfig) && Intrinsics.areEqual(this.sdkTransactionId, ((ErrorReporterConfig) other).sdkTransactionId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        SdkTransaction sdkTransaction = this.sdkTransactionId;
        // The int 0 or 1 marks whether a transaction follows, so the reader on the other side must
        // consume this flag first.
        if (sdkTransaction == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            sdkTransaction.writeToParcel(out, flags);
        }
    }

    @Override
    public Map toMap() {
        SdkTransaction sdkTransaction = this.sdkTransactionId;
        Map map = null;
        if (sdkTransaction != null) {
            map = StringUtils2.singletonMap("sdk_transaction_id", sdkTransaction.value);
        }
        // With no transaction the result is EmptyMap.INSTANCE, never null.
        return map == null ? EmptyMap.INSTANCE : map;
    }
}
