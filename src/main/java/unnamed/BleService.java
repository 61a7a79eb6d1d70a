package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.concurrent.ExecutorService;

import no.nordicsemi.android.ble.observer.ConnectionObserver;

/**
 * Bluetooth LE part of the tracker observer: the adapter, the device chosen for the connection and
 * the link state. It is the connection observer of the observer's BLE manager (Nordic BLE's
 * BleManager, or the tracker SDK's USB serial seam): each connection event is run on the observer
 * as a DeviceConnectAction step (1 connecting, 2 connected, 3 ready, 4 disconnecting, 5 failed);
 * a lost link goes to onLinkLost with the manager's reason.
 */
public abstract class BleService extends ContextWrapper implements DeviceObserver, ConnectionObserver {

    /** The box the observer is set up for, until the tracker tells its own info. */
    public static final class DeviceInfo {
        public final int kind;
        public long id;
        public String name;
        public String model;
        public String version;
        public String address;

        public DeviceInfo(int kind) {
            this.kind = kind;
        }
    }

    public final BluetoothAdapter bluetoothAdapter;
    public BluetoothDevice bluetoothDevice;
    public String savedDeviceName;
    public String deviceId;
    public DeviceInfo deviceInfo;
    public int mode;
    public boolean started;
    public boolean running;
    public volatile boolean isConnected;
    public volatile boolean isConnecting;
    public volatile boolean isScanning;
    public ReceiverRegistration receiverRegistration;
    /** Runs the observer's work for the current connection; made anew on each connect. */
    public ExecutorService executor;
    /** The observer that this service's state changes are for. */
    public AbstractPt30Observer manager;

    public BleService(Context context) {
        super(context);
        BluetoothManager btManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = btManager != null ? btManager.getAdapter() : null;
    }

    @Override
    public BluetoothDevice getDevice() {
        return bluetoothDevice;
    }

    /** Makes the BLE manager for the selected tracker type. */
    public abstract void initBleManager();

    /** A truck counts as empty when none is set or it holds no truck. */
    public static boolean isTruckEmpty(SettingsVal.Truck truck) {
        return truck == null || truck.isEmpty();
    }

    /** True while the manager holds a live link to the tracker. */
    public abstract boolean isConnected();

    /** Connects the manager to bluetoothDevice. */
    public abstract void connectDevice(BluetoothDevice device);

    /** Drops the manager's link. */
    public abstract void closeConnection();

    /** Stops the service part: closes the link and clears the notices. */
    public abstract void shutdown();

    /** The link to the device was lost for the manager's reason (3 is a link loss). */
    public abstract void onLinkLost(BluetoothDevice device, int reason);

    public final void performAction(BleAction action) {
        if (action == BleAction.CONNECT) {
            if (bluetoothDevice != null && !isConnected()) {
                isConnecting = true;
                connectDevice(bluetoothDevice);
            }
        } else {
            closeConnection();
        }
    }

    /** Starts (or stops) the service part in the given mode. */
    public final void setState(int mode, boolean start) {
        this.mode = mode;
        this.started = start;
        if (start) {
            startObserving();
        } else {
            running = false;
        }
    }

    public void startObserving() {
        running = true;
    }

    /** A logout is pending for the drivers while the tracker link is up. */
    public final boolean getPendingLogout() {
        return isConnected;
    }

    public final void updateDeviceId(String id) {
        deviceId = id;
        if (deviceInfo != null && !id.isEmpty()) {
            deviceInfo.name = id;
        }
    }

    /** The session of the box that sent its tracker info, or null with no info. */
    public final TrackerSession toSession(com.pt.ws.TrackerInfo info) {
        if (info == null) {
            return null;
        }
        final String address = bluetoothDevice != null ? bluetoothDevice.getAddress() : "";
        return new TrackerSession(address, info.SN, info.product,
                info.mvi != null ? info.mvi.toString() : "", savedDeviceName);
    }

    private void step(BluetoothDevice device, int kind) {
        new DeviceConnectAction(device, kind, (byte) 0).apply(this);
    }

    @Override
    public void onDeviceConnecting(@NonNull BluetoothDevice device) {
        isConnecting = true;
        step(device, 1);
    }

    @Override
    public void onDeviceConnected(@NonNull BluetoothDevice device) {
        isConnecting = false;
        isConnected = true;
        step(device, 2);
    }

    @Override
    public void onDeviceFailedToConnect(@NonNull BluetoothDevice device, int reason) {
        isConnecting = false;
        isConnected = false;
        step(device, 5);
    }

    @Override
    public void onDeviceReady(@NonNull BluetoothDevice device) {
        step(device, 3);
    }

    @Override
    public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {
        step(device, 4);
    }

    @Override
    public void onDeviceDisconnected(@NonNull BluetoothDevice device, int reason) {
        isConnecting = false;
        isConnected = false;
        onLinkLost(device, reason);
    }
}
