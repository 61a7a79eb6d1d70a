/*
 * Parcelable result of a payment-intent flow holding the intent, an integer outcome and an
 * optional failure message, with value equality over all three. The outcome is also passed to the
 * base constructor. getLabel exposes the failure message, createHandle exposes the intent, and
 * CREATOR comes from IndexedCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentIntentResult extends BaseDescriptor {
    public static final Parcelable.Creator<PaymentIntentResult> CREATOR = new IndexedCreator(10);
    public final PaymentMethodResponse intent;
    public final int outcomeFromFlow;
    public final String failureMessage;

    public PaymentIntentResult(PaymentMethodResponse paymentMethodResponse, int i, String str) {
        super(i);
        // intent must be non-null, which hashCode relies on; failureMessage may be null.
        Intrinsics.checkNotNullParameter(paymentMethodResponse, "intent");
        this.intent = paymentMethodResponse;
        this.outcomeFromFlow = i;
        this.failureMessage = str;
    }

    @Override
    public final String getLabel() {
        return this.failureMessage;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final ParcelableLabel createHandle() {
        return this.intent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentIntentResult)) {
            return false;
        }
        PaymentIntentResult paymentIntentResult = (PaymentIntentResult) obj;
        if (!Intrinsics.areEqual(this.intent, paymentIntentResult.intent)) {
            return false;
        }
        if (this.outcomeFromFlow != paymentIntentResult.outcomeFromFlow) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failureMessage, paymentIntentResult.failureMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a 31 multiplier, and a null message contributes 0. With intent
        // hash h, outcome 2 and no message, the result is (h * 31 + 2) * 31.
        int m = ((this.intent.hashCode() * 31) + this.outcomeFromFlow) * 31;
        String str = this.failureMessage;
        return m + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentIntentResult(intent=");
        sb.append(this.intent);
        sb.append(", outcomeFromFlow=");
        sb.append(this.outcomeFromFlow);
        sb.append(", failureMessage=");
        return EldModelUtils.appendBoth(sb, this.failureMessage, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Fields are written as intent, outcome, then message, and the creator must read them back
        // in exactly this order.
        this.intent.writeToParcel(parcel, i);
        parcel.writeInt(this.outcomeFromFlow);
        parcel.writeString(this.failureMessage);
    }
}
