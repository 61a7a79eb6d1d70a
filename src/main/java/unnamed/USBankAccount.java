/*
 * Immutable holder of a US bank account's session id, account and routing numbers and two type
 * fields, written to a Parcel and compared by value. writeToParcel fixes the field order the
 * creator must read back, and equals and hashCode use the same five fields, so equal accounts hash
 * alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class USBankAccount implements Parcelable {

    public static final Parcelable.Creator<USBankAccount> CREATOR
            = new SepaDebitCreatorFactory(16);

    public final String linkAccountSessionId;
    public final String accountNumber;
    public final String routingNumber;
    public final AccountType accountType;
    public final AccountHolderType accountHolderType;

    public USBankAccount(String linkAccountSessionId, String accountNumber, String routingNumber, AccountType accountType, AccountHolderType accountHolderType) {
        this.linkAccountSessionId = linkAccountSessionId;
        this.accountNumber = accountNumber;
        this.routingNumber = routingNumber;
        this.accountType = accountType;
        this.accountHolderType = accountHolderType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.linkAccountSessionId);
        dest.writeString(this.accountNumber);
        dest.writeString(this.routingNumber);

        // Each nullable type field gets a 1 or 0 presence marker before its own data, so a reader
        // checks the int before reading the field; the three strings need no marker because Parcel
        // strings carry null themselves.
        if (this.accountType != null) {
            dest.writeInt(1);
            this.accountType.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }

        if (this.accountHolderType != null) {
            dest.writeInt(1);
            this.accountHolderType.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }
    }

    public boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj instanceof USBankAccount) {
                USBankAccount other = (USBankAccount) obj;
                // Strings compare null-safely by content, while the two type fields compare by
                // reference.
                if (!Intrinsics.areEqual(this.linkAccountSessionId, other.linkAccountSessionId)) {
                    equal = false;
                } else if (!Intrinsics.areEqual(this.accountNumber, other.accountNumber)) {
                    equal = false;
                } else if (!Intrinsics.areEqual(this.routingNumber, other.routingNumber)) {
                    equal = false;
                } else if (this.accountType != other.accountType) {
                    equal = false;
                } else {
                    equal = this.accountHolderType == other.accountHolderType;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    public int hashCode() {
        int result = 0;
        // Fields fold left to right with multiplier 31, null counting as 0 and int overflow
        // wrapping; for example, with only linkAccountSessionId set, to hash h, the result is h
        // times 31 to the fourth, 923521h.
        result = (31 * (this.linkAccountSessionId == null ? 0 : this.linkAccountSessionId.hashCode())
                + (this.accountNumber == null ? 0 : this.accountNumber.hashCode())) * 31
                + (this.routingNumber == null ? 0 : this.routingNumber.hashCode());
        result = (result * 31) + (this.accountType == null ? 0 : this.accountType.hashCode());
        return (result * 31) + (this.accountHolderType != null ? this.accountHolderType.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Every field, including the account and routing numbers, appears in declaration order.
        sb.append("USBankAccount(linkAccountSessionId=").append(this.linkAccountSessionId)
                .append(", accountNumber=").append(this.accountNumber)
                .append(", routingNumber=").append(this.routingNumber)
                .append(", accountType=").append(this.accountType)
                .append(", accountHolderType=").append(this.accountHolderType)
                .append(")");
        return sb.toString();
    }
}
