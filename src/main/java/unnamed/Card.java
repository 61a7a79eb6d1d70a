/*
 * Holds one saved card as an immutable Parcelable value: its id, default flag, expiry year and
 * month, brand constant, last four digits, a CVC check code and an optional billing address. The
 * constructor rejects a null id, brand or last4 before any field is set. equals, hashCode and
 * toString all cover the same eight fields. writeToParcel writes them in declaration order,
 * turning the brand and the check code into strings and putting a presence flag in front of the
 * optional address.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class Card extends qz1 {

    /**
     * Whatever CREATOR builds must read values back in the same order writeToParcel writes them:
     * id, flag, year, month, brand name, last4, check name, then the address flag and the address
     * itself.
     */
    public static final Parcelable.Creator<Card> CREATOR = new ParcelCreator2(5);

    public final String cardId;
    public final boolean isDefault;
    public final int expiryYear;
    public final int expiryMonth;
    public final o11 brand;
    public final String last4;
    /**
     * The check is stored as an int code from 1 to 5, shown as Pass, Fail, Unavailable, Unchecked
     * or Unknown. For any other value toString prints "null" and writeToParcel throws a
     * NullPointerException.
     */
    public final int cvcCheck;
    /**
     * The address may be null: equals, hashCode and writeToParcel each handle that case.
     */
    public final oz1 billingAddress;

    public Card(String id, boolean isDefault, int expiryYear, int expiryMonth,
                o11 brand, String last4, int cvcCheck,
                oz1 billingAddress) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(last4, "last4");
        EldModelUtils.checkEnumParameter(cvcCheck, "cvcCheck");

        this.cardId = id;
        this.isDefault = isDefault;
        this.expiryYear = expiryYear;
        this.expiryMonth = expiryMonth;
        this.brand = brand;
        this.last4 = last4;
        this.cvcCheck = cvcCheck;
        this.billingAddress = billingAddress;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Because brand is compared with ==, this relies on each brand value being a single
        // constant, which its name() call in writeToParcel suggests.
        return this == other || other instanceof Card && Intrinsics.areEqual(
                this.cardId, ((Card) other).cardId)
                && this.isDefault == ((Card) other).isDefault
                && this.expiryYear == ((Card) other).expiryYear
                && this.expiryMonth == ((Card) other).expiryMonth
                && this.brand == ((Card) other).brand
                && Intrinsics.areEqual(this.last4, ((Card) other).last4)
                && this.cvcCheck == ((Card) other).cvcCheck
                && Intrinsics.areEqual(this.billingAddress, ((Card) other).billingAddress);
    }

    @Override
    public final String getId() {
        return cardId;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with the usual multiply-by-31 chain, in the same order equals
        // compares them, so equal cards hash alike.
        int idHash = this.cardId.hashCode() * 31;
        int defaultFlag = isDefault ? 1 : 0;
        // The flag adds 1 or 0. For example, a default card adds 1 to idHash before the chain goes
        // on with year and month.
        int withExpiry = (((idHash + (defaultFlag != 0 ? 1 : defaultFlag)) * 31 + expiryYear) * 31
                + expiryMonth) * 31;
        int withLast4 = rg9.s((this.brand.hashCode() + withExpiry) * 31, 31, last4);
        int withCvc = (wv0.B(this.cvcCheck) + withLast4) * 31;
        // A null billing address adds 0.
        return withCvc + (this.billingAddress == null ? 0 : this.billingAddress.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("Card(id=");
        stringBuilder.append(this.cardId);
        stringBuilder.append(", isDefault=");
        stringBuilder.append(this.isDefault);
        stringBuilder.append(", expiryYear=");
        stringBuilder.append(this.expiryYear);
        stringBuilder.append(", expiryMonth=")
                .append(this.expiryMonth).append(", brand=")
                .append(this.brand).append(", last4=")
                .append(this.last4).append(", cvcCheck=");
        // The nested ternary maps codes 1 to 5 to their names.
        stringBuilder.append(
                this.cvcCheck != 1 ? this.cvcCheck != 2 ? this.cvcCheck != 3 ? this.cvcCheck != 4 ?
                        this.cvcCheck != 5 ?
                        "null" : "Unknown" : "Unchecked" : "Unavailable" : "Fail" : "Pass")
                .append(", billingAddress=").append(this.billingAddress).append(')');
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        String string;
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.cardId);
        // The boolean goes out as an int, 1 for true and 0 for false.
        out.writeInt((isDefault ? 1 : 0));
        out.writeInt(this.expiryYear);
        out.writeInt(this.expiryMonth);
        // The brand is written by its constant name rather than by ordinal.
        out.writeString(this.brand.name());
        out.writeString(this.last4);
        // The check code is written as its name string, not as the raw int.
        switch (this.cvcCheck) {
            case 1: {
                string = "Pass";
                break;
            }
            case 2: {
                string = "Fail";
                break;
            }
            case 3: {
                string = "Unavailable";
                break;
            }
            case 4: {
                string = "Unchecked";
                break;
            }
            case 5: {
                string = "Unknown";
                break;
            }
            default: {
                throw null;
            }
        }
        out.writeString(string);
        // The 0 or 1 flag tells the reader whether an address follows, so a null address takes up
        // only one int.
        if (this.billingAddress == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        this.billingAddress.writeToParcel(out, flags);
    }
}
