package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;

import com.pt.sdk.BleuManager;
import com.pt.sdk.TrackerManager;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import no.nordicsemi.android.ble.BleManager;
import timber.log.Timber;

/**
 * The tracker observer that the core service's trip controller runs: it makes the BLE manager for
 * the kind of box named by the device (the PT30/PT40 SDK's TrackerManager or the TE ELD manager),
 * connects it to the saved device (over Bluetooth LE, or over the SDK's USB serial seam when a
 * serial socket is attached to the manager), and turns what the box sends into the app's state.
 */
public final class EldTrackerObserver extends AbstractPt30Observer {

    /** The Bluetooth service part the core service starts; the observer is its own. */
    public final BleService bleService;
    public boolean isReleased;
    public boolean inMotion;
    public boolean flushingEvents;
    public long lastEventTime;
    public long pendingEventTime;
    /** Time of the last DTC request sent to the tracker; the truck settings screen sends the next from it. */
    public long dtcRequestId;
    public ArrayList pendingEvents = new ArrayList<>();
    public List pendingQueue;
    public Closeable frameTimer;
    private final Object readyLock = new Object();
    private boolean ready;

    public UnidentifiedEventChecker malfunctionHandler;
    public EldEventDao eventDao;
    public UnsentMessageDao eventDispatcher;
    public AppDatabase settingsStore;

    public EldTrackerObserver(Context context) {
        super(context);
        bleService = this;
    }

    public EldTrackerObserver(Context context, NotificationHelper notification) {
        this(context);
        initDevice(notification);
        initialized = true;
    }

    /** Connects to the device named in the extras (EXTRA_DEVICE_NAME / EXTRA_DEVICE_ADDRESS). */
    public final void connect(Bundle extras) {
        isReleased = false;
        connectFromExtras(extras);
    }

    public final void disconnect() {
        shutdown();
    }

    /**
     * Drops the link on the user's request; with release set no reconnect follows. inMotion tells
     * the disconnect events that follow whether the truck was moving. Returns whether a link was up.
     */
    public final boolean disconnect(boolean release, boolean inMotion) {
        final boolean wasConnected = isConnected();
        this.isReleased = release;
        this.inMotion = inMotion;
        closeConnection();
        return wasConnected;
    }

    /** Ends the session with the box; adverseDriving marks that the truck was still moving. */
    public final void finish(boolean release, boolean adverseDriving) {
        disconnect(release, adverseDriving);
    }

    /** Records a truck link change (2 connected, 1 not) and tells the listener when asked. */
    public final void handleTruckConnection(boolean notify, boolean connected) {
        connectionState = connected ? 2 : 1;
        if (notify && deviceListener != null) {
            deviceListener.onConnectionStateChanged(connectionState);
        }
    }

    /** Makes the manager for the selected tracker type, keeping one of the right kind. */
    @Override
    public void initBleManager() {
        final BleManager current = bleManager;
        if (trackerType == ConnectionStatus.PT_30_40) {
            if (!(current instanceof TrackerManager)) {
                final TrackerManager manager = new TrackerManager(this);
                manager.setTrackerManagerCallbacks(this);
                manager.setConnectionObserver(this);
                bleManager = manager;
            }
        } else if (trackerType == ConnectionStatus.TE_ELD) {
            if (!(current instanceof TeEldManager)) {
                final TeEldManager manager = new TeEldManager(this);
                manager.setConnectionObserver(this);
                bleManager = manager;
            }
        }
    }

    private boolean usesSerialSeam() {
        final BleManager manager = bleManager;
        return manager instanceof BleuManager && ((BleuManager) manager).mSerialSocket != null;
    }

    @Override
    public boolean isConnected() {
        final BleManager manager = bleManager;
        if (manager == null) {
            return false;
        }
        if (usesSerialSeam()) {
            return ((BleuManager) manager).mSerialSocket.isConnected();
        }
        return manager.isConnected();
    }

    @Override
    public void connectDevice(BluetoothDevice device) {
        final BleManager manager = bleManager;
        if (manager == null) {
            return;
        }
        if (usesSerialSeam()) {
            // The serial link is already open: the box is connected and ready at once.
            onDeviceConnected(device);
            onDeviceReady(device);
            return;
        }
        manager.connect(device).retry(3, 100).useAutoConnect(false).enqueue();
    }

    @Override
    public void closeConnection() {
        final BleManager manager = bleManager;
        if (manager == null) {
            return;
        }
        if (usesSerialSeam()) {
            final BluetoothDevice device = bluetoothDevice;
            ((BleuManager) manager).disconnectUsb();
            if (device != null) {
                onDeviceDisconnected(device, 0);
            } else {
                isConnected = false;
            }
            return;
        }
        if (manager.isConnected()) {
            manager.disconnect().enqueue();
        }
    }

    @Override
    public void onDeviceReady(BluetoothDevice device) {
        super.onDeviceReady(device);
        synchronized (readyLock) {
            ready = true;
            readyLock.notifyAll();
        }
    }

    @Override
    public void onLinkLost(BluetoothDevice device, int reason) {
        synchronized (readyLock) {
            ready = false;
        }
        onDisconnected(device, reason);
    }

    /** Waits up to timeoutMs for the connected box to be ready; true when it is. */
    public final boolean waitUntilReady(long timeoutMs) {
        final long end = System.currentTimeMillis() + timeoutMs;
        synchronized (readyLock) {
            while (!ready) {
                final long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                try {
                    readyLock.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public void onUpdateInterrupted() {
        showUpdateStatus(getDeviceName() + " - Update interrupted");
        stopUpdate(StopReason.SYSTEM);
    }

    @Override
    public void handleUpToDate() {
        recordFirmwareCheck();
    }

    @Override
    public void finishFirmwareUpdate() {
        recordFirmwareCheck();
        showUpdateStatus(getDeviceName() + " - Updated");
        if (deviceListener != null) {
            deviceListener.onDeviceReady();
        }
    }

    private void recordFirmwareCheck() {
        final AppDatabase store = settingsStore;
        if (store != null) {
            Executors.newSingleThreadExecutor().submit(() ->
                    store.putLong(SettingKey.DEVICE_FIRMWARE_UPDATE_LAST_CHECK, System.currentTimeMillis()));
        }
    }

    @Override
    public void dispatchStop(StopReason reason) {
        Timber.tag("TrackerObserver");
        Timber.i("Update stopped: %s", reason);
        if (deviceListener != null) {
            deviceListener.onDeviceStopped();
        }
    }

    @Override
    public void setSerialNumber(String serialNumber) {
        updateDeviceId(serialNumber == null ? "" : serialNumber);
    }

    @Override
    public void uploadEvent(CachedState event, String rawEvent) {
        // A live event is acknowledged to the box, then kept like a stored one.
        Timber.tag("TrackerObserver");
        Timber.d("Live event: %s", rawEvent);
        sendAckEvent(event);
        saveEvent(event);
    }

    @Override
    public void saveEvent(CachedState event) {
        if (event.timestamp > lastEventTime) {
            lastEventTime = event.timestamp;
        }
        if (deviceListener != null) {
            deviceListener.onSynced();
        }
    }

    @Override
    public SettingsVal.Truck prepareTruck(SettingsVal.Truck truck) {
        return new SettingsVal.Truck(truck);
    }

    @Override
    public void showUpdateStatus(String status) {
        if (pt30Device != null) {
            pt30Device.setContent(getString(com.pt.sdk.R.string.app_name), status);
            pt30Device.show();
        }
    }
}
