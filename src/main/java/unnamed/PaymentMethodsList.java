/*
 * Parcelable wrapper around a list of payment methods, with equality, hash and text all delegated
 * to the list. writeToParcel writes the count followed by each element's own parcel form. The
 * CREATOR, built by SepaDebitCreatorFactory with 24, is the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodsList implements AuthResult {

    public static final Parcelable.Creator<PaymentMethodsList> CREATOR = new SepaDebitCreatorFactory(24);
    public final List paymentMethods;

    public PaymentMethodsList(List list) {
        this.paymentMethods = list;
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
        if (!(obj instanceof PaymentMethodsList)) {
            return false;
        }
        return Intrinsics.areEqual(this.paymentMethods, ((PaymentMethodsList) obj).paymentMethods);
    }

    @Override
    public final int hashCode() {
        // The list must be non-null, since hashCode is called on it directly.
        return this.paymentMethods.hashCode();
    }

    @Override
    public final String toString() {
        return "PaymentMethodsList(paymentMethods=" + this.paymentMethods + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List list = this.paymentMethods;
        // Elements are written inline through their own writeToParcel, with no class name or null
        // marker. Every element must therefore be a non-null PaymentMethod. For example, three
        // methods give the int 3 followed by three inline records.
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((PaymentMethod) it.next()).writeToParcel(parcel, i);
        }
    }
}
