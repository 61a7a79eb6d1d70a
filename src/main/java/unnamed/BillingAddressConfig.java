/*
 * Holds three Parcelable settings for a billing address: whether the address is required, an int
 * format code, and whether a phone number is required. Equality compares all three fields. Format
 * code 1 prints and parcels as "Min" and 2 as "Full". For any other code, toString prints "null"
 * and writeToParcel throws. A CREATOR built as an ArgsCreator reads parcels back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class BillingAddressConfig implements Parcelable {

    public static final Parcelable.Creator<BillingAddressConfig> CREATOR = new ArgsCreator(16);
    public final boolean isPhoneNumberRequired;
    public final boolean isRequired;
    public final int format;

    public BillingAddressConfig(int format, boolean isRequired, boolean isPhoneNumberRequired) {
        EldModelUtils.requireNotNull(format, "format");
        this.isRequired = isRequired;
        this.format = format;
        this.isPhoneNumberRequired = isPhoneNumberRequired;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public boolean equals(Object other) {
        BillingAddressConfig that;
        if (this == other) { return true; }

        if ((!(other instanceof BillingAddressConfig))) { return false; }
        else { that = ((BillingAddressConfig)other); }
        if (this.isRequired != that.isRequired) { return false; }
        if (this.format != that.format) { return false; }
        if (this.isPhoneNumberRequired != that.isPhoneNumberRequired) { return false; }
        return true;
    }

    @Override public int hashCode() {
        int result = isRequired ? 1 : 0;
        // The hash runs format through StringUtils2.ordinal instead of using the raw code, while
        // equals compares the raw code directly.
        result = 31 * result + StringUtils2.ordinal(format);
        result = 31 * result + (isPhoneNumberRequired ? 1 : 0);
        return result;
    }

    @Override public String toString() {
        return "BillingAddressConfig(isRequired=" 
                + isRequired + ", " 
                + "format=" 
                + (format != 1 ? format != 2 ? "null" : "Full" : "Min") + ", " 
                + "isPhoneNumberRequired=" + isPhoneNumberRequired + ")";
    }

    @Override public void writeToParcel(android.os.Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The fields are written as isRequired as a 0/1 int, then the format name as a string,
        // then isPhoneNumberRequired as a 0/1 int, and any reader must consume them in that order.
        out.writeInt(isRequired ? 1 : 0);
        int formatValue = format;
        String formatName;
        if (formatValue != 1) {
            if (formatValue != 2) {
                throw new NullPointerException();
            }
            formatName = "Full";
        } else {
            formatName = "Min";
        }
        out.writeString(formatName);
        out.writeInt(isPhoneNumberRequired ? 1 : 0);
    }
}
