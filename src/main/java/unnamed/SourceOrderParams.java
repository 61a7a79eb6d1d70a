/*
 * Parcelable holder of a list of line items and shipping details, with value equality, hashing and
 * text over both fields. writeToParcel writes an int flag before each field, 0 for null or 1
 * followed by the data, and the reader behind CREATOR has to consume that same layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SourceOrderParams implements Parcelable {
    public static final Parcelable.Creator<SourceOrderParams> CREATOR =
            new ParcelCreator5(22);
    /**
     * The list passed to the constructor is stored as the same reference, so later changes by the
     * caller show here.
     */
    public final List items;
    public final ShippingInfo shipping;

    public SourceOrderParams(ArrayList list, ShippingInfo shipping) {
        this.items =
                list;
        this.shipping = shipping;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof SourceOrderParams))
            return false;
        SourceOrderParams source =
                (SourceOrderParams) object;
        if (!Objects.equals(this.items, source.items))
            return false;
        return (Objects.equals(this.shipping, source.shipping));
    }

    @Override
    public final int hashCode() {
        List list;
        // Matches equals, which compares both fields null-safely: null items and a shipping hash
        // of 5 give 0 * 31 + 5 = 5.
        int i = (null != (list = this.items)) ? list.hashCode() : 0;
        ShippingInfo shipping;
        return i * 31 + ((null != (shipping = this.shipping)) ? shipping.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SourceOrderParams(items=" + this.items + ", shipping=" + this.shipping + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        List list = this.items;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // After the flag come the item count and each item's own parcel data, so every element
            // must be a non-null LineItem.
            parcel.writeInt(list.size());
            List<LineItem> list1 = list;
            Iterator iterator = list1.iterator();
            while (iterator.hasNext()) {
                ((LineItem) iterator.next()).writeToParcel(parcel, i);
            }
        }
        ShippingInfo shippingInfo = this.shipping;
        if (shippingInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            shippingInfo.writeToParcel(parcel, i);
        }
    }
}
