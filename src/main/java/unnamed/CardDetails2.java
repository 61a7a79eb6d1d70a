/*
 * Immutable card description with a required brand plus optional checks, country, expiry month and
 * year, fingerprint, funding, last four digits, 3-D Secure usage, wallet and networks. It provides
 * value equality, a hash, a string form and parcel writing. The constructor rejects a null brand,
 * which lets hashCode and writeToParcel use the brand without a null check. equals, hashCode,
 * toString and writeToParcel all visit the fields in constructor order, and a reader must take
 * them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class CardDetails2 extends AbstractDataSource {
    /**
     * Framework entry point for rebuilding instances; it must mirror the marker-and-value layout
     * that writeToParcel produces.
     */
    public static final Parcelable.Creator<CardDetails2> CREATOR = new CardDetailsCreator(18);
    public final EntityHolder brand;
    public final CardChecks checks;
    public final String country;
    public final Integer expiryMonth;
    public final Integer expiryYear;
    public final String fingerprint;
    public final String funding;
    public final String last4;
    public final CardNetworks networks;
    public final CardThreeDSecure threeDSecureUsage;
    public final WalletInfo wallet;

    public CardDetails2(EntityHolder brand2, CardChecks checks2, String country2, Integer expiryMonth2, Integer expiryYear2, String fingerprint2, String funding2, String last42, CardThreeDSecure threeDSecureUsage2, WalletInfo wallet2, CardNetworks networks2) {
        super();
        // Throws at construction if brand is null; every other field may be null.
        Intrinsics.checkNotNullParameter(brand2, "brand");
        this.brand = brand2;
        this.checks = checks2;
        this.country = country2;
        this.expiryMonth = expiryMonth2;
        this.expiryYear = expiryYear2;
        this.fingerprint = fingerprint2;
        this.funding = funding2;
        this.last4 = last42;
        this.threeDSecureUsage = threeDSecureUsage2;
        this.wallet = wallet2;
        this.networks = networks2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardDetails2)) {
            return false;
        }
        CardDetails2 cardDetails2 = (CardDetails2) other;
        // Brand is compared by reference while every other field uses null-safe equals. hashCode
        // stays consistent with this as long as equal brands are the same instance.
        if (this.brand != cardDetails2.brand) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checks, cardDetails2.checks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, cardDetails2.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiryMonth, cardDetails2.expiryMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiryYear, cardDetails2.expiryYear)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fingerprint, cardDetails2.fingerprint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.funding, cardDetails2.funding)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last4, cardDetails2.last4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threeDSecureUsage, cardDetails2.threeDSecureUsage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wallet, cardDetails2.wallet)) {
            return false;
        }
        if (Intrinsics.areEqual(this.networks, cardDetails2.networks)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = 0;
        // A 31-multiplier fold with null counting as 0, in equals order. Example: if every
        // optional field is null, the result is brand.hashCode() * 31^10, wrapped by int overflow.
        int result = this.brand.hashCode() * 31;
        CardChecks cardChecks = this.checks;
        int result2 = 31 * (result + (cardChecks == null ? 0 : cardChecks.hashCode()));
        String str = this.country;
        int result3 = 31 * (result2 + (str == null ? 0 : str.hashCode()));
        Integer num = this.expiryMonth;
        int result4 = 31 * (result3 + (num == null ? 0 : num.hashCode()));
        Integer num2 = this.expiryYear;
        int result5 = 31 * (result4 + (num2 == null ? 0 : num2.hashCode()));
        String str2 = this.fingerprint;
        int result6 = 31 * (result5 + (str2 == null ? 0 : str2.hashCode()));
        String str3 = this.funding;
        int result7 = 31 * (result6 + (str3 == null ? 0 : str3.hashCode()));
        String str4 = this.last4;
        int result8 = 31 * (result7 + (str4 == null ? 0 : str4.hashCode()));
        CardThreeDSecure cardThreeDSecure = this.threeDSecureUsage;
        int result9 = 31 * (result8 + (cardThreeDSecure == null ? 0 : cardThreeDSecure.hashCode()));
        WalletInfo walletInfo = this.wallet;
        int result10 = 31 * (result9 + (walletInfo == null ? 0 : walletInfo.hashCode()));
        CardNetworks cardNetworks = this.networks;
        if (cardNetworks != null) {
            i = cardNetworks.hashCode();
        }
        return result10 + i;
    }

    public String toString() {
        return "Card(brand=" + this.brand + ", checks=" + this.checks + ", country=" + this.country + ", expiryMonth=" + this.expiryMonth + ", expiryYear=" + this.expiryYear + ", fingerprint=" + this.fingerprint + ", funding=" + this.funding + ", last4=" + this.last4 + ", threeDSecureUsage=" + this.threeDSecureUsage + ", wallet=" + this.wallet + ", networks=" + this.networks + ")";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Brand is stored as its name string, so the reader has to map that name back to a brand
        // value.
        out.writeString(this.brand.name());
        CardChecks cardChecks = this.checks;
        // Each nullable nested object and boxed Integer is preceded by a marker, 0 for null and 1
        // for present. Example: expiryMonth 12 writes 1 and then 12, while a null month writes
        // only 0, so the reader must check the marker before reading a value.
        if (cardChecks == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            cardChecks.writeToParcel(out, flags);
        }
        out.writeString(this.country);
        Integer monthValue = this.expiryMonth;
        if (monthValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(monthValue.intValue());
        }
        Integer yearValue = this.expiryYear;
        if (yearValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(yearValue.intValue());
        }
        out.writeString(this.fingerprint);
        out.writeString(this.funding);
        out.writeString(this.last4);
        CardThreeDSecure cardThreeDSecure = this.threeDSecureUsage;
        if (cardThreeDSecure == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            cardThreeDSecure.writeToParcel(out, flags);
        }
        // The wallet uses writeParcelable instead, which records the class name with the data and
        // handles null itself, so it needs no separate marker.
        out.writeParcelable(this.wallet, flags);
        CardNetworks cardNetworks = this.networks;
        if (cardNetworks == null) {
            out.writeInt(0);
            // For null networks the 0 marker is the last value in the parcel.
            return;
        }
        out.writeInt(1);
        cardNetworks.writeToParcel(out, flags);
    }
}
