/*
 * Holds one saved card's expiry, billing address, check results, brand, funding kind and
 * identifiers as an immutable value that can be sent in a Parcel. equals and hashCode cover every
 * field: brand and tokenizationMethod are compared by reference, funding as a plain int, and null
 * fields are treated as equal to each other. toString renders all fields under the label "Card".
 * writeToParcel writes the fields in a fixed order, with a 0 or 1 marker before the nullable
 * expiry values, funding and tokenization method, so anything reading the parcel has to consume
 * them in exactly that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saved payment card data.
 */
public final class PaymentCard implements PaymentModel, Parcelable {
    /**
     * Creator the platform uses to rebuild instances from a Parcel; it has to read fields in the
     * order writeToParcel writes them.
     */
    public static final android.os.Parcelable.Creator<PaymentCard> CREATOR = new ParcelCreator4(15);
    public final Integer expMonth;
    public final Integer expYear;
    public final String name;
    public final String addressLine1;
    public final String addressLine1Check;
    public final String addressLine2;
    public final String addressCity;
    public final String addressState;
    public final String addressZip;
    public final String addressZipCheck;
    public final String addressCountry;
    public final String last4;
    /**
     * Required: the constructor rejects null, and hashCode, toString and writeToParcel use it
     * without a null check.
     */
    public final EntityHolder brand;
    /**
     * Funding kind as an int code where 0 counts as absent: it hashes to 0 and is written to a
     * parcel as a lone 0 marker.
     */
    public final int funding;
    public final String fingerprint;
    public final String country;
    public final String currency;
    public final String customerId;
    public final String cvcCheck;
    public final String cardId;
    /**
     * May be null; equals compares it by reference, and the parcel gets a 0 marker when it is
     * absent.
     */
    public final WalletType tokenizationMethod;

    public PaymentCard(Integer expMonth,
                      Integer expYear,
                      String name,
                      String addressLine1,
                      String addressLine1Check,
                      String addressLine2,
                      String addressCity,
                      String addressState,
                      String addressZip,
                      String addressZipCheck,
                      String addressCountry,
                      String last4,
                      EntityHolder brand,
                      int funding,
                      String fingerprint,
                      String country,
                      String currency,
                      String customerId,
                      String cvcCheck,
                      String cardId,
                      WalletType tokenizationMethod) {
        // Fails with an exception before any field is assigned when brand is null; every other
        // argument may be null.
        Intrinsics.checkNotNullParameter(brand, "brand");
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.name = name;
        this.addressLine1 = addressLine1;
        this.addressLine1Check = addressLine1Check;
        this.addressLine2 = addressLine2;
        this.addressCity = addressCity;
        this.addressState = addressState;
        this.addressZip = addressZip;
        this.addressZipCheck = addressZipCheck;
        this.addressCountry = addressCountry;
        this.last4 = last4;
        this.brand = brand;
        this.funding = funding;
        this.fingerprint = fingerprint;
        this.country = country;
        this.currency = currency;
        this.customerId = customerId;
        this.cvcCheck = cvcCheck;
        this.cardId = cardId;
        this.tokenizationMethod = tokenizationMethod;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel carries only ints and strings, with no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference returns true right away; anything that is not a PaymentCard, null
        // included, returns false.
        if (this != other) {
            if (other instanceof PaymentCard) {
                PaymentCard that = (PaymentCard) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
                // cards with the same unset fields match. The first differing field ends the
                // check.
                if (!Intrinsics.areEqual(expMonth, that.expMonth) ||
                        !Intrinsics.areEqual(expYear, that.expYear) ||
                        !Intrinsics.areEqual(name, that.name) ||
                        !Intrinsics.areEqual(addressLine1, that.addressLine1) ||
                        !Intrinsics.areEqual(addressLine1Check, that.addressLine1Check) ||
                        !Intrinsics.areEqual(addressLine2, that.addressLine2) ||
                        !Intrinsics.areEqual(addressCity, that.addressCity) ||
                        !Intrinsics.areEqual(addressState, that.addressState) ||
                        !Intrinsics.areEqual(addressZip, that.addressZip) ||
                        !Intrinsics.areEqual(addressZipCheck, that.addressZipCheck) ||
                        !Intrinsics.areEqual(addressCountry, that.addressCountry) ||
                        !Intrinsics.areEqual(last4, that.last4) ||
                        brand != that.brand ||
                        funding != that.funding ||
                        !Intrinsics.areEqual(fingerprint, that.fingerprint) ||
                        !Intrinsics.areEqual(country, that.country) ||
                        !Intrinsics.areEqual(currency, that.currency) ||
                        !Intrinsics.areEqual(customerId, that.customerId) ||
                        !Intrinsics.areEqual(cvcCheck, that.cvcCheck) ||
                        !Intrinsics.areEqual(cardId, that.cardId) ||
                        tokenizationMethod != that.tokenizationMethod) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields add 0, which matches equals treating two nulls as equal.
        int expMonthHash = expMonth == null ? 0 : expMonth.hashCode();
        int expYearHash = expYear == null ? 0 : expYear.hashCode();
        int nameHash = name == null ? 0 : name.hashCode();
        int addressLine1Hash = addressLine1 == null ? 0 : addressLine1.hashCode();
        int addressLine1CheckHash = addressLine1Check == null ? 0 : addressLine1Check.hashCode();
        int addressLine2Hash = addressLine2 == null ? 0 : addressLine2.hashCode();
        int addressCityHash = addressCity == null ? 0 : addressCity.hashCode();
        int addressStateHash = addressState == null ? 0 : addressState.hashCode();
        int addressZipHash = addressZip == null ? 0 : addressZip.hashCode();
        int addressZipCheckHash = addressZipCheck == null ? 0 : addressZipCheck.hashCode();
        int addressCountryHash = addressCountry == null ? 0 : addressCountry.hashCode();
        int last4Hash = last4 == null ? 0 : last4.hashCode();
        int brandHash = brand.hashCode();
        // Zero funding adds 0; any other code goes through StringUtils2.hashInt rather than being
        // used directly.
        int fundingHash = funding == 0 ? 0 : StringUtils2.hashInt(funding);
        int fingerprintHash = fingerprint == null ? 0 : fingerprint.hashCode();
        int countryHash = country == null ? 0 : country.hashCode();
        int currencyHash = currency == null ? 0 : currency.hashCode();
        int customerIdHash = customerId == null ? 0 : customerId.hashCode();
        int cvcCheckHash = cvcCheck == null ? 0 : cvcCheck.hashCode();
        int cardIdHash = cardId == null ? 0 : cardId.hashCode();
        int tokenizationMethodHash = tokenizationMethod == null ? 0 : tokenizationMethod.hashCode();

        // Folds the field hashes in declaration order, multiplying by 31 each time and letting int
        // overflow wrap. For example, with expMonthHash 1 and expYearHash 2, the first step gives
        // 1 * 31 + 2 = 33, which is then multiplied by 31 before nameHash is added.
        return (((((((((((((((((((expMonthHash * 31 + expYearHash) * 31 +
                nameHash) * 31 + addressLine1Hash) * 31 + addressLine1CheckHash) * 31 +
                addressLine2Hash) * 31 + addressCityHash) * 31 + addressStateHash) * 31 +
                addressZipHash) * 31 + addressZipCheckHash) * 31 + addressCountryHash) * 31 +
                last4Hash) * 31 + brandHash) * 31 + fundingHash) * 31 + fingerprintHash) * 31 +
                countryHash) * 31 + currencyHash) * 31 + customerIdHash) * 31 + cvcCheckHash) * 31 +
                cardIdHash) * 31 + tokenizationMethodHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Card(expMonth=").append(expMonth)
                .append(", expYear=").append(expYear)
                .append(", name=");
        // Each appendFields call gets value, label, value, label, so the label that ends one call
        // introduces the first value of the next call.
        StringUtils.appendFields(builder, name, ", addressLine1=", addressLine1, ", addressLine1Check=");
        StringUtils.appendFields(builder, addressLine1Check, ", addressLine2=", addressLine2, ", addressCity=");
        StringUtils.appendFields(builder, addressCity, ", addressState=", addressState, ", addressZip=");
        StringUtils.appendFields(builder, addressZip, ", addressZipCheck=", addressZipCheck, ", addressCountry=");
        StringUtils.appendFields(builder, addressCountry, ", last4=", last4, ", brand=");
        builder.append(brand)
                .append(", funding=").append(MiscHelpers.cardFundingDisplayName(funding))
                .append(", fingerprint=");
        StringUtils.appendFields(builder, fingerprint, ", country=", country, ", currency=");
        StringUtils.appendFields(builder, currency, ", customerId=", customerId, ", cvcCheck=");
        // cardId appears under the label "id", not "cardId".
        StringUtils.appendFields(builder, cvcCheck, ", id=", cardId, ", tokenizationMethod=");
        builder.append(tokenizationMethod).append(')');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // A null expiry month writes only the 0 marker. Otherwise StringUtils.writeParcelInt gets
        // the marker 1 and the value.
        if (expMonth == null) {
            out.writeInt(0);
        } else {
            StringUtils.writeParcelInt(out, 1, expMonth);
        }
        if (expYear == null) {
            out.writeInt(0);
        } else {
            StringUtils.writeParcelInt(out, 1, expYear);
        }
        out.writeString(name);
        out.writeString(addressLine1);
        out.writeString(addressLine1Check);
        out.writeString(addressLine2);
        out.writeString(addressCity);
        out.writeString(addressState);
        out.writeString(addressZip);
        out.writeString(addressZipCheck);
        out.writeString(addressCountry);
        out.writeString(last4);
        // Brand goes into the parcel as its name() string, not as an ordinal.
        out.writeString(brand.name());

        if (funding == 0) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Nonzero funding is written as the marker 1 followed by the label string from
            // cardFundingLabel.
            out.writeString(MiscHelpers.cardFundingLabel(funding));
        }

        out.writeString(fingerprint);
        out.writeString(country);
        out.writeString(currency);
        out.writeString(customerId);
        out.writeString(cvcCheck);
        out.writeString(cardId);

        // The tokenization method follows the same pattern: a 0 marker when absent, otherwise 1
        // and its name().
        if (tokenizationMethod == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(tokenizationMethod.name());
        }
    }
}
