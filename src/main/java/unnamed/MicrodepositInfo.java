/*
 * Immutable, parcelable record of microdeposit verification details: an arrival date, a hosted
 * verification URL and a type code. equals and hashCode cover all three fields. toString and
 * writeToParcel both map the type code to a name: 1 AMOUNTS, 2 DESCRIPTOR_CODE, 3 UNKNOWN. The
 * parcel holds the long date, the URL string, then the type name string, and a reader must take
 * them in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class MicrodepositInfo extends AbstractChannelBase
{
    public static final Parcelable.Creator<MicrodepositInfo> CREATOR = new ParcelableCreator(5);
    public final long arrivalDate;
    public final String hostedVerificationUrl;
    public final int microdepositType;

    public MicrodepositInfo(int microdepositType, long arrivalDate, String hostedVerificationUrl)
    {
        super();
        // The URL is checked before any field is set, so a null URL fails construction.
        Intrinsics.checkNotNullParameter(hostedVerificationUrl, "hostedVerificationUrl");
        EldModelUtils.requireNotNull(microdepositType, "microdepositType");
        this.arrivalDate = arrivalDate;
        this.hostedVerificationUrl = hostedVerificationUrl;
        this.microdepositType = microdepositType;
    }

    public final int describeContents()
    {
        return 0;
    }

    public final boolean equals(Object other)
    {
        if (this != other)
        {
            if (other instanceof MicrodepositInfo)
            {
                MicrodepositInfo that = (MicrodepositInfo) other;
                if (this.arrivalDate != that.arrivalDate || !Intrinsics.areEqual(this.hostedVerificationUrl, that.hostedVerificationUrl) || this.microdepositType != that.microdepositType)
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
        long arrivalDate = this.arrivalDate;
        // The long date is folded to an int by XOR of its high and low halves, so 0x100000002
        // gives 3. That value is multiplied by 31 and combined with the URL through HashUtils.
        int result = HashUtils.combine((int) (arrivalDate ^ arrivalDate >>> 32) * 31, 31, this.hostedVerificationUrl);
        return StringUtils2.ordinalHash(this.microdepositType) + result;
    }

    public final String toString()
    {
        StringBuilder builder = new StringBuilder("VerifyWithMicrodeposits(arrivalDate=");
        builder.append(this.arrivalDate);
        builder.append(", hostedVerificationUrl=");
        builder.append(this.hostedVerificationUrl);
        builder.append(", microdepositType=");
        int type = this.microdepositType;
        String typeName;
        // Codes outside 1 to 3 print as null here but make writeToParcel throw.
        if (type != 1)
        {
            if (type != 2)
            {
                if (type != 3)
                {
                    typeName = "null";
                } else
                {
                    typeName = "UNKNOWN";
                }
            } else
            {
                typeName = "DESCRIPTOR_CODE";
            }
        } else
        {
            typeName = "AMOUNTS";
        }

        builder.append(typeName);
        builder.append(")");
        return builder.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags)
    {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.arrivalDate);
        parcel.writeString(this.hostedVerificationUrl);
        int type = this.microdepositType;
        String typeName;
        if (type != 1)
        {
            if (type != 2)
            {
                if (type != 3)
                {
                    // throw null raises a NullPointerException, so parcelling fails for any type
                    // code other than 1, 2 or 3.
                    throw null;
                }

                typeName = "UNKNOWN";
            } else
            {
                typeName = "DESCRIPTOR_CODE";
            }
        } else
        {
            typeName = "AMOUNTS";
        }

        parcel.writeString(typeName);
    }
}
