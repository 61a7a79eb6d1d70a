/*
 * Immutable record of a payment error's details that can be parceled, compared and printed. The
 * int type encodes the error kind: 0 means none, and 1 to 7 map to the names used by both toString
 * and writeToParcel. Parceling writes six strings, then the payment method and the type, each
 * preceded by a presence flag, so a reader must consume the values in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentError implements AuthResult {
    public final String charge;
    public final String code;
    public final String declineCode;
    public final String docUrl;
    public final String message;
    public final String param;
    public final PaymentMethod paymentMethod;
    public final int type;
    /**
     * The creator is built with argument 8, and parcels of this class are recreated through it.
     */
    public static final Parcelable.Creator<PaymentError> CREATOR = new PaymentErrorCreator(8);

    /**
     * Arguments map in order to charge, code, declineCode, docUrl, message, param, paymentMethod
     * and type. None of them is checked for null.
     */
    public PaymentError(String str, String str2, String str3, String str4, String str5, String str6, PaymentMethod paymentMethod, int i) {
        this.charge = str;
        this.code = str2;
        this.declineCode = str3;
        this.docUrl = str4;
        this.message = str5;
        this.param = str6;
        this.paymentMethod = paymentMethod;
        this.type = i;
    }

    @Override
    public final int describeContents() {
        // Returning 0 means the parceled form carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PaymentError) {
            PaymentError paymentError = (PaymentError) obj;
            // Compares all eight fields. areEqual treats two nulls as equal, so matching null
            // fields do not break equality.
            if (Intrinsics.areEqual(this.charge, paymentError.charge) && Intrinsics.areEqual(this.code, paymentError.code) && Intrinsics.areEqual(this.declineCode, paymentError.declineCode) && Intrinsics.areEqual(this.docUrl, paymentError.docUrl) && Intrinsics.areEqual(this.message, paymentError.message) && Intrinsics.areEqual(this.param, paymentError.param) && Intrinsics.areEqual(this.paymentMethod, paymentError.paymentMethod) && this.type == paymentError.type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.charge;
        // Each null field adds 0 before the running total is multiplied by 31. For example, an
        // error with every field null and type 0 hashes to 0.
        int m = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.code;
        int m2 = (m + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.declineCode;
        int m3 = (m2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.docUrl;
        int m4 = (m3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.message;
        int m5 = (m4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.param;
        int m6 = (m5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        PaymentMethod paymentMethod = this.paymentMethod;
        // A type of 0 adds nothing; any other kind is hashed through StringUtils2.typeHash.
        return ((m6 + (paymentMethod == null ? 0 : paymentMethod.hashCode())) * 31) + (this.type != 0 ? StringUtils2.typeHash(this.type) : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(charge=");
        sb.append(this.charge);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", declineCode=");
        StringUtils.appendFields(sb, this.declineCode, ", docUrl=", this.docUrl, ", message=");
        StringUtils.appendFields(sb, this.message, ", param=", this.param, ", paymentMethod=");
        sb.append(this.paymentMethod);
        sb.append(", type=");
        // Types outside 1 to 7, including 0, print as null.
        String str = "null";
        switch (this.type) {
            case 1:
                str = "ApiConnectionError";
                break;
            case 2:
                str = "ApiError";
                break;
            case 3:
                str = "AuthenticationError";
                break;
            case 4:
                str = "CardError";
                break;
            case 5:
                str = "IdempotencyError";
                break;
            case 6:
                str = "InvalidRequestError";
                break;
            case 7:
                str = "RateLimitError";
                break;
        }
        return sb.append(str).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeString(this.charge);
        dest.writeString(this.code);
        dest.writeString(this.declineCode);
        dest.writeString(this.docUrl);
        dest.writeString(this.message);
        dest.writeString(this.param);
        PaymentMethod paymentMethod = this.paymentMethod;
        // A 0 or 1 flag comes before the payment method, so a reader knows whether its fields
        // follow.
        if (paymentMethod == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            paymentMethod.writeToParcel(dest, i);
        }
        int i2 = this.type;
        // With no kind, only the 0 flag is written. Otherwise the flag 1 is followed by the kind's
        // name rather than its number.
        if (i2 == 0) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        String str;
        switch (i2) {
            case 1:
                str = "ApiConnectionError";
                break;
            case 2:
                str = "ApiError";
                break;
            case 3:
                str = "AuthenticationError";
                break;
            case 4:
                str = "CardError";
                break;
            case 5:
                str = "IdempotencyError";
                break;
            case 6:
                str = "InvalidRequestError";
                break;
            case 7:
                str = "RateLimitError";
                break;
            // A type above 7 or below 0 reaches throw null, which raises NullPointerException, so
            // only types 0 to 7 can be parceled.
            default:
                throw null;
        }
        dest.writeString(str);
    }
}
