package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import no.nordicsemi.android.ble.BleManager;

/**
 * STAND-IN for the TE ELD device SDK's manager (the second tracker family; its SDK is not in the
 * tree): a Nordic BLE manager for the TE box's read/write characteristic, holding the driving
 * configuration the app sends, the encoded configuration payload, and the box's firmware update
 * (start, cancel request, step, the updating flag and the cached availability), and the writing of
 * the app's messages to the box. Only the members
 * the app calls are here. The firmware update itself is the SDK's own FirmwareUpdater in the tree
 * (through TransferState): it asks the firmware service behind the app's server setting, downloads
 * the granted file and sends it to the box.
 */
public class TeEldManager extends BleManager {

    public TeDrivingConfig drivingConfig;
    public byte[] configPayload;
    public volatile boolean cancelRequested;
    public volatile int updateStep;
    public final AtomicBoolean updatingFlag = new AtomicBoolean(false);
    public final FirmwareUpdate firmwareUpdater = new FirmwareUpdate();
    /** The box's firmware transfer; null unless the app's tracker observer made this manager. */
    public final TransferState transfer;
    BluetoothGattCharacteristic rw;

    public TeEldManager(@NonNull Context context) {
        super(context);
        transfer = context instanceof TrackerObserver ? new TransferState((TrackerObserver) context) : null;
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

    /** The box's firmware update, through the SDK's FirmwareUpdater; a raised cancel request stops its upload. */
    public final class FirmwareUpdate {
        /** Whether the firmware service granted a newer file at the last check. */
        public final AtomicBoolean updateAvailable = new AtomicBoolean(false);

        /** The box's own info, as the box reports it on connect; the updater asks for this box. */
        public void configure(DeviceInfo device, FirmwareParams params) {
            if (transfer != null) {
                transfer.updater.configure(device, params);
            }
        }

        public boolean checkForUpdate() throws IOException {
            boolean newer = transfer != null && transfer.updater.authenticate();
            updateAvailable.set(newer);
            return newer;
        }

        /** Starts the download of the granted file; its upload to the box follows on the main thread. */
        public void start() {
            if (transfer == null || !updatingFlag.compareAndSet(false, true)) {
                return;
            }
            try {
                transfer.cancelled = cancelRequested;
                transfer.updater.checkAndDownload();
            } finally {
                updatingFlag.set(false);
            }
        }
    }
}
