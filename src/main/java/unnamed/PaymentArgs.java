/*
 * Parcelable value carrying a payment's config, currency code, amount, optional label, transaction
 * id and injection parameters. The constructor rejects a null config or currency code. equals and
 * hashCode compare all six fields, and the nullable ones may be null on both sides. writeToParcel
 * writes the fields in a fixed order, and a reader has to consume them in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentArgs implements Parcelable {
    /**
     * Android finds the creator through this static field by its name. The argument 21 is passed
     * to ParcelCreators as is.
     */
    public static final Parcelable.Creator<PaymentArgs> CREATOR = new ParcelCreators(21);
    public final PaymentConfig config;
    public final InjectionParams injectionParams;
    public final String currencyCode;
    public final long amount;
    public final String label;
    public final String transactionId;

    public PaymentArgs(PaymentConfig config, String currencyCode, long amount, String label, String transactionId, InjectionParams injectionParams) {
        // checkNotNullParameter throws a NullPointerException naming the parameter, before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        this.config = config;
        this.currencyCode = currencyCode;
        this.amount = amount;
        this.label = label;
        this.transactionId = transactionId;
        this.injectionParams = injectionParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PaymentArgs)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.config, ((PaymentArgs)other).config)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.currencyCode, ((PaymentArgs)other).currencyCode)) {
            return false;
        }
        if(this.amount != ((PaymentArgs)other).amount) {
            return false;
        }
        if(!Intrinsics.areEqual(this.label, ((PaymentArgs)other).label)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.transactionId, ((PaymentArgs)other).transactionId)) {
            return false;
        }
        return Intrinsics.areEqual(this.injectionParams, ((PaymentArgs)other).injectionParams);
    }

    @Override
    public int hashCode() {
        int hashCode = HashUtils.combine(this.config.hashCode() * 31, 31, this.currencyCode);
        long code = this.amount;
        String s = this.label;
        // amount is folded to an int by XORing its high and low halves. A null label,
        // transactionId or injectionParams each contributes 0.
        int result = ((hashCode + (int) (code ^ (code >>> 32))) * 31 + (s == null ? 0 : s.hashCode())) * 31;
        String s1 = this.transactionId;
        int result_1 = (result + (s1 == null ? 0 : s1.hashCode())) * 31;
        InjectionParams params = this.injectionParams;
        return result_1 + (params != null ? params.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Args(config=" + this.config + ", currencyCode=" + this.currencyCode + ", amount=" + this.amount + ", label=" + this.label + ", transactionId=" + this.transactionId + ", injectionParams=" + this.injectionParams + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // config writes itself inline with no class name and no presence marker, so it cannot be
        // null here and the reader must already know its type.
        this.config.writeToParcel(out, flags);
        out.writeString(this.currencyCode);
        out.writeLong(this.amount);
        out.writeString(this.label);
        out.writeString(this.transactionId);
        InjectionParams params = this.injectionParams;
        // A 0 or 1 marker comes before injectionParams so that a null value survives the round
        // trip.
        if(params == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        params.writeToParcel(out, flags);
    }
}
