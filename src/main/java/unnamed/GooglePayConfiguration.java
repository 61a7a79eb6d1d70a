/*
 * Parcelable value object for a payment configuration: an environment code, country and currency
 * codes, an optional amount and an optional label. environment is an int where 1 means Production
 * and 2 means Test; toString and writeToParcel both map it to that name. equals and hashCode cover
 * all five fields and treat a null currency, amount or label as an ordinary value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class GooglePayConfiguration implements Parcelable {
    public final int environment;
    public final String countryCode;
    public final String currencyCode;
    public final Long amount;
    public final String label;
    public static final Parcelable.Creator<GooglePayConfiguration> CREATOR = new ConfigCreators(22);

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GooglePayConfiguration(environment=");
        int environment = this.environment;
        // Any environment other than 1 or 2 prints as the text null rather than failing, unlike in
        // writeToParcel.
        builder.append(environment != 1 ? environment != 2 ? "null" : "Test" : "Production");
        builder.append(", countryCode=");
        builder.append(this.countryCode);
        builder.append(", currencyCode=");
        builder.append(this.currencyCode);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        String name;
        // The environment enters the parcel as its name string, not as the int. Any value other
        // than 1 or 2 reaches throw null, which raises a NullPointerException before anything has
        // been written.
        switch(this.environment) {
            case 1:
                name = "Production";
                break;
            case 2:
                name = "Test";
                break;
            default:
                throw null;
        }

        out.writeString(name);
        out.writeString(this.countryCode);
        out.writeString(this.currencyCode);
        // amount is nullable, so an int flag comes first: 0 means absent and nothing follows,
        // while 1 means a long follows. For example, an amount of 500 writes 1 and then 500.
        Long value = this.amount;
        if(value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(value.longValue());
        }

        out.writeString(this.label);
    }

    public GooglePayConfiguration(int environment, String countryCode, String currencyCode, Long amount, String label) {
        super();
        EldModelUtils.requireNotNull(environment, "environment");
        // A null countryCode is rejected here; currencyCode, amount and label are stored even when
        // null.
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.environment = environment;
        this.countryCode = countryCode;
        this.currencyCode = currencyCode;
        this.amount = amount;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof GooglePayConfiguration)) {
            return false;
        } else if(this.environment != ((GooglePayConfiguration)other).environment) {
            return false;
        } else if(!Intrinsics.areEqual(this.countryCode, ((GooglePayConfiguration)other).countryCode)) {
            return false;
        } else if(!Intrinsics.areEqual(this.currencyCode, ((GooglePayConfiguration)other).currencyCode)) {
            return false;
        } else if(!Intrinsics.areEqual(this.amount, ((GooglePayConfiguration)other).amount)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.label, ((GooglePayConfiguration)other).label);
        }
    }

    @Override
    public int hashCode() {
        int hash = HashCodes.addString(AuthTokenManager.ordinal(this.environment) * 31, 31, this.countryCode);
        String currency = this.currencyCode;
        // Each nullable field adds 0 when null. The *31 sits at the end of each step, so the last
        // field, label, is added without a multiplier.
        hash = (hash + (currency == null ? 0 : currency.hashCode())) * 31;
        Long value = this.amount;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        String text = this.label;
        return hash + (text != null ? text.hashCode() : 0);
    }
}
