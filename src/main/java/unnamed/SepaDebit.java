/*
 * Parcelable holder for one mutable iban string. Equality compares the iban with areEqual, a null
 * iban hashes to 0, toString shows the iban, and a parcel gets only that one string, which the
 * shared creator factory has to read back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SepaDebit implements Parcelable {
    public static final Parcelable.Creator<SepaDebit> CREATOR = new SepaDebitCreatorFactory(13);

    /**
     * May be null; equals, hashCode and writeToParcel all accept a null value.
     */
    public String iban;

    @Override 
    public final int describeContents() {
        return 0;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SepaDebit)) {
            return false;
        }
        SepaDebit sepaDebit = (SepaDebit) obj;
        return Intrinsics.areEqual(this.iban, sepaDebit.iban);
    }

    @Override 
    public final int hashCode() {
        String str = this.iban;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override 
    public final String toString() {
        return StringUtils.concat("SepaDebit(iban=", this.iban, ")");
    }

    @Override 
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.iban);
    }
}
