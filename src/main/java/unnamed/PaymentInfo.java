/*
 * Value type pairing a currency with an amount, with equality, hashing and text form built from
 * both fields, plus a bitmask constructor that checks both fields were supplied.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Serializable2
public final class PaymentInfo {
    public static final PaymentInfoCompanion Companion = new PaymentInfoCompanion();
    public final long amount;
    public final String currency;

    public PaymentInfo(int i, long j, String str) {
        // Both low bits of the mask must be set; otherwise the missing bits are reported against
        // the serializer's descriptor, and throw null stops construction if that report returns.
        if (3 != (i & 3)) {
            EventListFilter.throwMissingField(i, 3, PaymentInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.currency = str;
        this.amount = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentInfo)) {
            return false;
        }
        PaymentInfo paymentInfo = (PaymentInfo) obj;
        return Intrinsics.areEqual(this.currency, paymentInfo.currency) && this.amount == paymentInfo.amount;
    }

    @Override
    public final int hashCode() {
        // Combines the currency hash times 31 with the amount hash, matching the two fields
        // compared in equals.
        return Long.hashCode(this.amount) + (this.currency.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PaymentInfo(currency=" + this.currency + ", amount=" + this.amount + ")";
    }

    public PaymentInfo(String str, long j) {
        Intrinsics.checkNotNullParameter(str, "currency");
        this.currency = str;
        this.amount = j;
    }
}
