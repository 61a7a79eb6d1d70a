/*
 * Immutable parcelable record of an address and three long amounts, with equality, hashing and
 * text output covering all four fields. writeToParcel writes the address first and then the
 * charged, received and returned amounts, so CREATOR must read them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class Receiver implements AuthResult {
    public final String address;
    public final long amountCharged;
    public final long amountReceived;
    public final long amountReturned;
    public static final Parcelable.Creator<Receiver> CREATOR = new ParcelCreator5(17);

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The amounts come first in the parameters, while the address comes first among the fields and
     * in the parcel.
     */
    public Receiver(long amountCharged, long amountReceived, long amountReturned, String address) {
        this.address = address;
        this.amountCharged = amountCharged;
        this.amountReceived = amountReceived;
        this.amountReturned = amountReturned;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Receiver(address=");
        stringBuilder.append(this.address);
        stringBuilder.append(", amountCharged=");
        stringBuilder.append(this.amountCharged);
        stringBuilder.append(", amountReceived=");
        stringBuilder.append(this.amountReceived);
        stringBuilder.append(", amountReturned=");
        stringBuilder.append(this.amountReturned);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Uses the usual combination with multiplier 31; a null address contributes 0, so an
        // instance without an address still hashes.
        return ((((((this.address == null ? 0 : this.address.hashCode()) * 31) + Long.hashCode(this.amountCharged)) * 31) + Long.hashCode(this.amountReceived)) * 31) + Long.hashCode(this.amountReturned);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Receiver)) {
            return false;
        }
        Receiver receiver = (Receiver) obj;
        // areEqual treats two null addresses as equal.
        if (!Intrinsics.areEqual(this.address, receiver.address)) {
            return false;
        }
        if (this.amountCharged != receiver.amountCharged) {
            return false;
        }
        if (this.amountReceived != receiver.amountReceived) {
            return false;
        }
        return this.amountReturned == receiver.amountReturned;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.address);
        out.writeLong(this.amountCharged);
        out.writeLong(this.amountReceived);
        out.writeLong(this.amountReturned);
    }
}
