/*
 * A parcelable value for a line item. Its type code 0 means no type, and 1, 2 and 3 print and
 * parcel as Sku, Tax and Shipping. equals and hashCode cover every field. In writeToParcel, the
 * type, amount and quantity are each preceded by an int presence flag, 0 when absent and 1 when
 * present.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class LineItem implements Parcelable {
    /**
     * Android finds this field by name when unparcelling.
     */
    public static final Parcelable.Creator<LineItem> CREATOR = new ParcelCreator5(23);
    public final Integer amount;
    public final String currency;
    public final String description;
    public final String parent;
    public final Integer quantity;
    /**
     * Only 0 through 3 can be written to a parcel; other codes make writeToParcel throw.
     */
    public final int type;

    public LineItem(int type, Integer amount, String currency, String description, String parent, Integer quantity) {
        this.type = type;
        this.amount = amount;
        this.currency = currency;
        this.description = description;
        this.parent = parent;
        this.quantity = quantity;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LineItem) {
                LineItem lineItem = (LineItem) obj;
                if (this.type != lineItem.type || !Intrinsics.areEqual(this.amount, lineItem.amount) || !Intrinsics.areEqual(this.currency, lineItem.currency) || !Intrinsics.areEqual(this.description, lineItem.description) || !Intrinsics.areEqual(this.parent, lineItem.parent) || !Intrinsics.areEqual(this.quantity, lineItem.quantity)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.type;
        // Type 0 contributes 0; any other code is hashed through StringUtils2.hashInt.
        if (i == 0) {
            i = 0;
        } else {
            i = StringUtils2.hashInt(i);
        }
        // Each null field adds 0 before the next multiply by 31.
        int iHashCode = ((i * 31) + (this.amount == null ? 0 : this.amount.hashCode())) * 31;
        String str = this.currency;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.description;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.parent;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.quantity;
        return iHashCode4 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Item(type=");
        int i = this.type;
        // Type 0, or any code outside 1 to 3, prints as the text null.
        String str = "null";
        if (i != 1) {
            if (i == 2) {
                str = "Tax";
            } else if (i == 3) {
                str = "Shipping";
            }
        } else {
            str = "Sku";
        }
        sb.append(str);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", parent=");
        sb.append(this.parent);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        int i2 = this.type;
        // Type 0 writes only a 0 flag. Other types write flag 1 followed by the name string, not
        // the numeric code.
        if (i2 == 0) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            String typeName;
            if (i2 == 1) {
                typeName = "Sku";
            } else if (i2 == 2) {
                typeName = "Tax";
            } else if (i2 == 3) {
                typeName = "Shipping";
            } else {
                // throw null raises a NullPointerException for a type code outside 0 to 3, which
                // stops the write midway.
                throw null;
            }
            parcel.writeString(typeName);
        }
        Integer num = this.amount;
        // A null amount writes just 0; a present amount goes through writeNullableInt with flag 1.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            StringUtils.writeNullableInt(parcel, 1, num);
        }
        // Parcel.writeString accepts null, so these three optional strings need no flag.
        parcel.writeString(this.currency);
        parcel.writeString(this.description);
        parcel.writeString(this.parent);
        Integer num2 = this.quantity;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            StringUtils.writeNullableInt(parcel, 1, num2);
        }
    }
}
