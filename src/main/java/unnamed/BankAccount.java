/*
 * Immutable parcelable value for a bank payment account, holding an id, a default flag, an
 * optional icon code, a bank name and last4. equals, hashCode and toString each cover all five
 * fields, so two accounts are equal only when every field matches. writeToParcel fixes the wire
 * order, and any reader of the parcel must read the fields in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class BankAccount extends PaymentAccount {
    /**
     * Android looks up this field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BankAccount> CREATOR = new ParcelCreator2(3);
    public final String bankIconCode;
    public final String bankName;
    public final String id;
    public final boolean isDefault;
    public final String last4;

    /**
     * Only bankIconCode may be null; a null id, bankName or last4 makes the Intrinsics check throw
     * before any field is set.
     */
    public BankAccount(String id, boolean isDefault, String bankIconCode, String bankName, String last4) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(last4, "last4");
        this.id = id;
        this.isDefault = isDefault;
        this.bankIconCode = bankIconCode;
        this.bankName = bankName;
        this.last4 = last4;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankAccount)) {
            return false;
        }
        BankAccount bankAccount = (BankAccount) obj;
        // areEqual compares with null awareness, so two accounts that both lack an icon code still
        // match.
        if (Intrinsics.areEqual(this.id, bankAccount.id) && this.isDefault == bankAccount.isDefault && Intrinsics.areEqual(this.bankIconCode, bankAccount.bankIconCode) && Intrinsics.areEqual(this.bankName, bankAccount.bankName) && Intrinsics.areEqual(this.last4, bankAccount.last4)) {
            return true;
        }
        return false;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain: a true flag adds 1, a false flag adds 0, and a null icon
        // code adds 0. For example, an id whose hash is 97 gives 97*31 = 3007, and a true flag
        // then gives (3007+1)*31 = 93248.
        int iHashCode = this.id.hashCode() * 31;
        boolean z = this.isDefault;
        int i3 = (iHashCode + (z ? 1 : 0)) * 31;
        String str = this.bankIconCode;
        int i = HashUtils.combine((i3 + (str == null ? 0 : str.hashCode())) * 31, 31, this.bankName);
        return this.last4.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BankAccount(id=");
        sb.append(this.id);
        sb.append(", isDefault=");
        sb.append(this.isDefault);
        sb.append(", bankIconCode=");
        StringUtils.appendFields(sb, this.bankIconCode, ", bankName=", this.bankName, ", last4=");
        return StringBuilderUtils.appendAndBuild(sb, this.last4, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        // Parcel has no boolean writer here, so the flag travels as 1 or 0.
        parcel.writeInt(this.isDefault ? 1 : 0);
        parcel.writeString(this.bankIconCode);
        parcel.writeString(this.bankName);
        parcel.writeString(this.last4);
    }
}
