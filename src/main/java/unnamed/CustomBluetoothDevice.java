package unnamed;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tracker device found by the Bluetooth scan, with the signal strength it was last seen at. A
 * truck keeps the one whose name is its ELD serial number.
 */
public final class CustomBluetoothDevice implements Parcelable {
    public static final Parcelable.Creator<CustomBluetoothDevice> CREATOR = new ParcelCreator2(21);

    public final BluetoothDevice device;
    /** Received signal strength in dBm; -1000 once the device is no longer in range. */
    public int rssi;

    public CustomBluetoothDevice(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    public String getAddress() {
        return device.getAddress();
    }

    public String getName() {
        return device.getName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order the creator reads: the device, then the signal strength. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeInt(rssi);
    }
}
