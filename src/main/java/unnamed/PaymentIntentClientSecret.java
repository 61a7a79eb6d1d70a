/*
 * Parcelable action that holds a payment intent's client secret. Performing the action only checks
 * that the string is not blank and throws InvalidParameterException if it is. Equality, hash code,
 * text form and parceling all use that one string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.security.InvalidParameterException;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentIntentClientSecret extends ParcelableAction {
    public final String clientSecret;
    public static final Parcelable.Creator<PaymentIntentClientSecret> CREATOR = new IndexedCreator(24);

    public PaymentIntentClientSecret(String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "clientSecret");
        this.clientSecret = str;
    }

    @Override
    public void performAction() {
        String str = this.clientSecret;
        Intrinsics.checkNotNullParameter(str, "value");
        // The constructor has already rejected null, so this check judges only the string's
        // content.
        if (StringExtensions.isBlank(str)) {
            throw new InvalidParameterException("The PaymentIntent client_secret cannot be an empty string.");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentIntentClientSecret)) {
            return false;
        }
        PaymentIntentClientSecret paymentIntentClientSecret = (PaymentIntentClientSecret) obj;
        return Intrinsics.areEqual(this.clientSecret, paymentIntentClientSecret.clientSecret);
    }

    @Override
    public int hashCode() {
        return this.clientSecret.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.of("PaymentIntent(clientSecret=", this.clientSecret, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only the client secret goes into the parcel, as a single string.
        parcel.writeString(this.clientSecret);
    }
}
