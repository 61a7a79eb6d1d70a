package unnamed;

import android.bluetooth.BluetoothDevice;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener that accepts sent-data callbacks and does nothing with them.
 */
public final class DataSentIgnorer implements DataSentListener {
    @Override
    public final void onDataSent(BluetoothDevice device, DataPacket data) {
        Intrinsics.checkNotNullParameter(device, "<unused var>");
    }
}
