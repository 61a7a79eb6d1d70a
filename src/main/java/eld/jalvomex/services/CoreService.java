/*
 * Runs the app's long-lived background parts inside one Android service: a tracker link
 * controller, a send queue, a timer, a location tracker and a driver sync service. onCreate builds
 * them and wires the queue into the Bluetooth controller. onStartCommand then gives each part its
 * database DAOs, starts it and records in a started flag whether its setup finished without an
 * exception. onDestroy and onTaskRemoved tear down only the parts whose flag is set. The public
 * methods let bound screens set callbacks on, and send commands to, these same shared instances.
 */
package eld.jalvomex.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import eld.jalvomex.Application;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import unnamed.AbstractPt30Observer;
import unnamed.ActivityHost;
import unnamed.ApiCompatHelper;
import unnamed.AppContainer;
import unnamed.AppSettings;
import unnamed.BaseNavActivity;
import unnamed.BleService;
import unnamed.BluetoothConnectionHelper;
import unnamed.BroadcastDispatchReceiver;
import unnamed.CallbackHandler;
import unnamed.ConnectivityReceiver;
import unnamed.LiveDataHolder;
import unnamed.ContextInfoProvider;
import unnamed.DriverLogoutTask;
import unnamed.DriverSyncService;
import unnamed.EventHolder2;
import unnamed.GroupToggleListener;
import unnamed.ListenerList;
import unnamed.LocationCallback;
import unnamed.LocationTracker;
import unnamed.PendingPrompt;
import unnamed.EldTrackerObserver;
import unnamed.QueueApi;
import unnamed.QueueHandler;
import unnamed.QueueService;
import unnamed.QueueStatus;
import unnamed.ReceiverRegistration;
import unnamed.StateSaveable;
import unnamed.SuspendBlock;
import unnamed.StatefulSuspendLambda;
import unnamed.ViolationDataCallback;
import unnamed.TimerCallback;
import unnamed.TimerHandler;
import unnamed.TimerStarter;
import unnamed.JalvoMexServiceBase;
import unnamed.TripEventController;
import unnamed.WaitLock;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import timber.log.Timber;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public class CoreService extends JalvoMexServiceBase {

    /**
     * Created and registered with LocalBroadcastManager on the first full pass through
     * onStartCommand, for the two local actions set there; onDestroy unregisters it.
     */
    public BroadcastDispatchReceiver logoutReceiver;
    /**
     * Built in onCreate and started in onStartCommand. Like the other component fields it is
     * volatile, so a write on one thread is seen by reads on other threads.
     */
    public volatile TripEventController bluetoothService;
    /** The tracker box's firmware update stage, kept for the screens that bind later. */
    public final unnamed.BoxUpdateStatus updateStatus = new unnamed.BoxUpdateStatus(this);
    public volatile QueueService queueService;
    public volatile LocationTracker locationService;
    public volatile TimerStarter timerService;
    public ConnectivityReceiver connectivityReceiver;
    public volatile DriverSyncService syncService;

    /**
     * Each flag is set at the end of its block in onStartCommand. onDestroy checks all four flags
     * before tearing a part down, while onTaskRemoved checks only the Bluetooth and queue flags.
     */
    public volatile boolean bluetoothStarted = false;
    public volatile boolean queueStarted = false;
    public volatile boolean timerStarted = false;
    public volatile boolean syncStarted = false;
    public final CallbackHandler callbackHandler = new CallbackHandler(this);
    /**
     * Holds the undo action returned by observeUntilDestroy. onDestroy runs it once, then nulls
     * it, and treats a non-null value as the sign that bluetoothHelper still needs closing.
     */
    private Runnable vehicleStateRelease;
    private BluetoothConnectionHelper bluetoothHelper;

    /**
     * observeForever keeps the observer active with no lifecycle owner, so it only stops when the
     * returned Runnable runs; that Runnable removes exactly this observer from this LiveData.
     */
    private <T> Runnable observeUntilDestroy(androidx.lifecycle.LiveData<T> data, androidx.lifecycle.Observer<T> observer) {
        data.observeForever(observer);
        return () -> data.removeObserver(observer);
    }

    public CoreService() {
        attachedClient = null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // A Timber tag applies only to the next log call, so this names just the start line below
        // with the service's class name.
        Timber.tag(serviceClassName);
        Timber.i("Core service start");

        // Timer service
        TimerStarter timer = new TimerStarter(this);
        // Every counter and timestamp starts at zero and the timer is marked stopped. The handler
        // is bound to the looper of the thread running onCreate, which for a service is the main
        // thread.
        timer.counter = 0;
        timer.retryCount = 0;
        timer.intervalCount = 0;
        timer.cycleCount = 0;
        timer.eventTime = 0L;
        timer.startTime = 0L;
        timer.isTimerRunning = false;
        timer.state = new TimerHandler(Looper.myLooper(), timer);
        timerService = timer;

        // Bluetooth service
        bluetoothService = new TripEventController(this);
        // Its Bluetooth state follows the adapter's broadcasts: the main window reads it when it binds.
        bluetoothHelper = new BluetoothConnectionHelper(getApplicationContext(), 0);
        // The adapter state arrives as a Flow. asLiveData turns it into LiveData, so each value
        // can be copied into bluetoothService.vehicleState until onDestroy detaches the observer.
        vehicleStateRelease = observeUntilDestroy(FlowLiveDataConversions.asLiveData(bluetoothHelper.getState()), state -> bluetoothService.vehicleState = state);

        // Queue service
        QueueService queue = new QueueService(this);
        queue.logoutFailed = false;
        queue.sending = false;
        queue.retryCount = 0;
        // The queue starts with an empty sorted map of pending requests and a main-looper handler;
        // onStartCommand later replaces that handler and adds the DAOs and the API.
        queue.pendingRequests = new TreeMap<>();
        queue.handler = new QueueHandler(Looper.getMainLooper(), queue);
        queueService = queue;

        // Location service
        locationService = new LocationTracker(this);

        // Driver sync service
        syncService = new DriverSyncService(this);

        // Queue -> Bluetooth
        bluetoothService.delegateQueue = queueService;

        timerService.job = new GroupToggleListener(17, this);

        // Register connection loss handler
        ConnectivityReceiver receiver = new ConnectivityReceiver();
        connectivityReceiver = receiver;
        // From Android O (API 26) on, registration goes through a compat helper; older versions
        // call registerReceiver directly with the same filter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ApiCompatHelper.registerCoreServiceReceiver(this, receiver, ConnectivityReceiver.createIntentFilter());
        } else {
            registerReceiver(receiver, ConnectivityReceiver.createIntentFilter());
        }

        // Run the startup coroutine, then launch the background one
        ContextInfoProvider app = new ContextInfoProvider(5);
        try {
            // runBlocking holds the thread running onCreate until the startup block completes.
            // That way the startup work is finished before the background coroutine below is
            // launched and before onCreate returns.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SuspendBlock(this, null, 8));
        } catch (InterruptedException e) {
            // Interrupted while waiting: the flag is kept for the caller, and the database opens
            // on its first use instead.
            Thread.currentThread().interrupt();
        }
        // launch returns at once, and the lambda then runs on the Default dispatcher's thread
        // pool, off the main thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new StatefulSuspendLambda(this, app, null, 9));
    }

    @Override
    public final void onDestroy() {
        // The controller is reset only when its start() call returned normally.
        if (bluetoothStarted) {
            bluetoothService.reset();
        }
        // Each registered LocationCallback is removed from the LocationManager in turn; a failure
        // on one is logged and skipped so the rest are still removed. The list is then emptied.
        // The manager reference is dropped even when the tracker had no permission.
        if (this.locationService != null) {
            LocationTracker tracker = this.locationService;
            if (tracker.locationManager != null && tracker.hasLocationPermission) {
                ArrayList listeners = tracker.listenerList.items;
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    LocationCallback callback = (LocationCallback) listeners.get(i);
                    try {
                        tracker.locationManager.removeUpdates(callback);
                    } catch (Exception e) {
                        Timber.tag("LocationUtil");
                        Timber.e(e, "fail to remove location listeners, ignore ");
                    }
                }
                ListenerList list = tracker.listenerList;
                if (list != null && !list.items.isEmpty()) {
                    tracker.listenerList.items.clear();
                }
            }
            tracker.locationManager = null;
        }
        // A timer flagged as started but not running is only logged; a running one has its task
        // closed and its handler state cleared.
        if (timerStarted) {
            TimerStarter timer = this.timerService;
            if (timer.isTimerRunning) {
                timer.timerTask.close();
                timer.isTimerRunning = false;
                timer.state = null;
            } else {
                Timber.tag("tt9");
                Timber.i("stopTimer request for a timer that isn't running");
            }
        }
        if (queueStarted) {
            queueService.onServiceDestroy();
        }
        // cancel(true) interrupts a refresh that is already running before observing is switched
        // off.
        if (syncStarted) {
            DriverSyncService sync = this.syncService;
            Future future = sync.refreshTask;
            if (future != null) {
                future.cancel(true);
            }
            sync.setObserving(false);
        }
        // The vehicle-state observer is detached before the helper whose flow it reads is closed.
        // Nulling the field makes a second call skip both steps.
        if (vehicleStateRelease != null) {
            vehicleStateRelease.run();
            vehicleStateRelease = null;
            bluetoothHelper.close();
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver);
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, and the catch lets super.onDestroy still run in that case.
        try {
            ConnectivityReceiver receiver = this.connectivityReceiver;
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        } catch (Exception ignored) {}
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Check application state
        int state = ((Application) getApplication()).state;
        // State 0 ends the call with an exception. State 1 means an earlier call already did the
        // full start, so this call only hands the command to the base class. Any other value runs
        // the setup below, which sets the state to 1 at the end.
        if (state == 0) {
            throw new NullPointerException();
        }
        // If it is already started - exit
        if (state == 1) {
            super.onStartCommand(intent, flags, startId);
            return Service.START_NOT_STICKY;
        }
        super.onStartCommand(intent, flags, startId);

        // Bluetooth service
        TripEventController controller = bluetoothService;
        try {
            Timber.tag("BluetoothPT30");
            Timber.i("SDK try to INIT/REinit");
            // An engine not marked initialized is reinitialized, or created if missing, with this
            // controller as its device listener. A saved, non-empty truck with an enabled adapter
            // then gets an immediate connect using its address and serial number, and the connect
            // time is stamped.
            if (!controller.engine.initialized) {
                Timber.tag("BluetoothPT30");
                Timber.i("SDK -- initialize");
                AbstractPt30Observer observer = controller.engine;
                if (observer != null) {
                    observer.reinitialize(logoutDialog);
                } else {
                    controller.engine = new EldTrackerObserver(controller.getApplicationContext(), logoutDialog);
                }
                controller.engine.deviceListener = controller;
                SettingsVal.Truck truck = AppSettings.truck;
                if (truck != null && !truck.isEmpty()) {
                    BleService bleService = controller.engine.bleService;
                    if (bleService != null && bleService.bluetoothAdapter.isEnabled()) {
                        Bundle bundle = new Bundle();
                        // The connection parameters go into a Bundle under two fixed keys;
                        // sendDeviceData passes a Bundle to engine.connect in the same way.
                        bundle.putString("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_ADDRESS", truck.getDeviceAddress());
                        bundle.putString("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_NAME", truck.getEldSerialNumber());
                        controller.engine.connect(bundle);
                        truck.setConnectTimestamp(System.currentTimeMillis());
                    }
                }
            }
            EldTrackerObserver manager = controller.engine;
            BleService service = manager.bleService;
            // While the BLE service is not started, any receiver it still holds is unregistered
            // from the registration's context and the registration is dropped. Only then is the
            // manager attached and setState called.
            if (!service.started) {
                ReceiverRegistration registration = service.receiverRegistration;
                if (registration != null) {
                    BroadcastDispatchReceiver receiver = (BroadcastDispatchReceiver) registration.receiver;
                    if (receiver != null) {
                        ((BleService) registration.context).unregisterReceiver(receiver);
                        registration.receiver = null;
                    }
                    service.receiverRegistration = null;
                }
                service.manager = manager;
                service.setState(4, true);
            }
        } catch (Exception e) {
            Timber.tag("BluetoothPT30");
            Timber.e(e, "SDK INIT Error");
        }
        TripEventController startedController = bluetoothService;
        boolean bluetoothReady;
        try {
            startedController.start();
            bluetoothReady = true;
        } catch (Exception e) {
            Timber.tag("BluetoothPT30");
            Timber.e(e, "Error in onStartCommand()");
            bluetoothReady = false;
        }
        bluetoothStarted = bluetoothReady;

        // Timer service
        TimerStarter timer = this.timerService;
        boolean timerReady;
        try {
            EldRoomDatabase database = EldRoomDatabase.getInstance();
            timer.clock = database.getBorderCrossingEventDao();
            timer.eventSink = database.getSettingsDao();
            timer.settings = database.getDaySummaryDao();
            database.getStateDao();
            timerReady = true;
        } catch (Exception e) {
            Timber.e(e, "CoreService TimerService.onStartCommand error");
            timerReady = false;
        } finally {
            // startTimer runs in finally, so the timer starts even when the DAO lookup threw;
            // timerStarted still records only whether the lookup succeeded.
            timer.startTimer();
        }
        timerStarted = timerReady;

        // Queue service
        QueueService queue = this.queueService;
        boolean queueReady;
        try {
            EldRoomDatabase database = EldRoomDatabase.getInstance();
            queue.eventDao = database.getSettingsDao();
            queue.driverDao = database.getCarrierEditsDao();
            queue.queueDao = database.getQueueDao();
            queue.truckDao = database.getEventSequenceDao();
            queue.inspectionDao = database.getLoadBoardDao();
            queue.messageDao = database.getUnsentMessageDao();
            queue.settingsDao = database.getPreferenceDao();
            queue.statusDao = database.getStateDao();
            queue.api = (QueueApi) AppContainer.createApi(false, true).create(QueueApi.class);
            Looper looper = Looper.myLooper();
            // This replaces the handler built in onCreate with one on the looper of the thread
            // running onStartCommand, which is the main thread for a started service.
            queue.handler = new QueueHandler(looper, queue);
            queueReady = true;
        } catch (Exception e) {
            Timber.tag("QueueCoreService");
            Timber.e(e, "CoreService QueueCoreService.onStartCommand error");
            queueReady = false;
        } finally {
            // As with the timer, start() runs from finally whatever the setup result was.
            queue.start();
        }
        queueStarted = queueReady;

        // Driver sync service
        DriverSyncService sync = this.syncService;
        // If the database is null or setup throws, sync is not activated and syncStarted stays
        // false. onDestroy then does not cancel its task.
        boolean syncReady = false;
        try {
            EldRoomDatabase database = EldRoomDatabase.getInstance();
            if (database != null) {
                CoreService service = sync.coreService;
                ViolationDataCallback api = (ViolationDataCallback) sync.handler.getValue();
                sync.eventHolder = new EventHolder2(service, api);
                sync.liveDataHolder = new LiveDataHolder(database);
                syncReady = true;
            }
        } catch (Exception e) {
            Timber.e(e, "CoreService DriverSyncService.onStartCommand error");
        } finally {
            if (syncReady) {
                sync.setObserving(true);
            }
        }
        syncStarted = syncReady;

        // Service started
        ((Application) getApplication()).state = 1;

        // Receiver for closing the bind
        IntentFilter filter = new IntentFilter();
        // Two local actions share the one receiver; the null check below keeps a later pass
        // through here from registering a second one.
        filter.addAction("resume-counter-without-service-bind");
        filter.addAction("broadcast-cancel-logout");

        if (logoutReceiver == null) {
            logoutReceiver = new BroadcastDispatchReceiver(7, this);
            LocalBroadcastManager.getInstance(getBaseContext()).registerReceiver(logoutReceiver, filter);
        }
        // START_NOT_STICKY: if the system kills the process, the service is not recreated until
        // something starts it again.
        return Service.START_NOT_STICKY;
    }

    /**
     * The same StateSaveable goes to both the queue and the timer. A component that is null gets
     * none, and passing null clears the listener on both.
     */
    public final void setListener(StateSaveable listener) {
        if (queueService != null) {
            queueService.stateSaveable = listener;
        }
        if (timerService != null) {
            timerService.stateSaveable = listener;
        }
    }

    /** The screens bound to the service that are told of recorded events; each is kept once. */
    public final ArrayList<unnamed.EventListener> eventListeners = new ArrayList<>();

    /**
     * contains compares with equals, so a listener equal to one already held is skipped; null is
     * never added.
     */
    public final void addEventListener(unnamed.EventListener listener) {
        if (listener != null && !eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    /**
     * When the screen that the last version check went to has closed (the connect screen before
     * the main window), the timer's next pass checks again, so the screen that binds now gets it.
     */
    public final void refreshTimer() {
        TimerStarter timer = timerService;
        if (timer != null && timer.versionShownTo != null && (timer.versionShownTo.isFinishing() || timer.versionShownTo.isDestroyed())) {
            timer.startTime = 0L;
        }
    }

    /** Sets the tracker link's connecting flag; nothing is set while no engine is running. */
    public final void setTruckConnecting(boolean connecting) {
        TripEventController controller = bluetoothService;
        if (controller != null && controller.engine != null && controller.engine.bleService != null) {
            controller.engine.bleService.isConnecting = connecting;
        }
    }

    /**
     * Reloads the bound driver's data in the service: the sync service's refresh, which recomputes
     * the current driver's remaining hours from the stored events, is restarted so it runs at once.
     * An id that is not the current driver's reloads nothing.
     */
    public final void loadDriver(long driverId) {
        DriverSyncService sync = syncService;
        SettingsVal.Driver driver = AppSettings.driver;
        // A driver with no stored id triggers nothing, and the boxed Long is compared by value,
        // not by reference.
        if (sync != null && driver != null && driver.getDriverId() != null && driver.getDriverId().longValue() == driverId) {
            sync.restartRefreshTask();
        }
    }

    /**
     * With no queue or an empty id list, nothing happens. The first id always goes into the
     * message bundle and the second only when given: ids {7, 9} fill both keys, while {7} fills
     * only the first. The whole array also goes to the task. Any exception while building or
     * submitting sets the queue's logoutFailed flag.
     */
    public final void logoutDrivers(long... driverIds) {
        if (this.queueService != null) {
            QueueService queue = this.queueService;
            if (driverIds.length > 0) {
                try {
                    Message message = new Message();
                    message.what = 2001;
                    Bundle bundle = new Bundle();
                    bundle.putLong("driver-id-1-to-logout", driverIds[0]);
                    if (driverIds.length > 1) {
                        bundle.putLong("driver-id-2-to-logout", driverIds[1]);
                    }
                    message.setData(bundle);
                    // Truck, driver and co-driver objects are built from the current AppSettings
                    // values on the calling thread, before the task runs on the executor.
                    SettingsVal.Truck truck = new SettingsVal.Truck(AppSettings.truck);
                    SettingsVal.Driver driver = new SettingsVal.Driver(AppSettings.driver);
                    SettingsVal.Driver coDriver = new SettingsVal.Driver(AppSettings.coDriver);
                    // Each call creates a new single-thread executor for one task, shut down once it ends.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.submit(new DriverLogoutTask(queue, driverIds, coDriver, driver, truck, message));
                    executor.shutdown();
                } catch (Exception e) {
                    Timber.tag("QueueCoreService");
                    Timber.e(e);
                    queue.logoutFailed = true;
                }
            }
        }
    }

    /**
     * Returns the engine's disconnect result, or false with no controller or no engine; the queue
     * status still changes whenever a controller exists, even with no engine.
     */
    public final boolean disconnectDevice() {
        if (bluetoothService != null) {
            // When user expects connection to be lost - indicate it
            if (queueService != null) {
                queueService.setStatus(QueueStatus.FAILED);
            }
            EldTrackerObserver manager = bluetoothService.engine;
            if (manager != null) {
                return manager.disconnect(false, false);
            }
        }
        return false;
    }

    /**
     * The queue status is reset to NONE on every call. A connect with the given bundle is made
     * only when data is non-null and an engine exists that is not already connected.
     */
    public final void sendDeviceData(Bundle data) {
        if (queueService != null) {
            queueService.setStatus(QueueStatus.NONE);
        }
        if (bluetoothService != null && data != null) {
            TripEventController controller = bluetoothService;
            EldTrackerObserver manager = controller.engine;
            if (manager != null && !manager.isConnected()) {
                controller.engine.connect(data);
            }
        }
    }

    /**
     * When the controller holds a wait lock, the waiting flag is cleared under its monitor and
     * every waiting thread is woken, and the method returns without touching the prompt. Without a
     * lock, a pending prompt is dismissed and cleared, so a second call does nothing.
     */
    public final void releaseBluetooth() {
        if (bluetoothService != null) {
            TripEventController controller = bluetoothService;
            WaitLock waitLock = controller.waitLock;
            if (waitLock != null) {
                synchronized (waitLock.lock) {
                    waitLock.waiting = false;
                    waitLock.lock.notifyAll();
                    return;
                }
            }
            PendingPrompt callback = controller.pendingPrompt;
            if (callback != null) {
                callback.onDismiss();
                controller.pendingPrompt = null;
            }
        }
    }

    /**
     * The queue is marked FINISHED before the engine is asked to finish, with true as the first
     * argument and the caller's adverse-driving flag as the second.
     */
    public final void finishSession(boolean adverseDriving) {
        if (queueService != null) {
            queueService.setStatus(QueueStatus.FINISHED);
        }
        if (bluetoothService != null) {
            EldTrackerObserver manager = bluetoothService.engine;
            if (manager != null) {
                manager.finish(true, adverseDriving);
            }
        }
    }

    public final void setBluetoothCallback(ActivityHost callback) {
        if (bluetoothService != null) {
            bluetoothService.activityHost = callback;
        }
    }

    /**
     * The callback must be a BaseNavActivity, or the cast throws ClassCastException. Pending start
     * and stop flags on the timer are each delivered once to the new callback, start before stop,
     * and then cleared.
     */
    public final void setTimerCallback(TimerCallback callback) {
        if (this.timerService != null) {
            TimerStarter timer = this.timerService;
            timer.callback = (BaseNavActivity) callback;
            if (timer.startPending) {
                callback.onTimerStarted();
                timer.startPending = false;
            }
            if (timer.stopPending) {
                ((TimerCallback) timer.callback).onTimerStopped();
                timer.stopPending = false;
            }
        }
    }

    public final void setDataCallback(PendingPrompt callback) {
        if (bluetoothService != null) {
            bluetoothService.pendingPrompt = callback;
        }
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        // Runs when the app's task is removed. Only the Bluetooth controller and the queue are
        // torn down here; the timer, location and sync teardown is left to onDestroy.
        if (bluetoothStarted) {
            bluetoothService.reset();
        }
        if (queueStarted) {
            queueService.onServiceDestroy();
        }
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Stops a running tracker firmware update; false when no tracker is bound or no update runs.
     */
    public final boolean cancelFirmwareUpdate() {
        TripEventController controller = bluetoothService;
        if (controller == null || controller.engine == null || !controller.engine.isUpdating()) {
            return false;
        }
        controller.engine.stopUpdate(unnamed.StopReason.SYSTEM);
        // The status is set to FAILED right after the stop, so screens that bind later read the
        // cancelled update as a failed one.
        updateStatus.setStatus(unnamed.FirmwareUpdateState.FAILED);
        return true;
    }
}
