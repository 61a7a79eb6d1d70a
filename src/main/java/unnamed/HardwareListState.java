/*
 * Writes the headers map and then the device list to a Parcel, and CREATOR reads them back in that
 * same order, so both sides must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The hardware page's list as its saved state keeps it: the request headers and the devices. */
public final class HardwareListState implements Parcelable {
    public static final Parcelable.Creator<HardwareListState> CREATOR = new Parcelable.Creator<HardwareListState>() {
        @Override
        public HardwareListState createFromParcel(Parcel parcel) {
            HardwareListState state = new HardwareListState();
            // readMap adds the parcel's entries to the empty HashMap the field initializer made.
            parcel.readMap(state.headers, String.class.getClassLoader());
            // This replaces the default list and mirrors writeTypedList, so items must hold
            // DeviceItem objects.
            state.items = parcel.createTypedArrayList(DeviceItem.CREATOR);
            return state;
        }

        @Override
        public HardwareListState[] newArray(int size) {
            return new HardwareListState[size];
        }
    };

    public Map<String, String> headers = new HashMap<>();
    public ArrayList items = new ArrayList();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeMap(headers);
        parcel.writeTypedList(items);
    }
}
