/*
 * Immutable, parcelable billing address settings: whether an address is required, a format code,
 * and whether a phone number is required. equals and hashCode take in all three fields. toString
 * and writeToParcel both turn the format code into a name, 1 as Min and 2 as Full. The parcel
 * holds an int flag, then the format name string, then a second int flag, and a reader must
 * consume them in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class BillingAddressConfig2 implements Parcelable
{
    public static final Parcelable.Creator<BillingAddressConfig2> CREATOR = new ParcelFactory2(9);
    public final boolean isRequired;
    public final int format;
    public final boolean isPhoneNumberRequired;

    public BillingAddressConfig2(int format, boolean isRequired, boolean isPhoneNumberRequired)
    {
        EldModelUtils.requireNotNull(format, "format");
        this.isRequired = isRequired;
        this.format = format;
        this.isPhoneNumberRequired = isPhoneNumberRequired;
    }

    public final int describeContents()
    {
        return 0;
    }

    public final boolean equals(Object other)
    {
        if (this != other)
        {
            if (other instanceof BillingAddressConfig2)
            {
                BillingAddressConfig2 that = (BillingAddressConfig2) other;
                if (isRequired != that.isRequired || this.format != that.format || isPhoneNumberRequired != that.isPhoneNumberRequired)
                {
                    return false;
                }
            } else
            {
                return false;
            }
        }

        return true;
    }

    public final int hashCode()
    {
        int required = isRequired ? 1 : 0;
        // Each boolean contributes 1 or 0; for example, isRequired true and isPhoneNumberRequired
        // false gives (31 + ordinalHash(format)) * 31.
        int result = (required != 0 ? 1 : required) * 31;
        result = (StringUtils2.ordinalHash(this.format) + result) * 31;
        int phoneRequired = isPhoneNumberRequired ? 1 : 0;
        return result + (phoneRequired == 0 ? phoneRequired : 1);
    }

    public final String toString()
    {
        StringBuilder builder = new StringBuilder("BillingAddressConfig(isRequired=");
        builder.append(isRequired);
        builder.append(", format=");
        int format = this.format;
        String formatName = "Min";
        // Codes other than 1 and 2 print as null here, while writeToParcel throws for them.
        if (format != 1)
        {
            if (format != 2)
            {
                formatName = "null";
            } else
            {
                formatName = "Full";
            }
        }

        builder.append(formatName);
        builder.append(", isPhoneNumberRequired=");
        builder.append(isPhoneNumberRequired);
        builder.append(")");
        return builder.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags)
    {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(isRequired ? 1 : 0);
        String formatName;
        if (this.format != 1)
        {
            if (this.format != 2)
            {
                // throw null raises a NullPointerException, so a format code other than 1 or 2
                // cannot be parcelled.
                throw null;
            }

            formatName = "Full";
        } else
        {
            formatName = "Min";
        }

        parcel.writeString(formatName);
        parcel.writeInt(isPhoneNumberRequired ? 1 : 0);
    }
}
