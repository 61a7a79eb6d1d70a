/*
 * Parcelable priced hardware item that adds an id, a name, a description, a selection flag and a
 * count to the price held by PricedItem. writeToParcel lets the base class write its fields first,
 * then appends the id, name and description in that order. toString adds the price through
 * formatPrice with a two-decimal dollar pattern.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceItem extends PricedItem {
    public static final Parcelable.Creator<DeviceItem> CREATOR = new ParcelCreator7(6);
    public int deviceId;
    public String deviceName;
    public String description;
    /** Checked on the store's hardware page, with the count ordered. */
    public boolean selected;
    public int count;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "dev: " + this.deviceId + " name: " + this.deviceName + " description: " + this.description + " price: " + formatPrice("%.2f $");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.deviceId);
        parcel.writeString(this.deviceName);
        parcel.writeString(this.description);
    }

    public DeviceItem(double d) {
        super(d);
    }

    public DeviceItem(Parcel parcel) {
        super(parcel);
    }
}
