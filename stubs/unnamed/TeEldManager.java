package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

import no.nordicsemi.android.ble.BleManager;

/**
 * STAND-IN for the TE ELD device SDK's manager (the second tracker family; its SDK is not in the
 * tree): a Nordic BLE manager for the TE box's read/write characteristic, holding the driving
 * configuration the app sends, the encoded configuration payload, and the box's firmware update
 * (start, cancel request, step, the updating flag and the cached availability), and the writing of
 * the app's messages to the box. Only the members
 * the app calls are here.
 */
public class TeEldManager extends BleManager {

    public TeDrivingConfig drivingConfig;
    public byte[] configPayload;
    public volatile boolean cancelRequested;
    public volatile int updateStep;
    public final AtomicBoolean updatingFlag = new AtomicBoolean(false);
    public final FirmwareUpdate firmwareUpdater = new FirmwareUpdate();
    BluetoothGattCharacteristic rw;

    public TeEldManager(@NonNull Context context) {
        super(context);
    }

    @Override
    protected boolean isRequiredServiceSupported(@NonNull BluetoothGatt gatt) {
        for (BluetoothGattService service : gatt.getServices()) {
            BluetoothGattCharacteristic c = service.getCharacteristic(BleUuids.BLUETOOTH_LE_TE_CHAR_RW);
            if (c != null) {
                rw = c;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initialize() {
        if (rw != null && configPayload != null) {
            writeCharacteristic(rw, configPayload, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT).enqueue();
        }
    }

    /** Writes one message or data chunk to the box's read/write characteristic; false while not connected. */
    public boolean send(byte[] data) {
        if (rw == null) {
            return false;
        }
        writeCharacteristic(rw, data, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT).enqueue();
        return true;
    }

    @Override
    protected void onServicesInvalidated() {
        rw = null;
    }

    /** The box's firmware update, run in steps; a raised cancel request ends it at the next step. */
    public final class FirmwareUpdate {
        /** Whether the box reported a newer image at the last check. */
        public final AtomicBoolean updateAvailable = new AtomicBoolean(false);
        /** Version of the image the box offers, and the one it runs. */
        public String offeredVersion = "";
        public String runningVersion = "";
        public int steps = 3;

        public boolean checkForUpdate() {
            boolean newer = !offeredVersion.isEmpty() && !offeredVersion.equals(runningVersion);
            updateAvailable.set(newer);
            return newer;
        }

        public void start() {
            if (!updatingFlag.compareAndSet(false, true)) {
                return;
            }
            try {
                while (!cancelRequested && updateStep < steps) {
                    updateStep++;
                }
                if (!cancelRequested) {
                    runningVersion = offeredVersion;
                    updateAvailable.set(false);
                }
            } finally {
                updatingFlag.set(false);
            }
        }
    }
}
