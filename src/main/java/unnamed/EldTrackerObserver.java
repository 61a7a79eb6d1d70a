package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;

import com.pt.sdk.BleuManager;
import com.pt.sdk.EventParam;
import com.pt.sdk.TelemetryEvent;
import com.pt.sdk.TrackerManager;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.Closeable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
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
    /** Kilometres in a mile: the box's odometer is in kilometres, the truck's in miles. */
    static final BigDecimal KM_PER_MILE = new BigDecimal("1.609344");
    /** The speed from which the truck counts as driven (5 mph, in the box's km/h). */
    static final BigDecimal DRIVING_KMH = new BigDecimal("8");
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
            // A box on the cable counts as connected once the observer has taken it (connectDevice).
            return isConnected && ((BleuManager) manager).mSerialSocket.isConnected();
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
            final ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.submit(() ->
                    store.putLong(SettingKey.DEVICE_FIRMWARE_UPDATE_LAST_CHECK, System.currentTimeMillis()));
            executor.shutdown();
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
        if (event.telemetry != null && event.telemetry.mEvent != null) {
            recordTelemetry(event.timestamp, event.telemetry);
        }
        if (deviceListener != null) {
            deviceListener.onSynced();
        }
    }

    /**
     * What the box reports goes to the connected truck and its events: the truck keeps each report's
     * odometer (the box counts kilometres, the truck miles), engine hours and position; engine on and
     * off are the engine power-up and shut-down events (type 6, codes 1 and 3) and reach the trip
     * controller as engine changes; the truck moving at driving speed is the driver's automatic driving
     * (type 1 code 3), each report's speed and moving flag reach the controller, and a stop goes to the
     * controller, which prompts for the change out of driving.
     */
    private void recordTelemetry(long time, TelemetryEvent tm) {
        final SettingsVal.Truck truck = AppSettings.truck;
        if (truck == null || truck.isEmpty()) {
            return;
        }
        final BigDecimal odometer = decimal(tm.mOdometer).divide(KM_PER_MILE, 1, RoundingMode.HALF_UP);
        final BigDecimal engineHours = decimal(tm.mEngineHours);
        truck.setOdometer(odometer);
        truck.setEngineHours(engineHours);
        if (tm.mGeoloc != null && tm.mGeoloc.latitude != null && tm.mGeoloc.longitude != null) {
            truck.setLatestPosition(tm.mGeoloc.latitude.toPlainString(), tm.mGeoloc.longitude.toPlainString());
        }
        GlobalPreferences.getInstance().putString(SettingKey.JSON_CONNECTED_TRUCK, truck.toJson());
        final EventParam kind = tm.mEvent;
        final BigDecimal speed = decimal(tm.mVelocity);
        final boolean moving = speed.compareTo(DRIVING_KMH) >= 0 && kind != EventParam.EV_STOP_MOVING
                && kind != EventParam.EV_ENGINE_OFF && kind != EventParam.EV_POWER_OFF;
        final EldEventDao dao = EldRoomDatabase.getInstance().getSettingsDao();
        final ArrayList<EldEvent> events = new ArrayList<>();
        final EldEvent engineEvent = kind == EventParam.EV_ENGINE_ON || kind == EventParam.EV_ENGINE_OFF
                ? buildEvent(dao, time, truck, odometer, engineHours, 6, kind == EventParam.EV_ENGINE_ON ? 1 : 3) : null;
        if (engineEvent != null) {
            events.add(engineEvent);
        }
        if (moving && !inMotion) {
            events.add(buildEvent(dao, time, truck, odometer, engineHours, 1, 3));
        }
        if (!events.isEmpty()) {
            dao.resolveEventGroups(events, null, null, null, null, 1);
        }
        final TripEventListener listener = deviceListener;
        if (listener == null) {
            inMotion = moving;
            return;
        }
        if (engineEvent != null) {
            listener.onEngineStateChanged(kind == EventParam.EV_ENGINE_ON);
            listener.onEventTriggered(kind == EventParam.EV_ENGINE_ON ? 1 : 2, engineEvent, true, false);
        }
        // Each reading hands the box's speed, in km/h and in mph, to the driving screen.
        listener.onMovingChanged(speed.setScale(0, RoundingMode.HALF_UP).toPlainString(),
                speed.divide(KM_PER_MILE, 0, RoundingMode.HALF_UP).toPlainString(), moving);
        if (moving != inMotion) {
            inMotion = moving;
            if (!moving) {
                listener.onStopDetected(buildEvent(dao, time, truck, odometer, engineHours, 1, 4));
            }
        }
    }

    /** An event of the connected truck at the time, with the reading, the drivers and the truck's position. */
    private static EldEvent buildEvent(EldEventDao dao, long time, SettingsVal.Truck truck, BigDecimal odometer,
                                       BigDecimal engineHours, int type, int code) {
        final SettingsVal.Driver driver = AppSettings.driver;
        final EventHolder2 builder = new EventHolder2(time, truck, new EngineReading(odometer, engineHours),
                driver.getOrgId() != null ? driver.getOrgId() : 0L);
        final LocationBuilder location = new LocationBuilder(true, truck);
        location.updateFromTruck();
        location.loadEvents(dao);
        location.applyToTrackingState();
        builder.applyEventDetails(location);
        builder.setDrivers(driver, AppSettings.coDriver);
        final EldEvent holder = (EldEvent) builder.holder;
        holder.setEventType(type);
        holder.setEventCode(code);
        return builder.build();
    }

    private static BigDecimal decimal(String value) {
        try {
            return value == null || value.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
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
