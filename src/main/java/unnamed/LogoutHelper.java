/*
 * Carries out driver and co-driver logout. buildLogoutEvents is static and builds the ELD events
 * that go with a logout. Around the request's own events it can add a truck-disconnect event in
 * front and a driver-change event behind. performLogout changes the shared AppSettings fields and
 * GlobalPreferences, starts cleanup work on background threads, and tells the callback what
 * changed. It either promotes the co-driver, drops the co-driver, switches to an unidentified
 * driver, or ends the session through forceLogout. forceLogout tells the callback and sends the
 * local "broadcast-logout-force" intent.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.room.util.DBUtil;

import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import eld.jalvomex.Application;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.dialogs.logoutdialog.model.UnidentifiedDriverData;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LogoutHelper extends ContextWrapper {

    public static final int IDLE = 0;
    /**
     * Built over the Room database singleton; performLogout calls startSync on it and hands it to
     * the background coroutines.
     */
    public final DatabaseCleaner repository;
    /**
     * saveToken("driver") is called on it whenever a driver is still logged in after the logout.
     */
    public final EventBus guard;
    /**
     * May be null; every call site checks it before use.
     */
    public final LogoutCallback callback;

    public LogoutHelper(Context base, LogoutCallback callback) {
        super(base);
        repository = new DatabaseCleaner(EldRoomDatabase.getInstance());
        guard = new EventBus(0);
        this.callback = callback;
    }


    /**
     * Adds the truck-disconnect and driver-change events around the request's events when the
     * logging-out user is still marked as connected; otherwise the request's events are returned.
     */
    public static AbstractList<EldEvent> buildLogoutEvents(EldEventDao eldDao, SettingsVal.Truck currentTruck,
                                                           LogoutRequest request) {

        // Stays empty unless the status branch below runs; an empty list at the end makes the
        // method return the copy of the request's events.
        LinkedList<EldEvent> eventsToSave = new LinkedList<>();

        ArrayList<EldEvent> events = new ArrayList<>(request.events);

        String status = null;
        // Ordinal 0 gives "driver", but only when a co-driver is set, and ordinal 1 gives
        // "co-driver"; any other case leaves status null and no events are added.
        int driverType = StringUtils2.ordinal(request.driverNumber);
        if (driverType == 0) {
            if (AppSettings.coDriver != null && !AppSettings.coDriver.isEmpty()) status = "driver";
        } else if (driverType == 1) {
            status = "co-driver";
        }


        try {
            // Extra events are built only when the last request event is not already isType5Code2.
            if (status != null && (events.isEmpty() || events.get(events.size() - 1) == null || !events.get(events.size() - 1).isType5Code2())) {
                EldEvent lastEvent = events.get(events.size() - 1);
                ConnectionStatusHolder trackerStatuses = ConnectionStatusHolder.INSTANCE;
                // Only a connected user is marked LOGOUT and gets the disconnect and driver-change
                // events; otherwise only the request's events are copied.
                boolean connect = trackerStatuses.isConnected(status);
                EldEvent lastDriverEvent = new EldEvent();
                if (connect) {
                    trackerStatuses.driverStatusMap.put(status, LoginEvent.LOGOUT);

                    // A truck-only logout looks the event up by truck id alone; otherwise it uses
                    // the last event's driver id and the truck id, run blocking on the DAO's
                    // database.
                    EldEvent event9 = request.truckOnly ?
                            (EldEvent) DBUtil.performBlocking(((RoomDatabaseWrapper) eldDao).database, true, false,
                                    new EldEventQuery5(14, currentTruck.getTruckId())) :
                            (EldEvent) DBUtil.performBlocking(((RoomDatabaseWrapper) eldDao).database, true, false,
                                    new EldEventQuery(lastEvent.getDriverId(), currentTruck.getTruckId(), 1));
                    // No disconnect event is added when the lookup found nothing, found an empty
                    // event, or found an isType9Code42 event.
                    boolean isDisconnect9 = event9 == null || event9.isEmpty() || event9.isType9Code42();

                    // Coordinates default to the truck's stored position; a truck with a device
                    // address uses the tracker snapshot instead.
                    String truckLatitude_ = currentTruck.getLatitude().toPlainString();
                    String truckLongitude_ = currentTruck.getLongitude().toPlainString();
                    // Phone coordinates come from the last request event and stay null when that
                    // event is empty.
                    String phoneLatitude_ = !lastEvent.isEmpty() ? lastEvent.getLatitudePhone() : null;
                    String phoneLongitude_ = !lastEvent.isEmpty() ? lastEvent.getLongitudePhone() : null;

                    if (currentTruck.hasDeviceAddress()) {
                        LocationSnapshot trackerGps = new TruckLocationProvider(request.locationProvider)
                                .getSnapshot(1, false);

                        truckLatitude_ = trackerGps.getLatitude();
                        truckLongitude_ = trackerGps.getLongitude();
                    }

                    boolean isDriverLogout = status.equals("driver");
                    SettingsVal.Driver logoutDriver_ = new SettingsVal.Driver(request.drivers[0]);
                    SettingsVal.Driver logoutCoDriver_ = new SettingsVal.Driver(request.drivers[1]);
                    // oDriver is the user logging out and nDriver the one who stays; for
                    // "co-driver", oDriver is drivers[1] and nDriver is drivers[0].
                    SettingsVal.Driver oDriver = isDriverLogout ? logoutDriver_ : logoutCoDriver_;
                    SettingsVal.Driver nDriver = isDriverLogout ? logoutCoDriver_ : logoutDriver_;

                    if (!isDisconnect9) {
                        AppLogger.rootTree.setTag("LogoutHelper");
                        AppLogger.rootTree.logInfo("Event Driver - CHECK_TRUCK_DISCONNECT on DRIVER LOGOUT (Evt9 Truck Disconnect)");
                        EldEvent t5c1 = AppUtils.createTruckDisconnectEvent(
                                oDriver, nDriver, AppUtils.getTruckData(currentTruck),
                                truckLatitude_, truckLongitude_, phoneLatitude_, phoneLongitude_,
                                42);
                        // Added before the request's events, so the disconnect comes first in the
                        // returned list.
                        eventsToSave.add(t5c1);
                    }

                    if (isDriverLogout) {
                        // A driver-change event is built only when the main driver logs out.
                        lastDriverEvent = AppUtils.createDriverChangeEvent(nDriver, oDriver, currentTruck);
                    }
                }

                eventsToSave.addAll(events);
                // When no driver-change event was built, this is still the default-constructed
                // EldEvent and is added only if isEmpty reports false.
                if (lastDriverEvent != null && !lastDriverEvent.isEmpty()) {
                    eventsToSave.add(lastDriverEvent);
                }
            }
        } catch (Exception e) {
            AppLogger.log(e);
            // Any failure logs the error and drops all added events, so the caller gets the
            // request's events unchanged.
            eventsToSave.clear();
        }
        if (eventsToSave.size() == 0)
            return events;
        else return eventsToSave;


    }

    public final void forceLogout() {
        if (this.callback != null) {
            this.callback.onForceLogout();
        }
        // Sent after the callback runs, through the local broadcast manager tied to the base
        // context.
        LocalBroadcastManager.getInstance(getBaseContext())
                .sendBroadcast(new Intent("broadcast-logout-force"));
    }

    @SuppressWarnings("ConstantConditions")
    public final int performLogout(int param, String typeNewUser, UnidentifiedDriverData driverData) {
        if (param == 0) {
            throw null;
        } else {
            if (param == 4) {
                return 1;
            } else if (param == 2) {
                return param;
            }
            AppLogger.rootTree.setTag("LOGOUT_HELPER");
            AppLogger.rootTree.logDebug(typeNewUser);
            NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                // Cancels notification id 2994 only when the notification service is available.
                mNotificationManager.cancel(2994);
            }
            if (AppSettings.coDriver != null && !AppSettings.coDriver.isEmpty()) {
                // The main driver logs out while a co-driver is set, so the co-driver becomes the
                // driver.
                if ("driver".equals(typeNewUser)) {
                    String spToken = DocsViewModel.getDocFolderPath((android.app.Application) getApplicationContext(), new SettingsVal.Driver(AppSettings.driver).getDriverId());
                    ExecutorService cleanupExecutor = Executors.newSingleThreadExecutor();
                    cleanupExecutor.submit(new CleanupTask(spToken));
                    // shutdown lets the submitted cleanup finish, then releases the single worker
                    // thread.
                    cleanupExecutor.shutdown();
                    AppLogger.rootTree.setTag("LogoutHelper");
                    AppLogger.rootTree.logDebug(AppSettings.pushToken);
                    // the co-driver takes over as the driver
                    SettingsVal.Driver loadDriver = AppSettings.coDriver;
                    // The co-driver's JSON is stored as the driver and the co-driver key is
                    // removed, before the in-memory fields are swapped.
                    GlobalPreferences.getInstance().putString(SettingKey.JSON_DRIVER, loadDriver.toJson());
                    GlobalPreferences.getInstance().removeKeys(SettingKey.JSON_CO_DRIVER);

                    AppSettings.coDriver = (SettingsVal.Driver) new SettingsVal.Driver().value;
                    // The driver field gets a new Driver built from the promoted co-driver, and
                    // the co-driver field is reset to an empty Driver.
                    AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver(loadDriver).value;
                    GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, "driver");
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DatabaseObserverCoroutine(this.repository, null, 1));
                    if (!DriverUtils.isEmpty(AppSettings.driver)) {
                        if (callback != null)
                            callback.onDriverLogout(false, AppSettings.driver.getDriverId());
                        guard.saveToken("driver");
                    }


                    // Clears both the driver and co-driver connected flags in the background.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearPreferencesTask(repository,
                            new SettingKey[]{SettingKey.BOOLEAN_DRIVER_ELD_CONNECTED, SettingKey.BOOLEAN_CODRIVER_ELD_CONNECTED},
                            null, 6));


                } else if ("co-driver".equals(typeNewUser)) {
                    String spToken = DocsViewModel.getDocFolderPath((android.app.Application) getApplicationContext(), new SettingsVal.Driver(AppSettings.coDriver).getDriverId());
                    ExecutorService cleanupExecutor = Executors.newSingleThreadExecutor();
                    cleanupExecutor.submit(new CleanupTask(spToken));
                    cleanupExecutor.shutdown();
                    if (AppSettings.coDriver != null && !AppSettings.coDriver.isEmpty()) {
                        AppSettings.coDriver = (SettingsVal.Driver) new SettingsVal.Driver().value;
                        if (callback != null) callback.onDriverLogout(true, AppSettings.driver.getDriverId());
                    }


                    GlobalPreferences.getInstance().putString(SettingKey.JSON_CO_DRIVER, AppSettings.coDriver.toJson());
                    GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, "driver");
                    if (AppSettings.driver != null && !AppSettings.driver.isEmpty()) {
                        guard.saveToken("driver");
                    }


                    // Only the co-driver connected flag is cleared, because the driver stays
                    // logged in.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearPreferencesTask(repository,
                            new SettingKey[]{SettingKey.BOOLEAN_CODRIVER_ELD_CONNECTED}, null, 6));
                }
            } else {

                if (!AppSettings.driver.isEmpty()) {
                    String spToken = DocsViewModel.getDocFolderPath((android.app.Application) getApplicationContext(), new SettingsVal.Driver(AppSettings.driver).getDriverId());
                    ExecutorService cleanupExecutor = Executors.newSingleThreadExecutor();
                    cleanupExecutor.submit(new CleanupTask(spToken));
                    cleanupExecutor.shutdown();
                }


                // When the user leaving matches the stored point of view, the inactive driver's
                // login name is kept; otherwise the active driver's.
                String login = AppSettings.pov != null && typeNewUser != null && typeNewUser.equals(AppSettings.pov) ? AppSettings.getInactiveDriver().getLoginName() : AppSettings.getActiveDriver().getLoginName();
                // Read straight from the preferences; may be null and is written back as is.
                String password = GlobalPreferences.getInstance().prefs.getString("STRING_LAST_USED_PASSWORD", null);
                // With no login name and no valid driver, the manager path runs; if no manager is
                // set either, this branch does nothing more.
                if (login == null && !DriverUtils.isValid(AppSettings.driver)) {
                    if (!AppSettings.manager.isEmpty()) {
                        // The manager's login name is read before the AppSettings constructor runs
                        // and stored after it.
                        String managerLogIn = AppSettings.manager.getLoginName();
                        new AppSettings(this.getApplicationContext(), true);
                        if (managerLogIn != null) {
                            GlobalPreferences.getInstance().putString(SettingKey.STRING_LAST_USED_LOGIN_NAME, managerLogIn);
                            GlobalPreferences.getInstance().putString(SettingKey.STRING_LAST_USED_PASSWORD, password);
                        }
                        this.repository.startSync();
                        this.forceLogout();

                    }
                } else {
                    // Unidentified driver data switches the session to that driver instead of
                    // ending it, keeping the last connected truck.
                    if (driverData != null && driverData.getDriver() != null) {

                        SettingsVal.Truck lastTruck = AppSettings.truck;
                        new AppSettings(this.getApplicationContext(), true);
                        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver(driverData.getDriver()).value;
                        GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, "driver");
                        GlobalPreferences.getInstance().putString(SettingKey.JSON_DRIVER, AppSettings.driver.toJson());
                        if (!TruckUtils.isEmpty(lastTruck)) {
                            GlobalPreferences.getInstance().putString(SettingKey.JSON_CONNECTED_TRUCK, lastTruck.toJson());
                        }

                        GlobalPreferences.getInstance().putString(SettingKey.STRING_LAST_USED_LOGIN_NAME, login);
                        GlobalPreferences.getInstance().putString(SettingKey.STRING_LAST_USED_PASSWORD, password);

                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnidentifiedDriverTask(repository, driverData, null, 0));

                        AppSettings.driverSignal.tryEmit(driverData.getDriver());
                        if (this.callback != null) {
                            callback.onDriverSwitched();
                        }
                        // Sends the same intent as forceLogout, but the callback gets
                        // onDriverSwitched instead of onForceLogout.
                        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(new Intent("broadcast-logout-force"));
                        // Returns early, so the connection statuses below are not cleared on this
                        // path.
                        return 1;
                    }

                    new AppSettings(this.getApplicationContext(), true);
                    GlobalPreferences.getInstance().putString(SettingKey.STRING_LAST_USED_LOGIN_NAME, login);
                    GlobalPreferences.getInstance().putString(SettingKey.STRING_LAST_USED_PASSWORD, password);
                    // A plain logout saves the last login and password, then updates the core
                    // service alarm with false, starts a sync, emits an empty driver and forces
                    // logout.
                    Application.updateCoreServiceAlarm(this.getApplicationContext(), false);
                    this.repository.startSync();
                    AppSettings.driverSignal.tryEmit((SettingsVal.Driver) new SettingsVal.Driver().value);
                    this.forceLogout();
                }
            }

            // Reached by the two co-driver paths, the manager path and the plain logout; it is
            // skipped by the early returns.
            ConnectionStatusHolder.INSTANCE.clearStatuses();


            return 1;
        }
    }
}
