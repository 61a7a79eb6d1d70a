/*
 * Data-sent callback that only rejects a null device with a NullPointerException; the sent data is
 * ignored.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import kotlin.jvm.internal.Intrinsics;
import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.data.Data;

public final class DataSentIgnorer implements DataSentCallback {
    @Override
    public final void onDataSent(BluetoothDevice device, Data data) {
        Intrinsics.checkNotNullParameter(device, "<unused var>");
    }
}
