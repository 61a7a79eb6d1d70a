/*
 * Writes truck-disconnect events inside one Callable run. call snapshots AppSettings.driver and
 * coDriver, prepares the truck through the tracker, and fills one event list that is stored by a
 * single resolveEventGroups call at the end. A single EventHolder2 builds every event, so each
 * build inherits the settings applied before it, and the order driver disconnect, stop event,
 * co-driver disconnect matters. ConnectionStatusHolder.INSTANCE and the tracker's inMotion and
 * pendingEventTime are shared state read or changed along the way.
 */
package unnamed;

import androidx.room.util.DBUtil;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Creates the truck-disconnect (logout) events for the driver and the co-driver, marks both as
 * no longer connected to the ELD and stores the new events. Errors are logged. Afterwards the
 * tracker statuses are cleared unless {@code keepLogout} is set and
 * {@code DriverUtils.hasDriver(AppSettings.driver)} is false.
 */
public final class LogoutEventTask implements Callable {
    public final EldTrackerObserver tracker;
    public final SettingsVal.Truck truck;
    public final boolean keepLogout;

    public LogoutEventTask(EldTrackerObserver tracker, SettingsVal.Truck truck, boolean keepLogout) {
        this.tracker = tracker;
        this.truck = truck;
        this.keepLogout = keepLogout;
    }

    @Override
    public Object call() {
        EldTrackerObserver eldTrackerObserver = tracker;
        SettingsVal.Truck truck = this.truck;
        boolean keepLogout = this.keepLogout;
        EldRoomDatabase eldRoomDatabase = EldRoomDatabase.getInstance();
        // getSettingsDao here yields the EldEventDao used for every event lookup, and
        // getBorderCrossingEventDao the store that receives the connected flags.
        EldEventDao eventDao = eldRoomDatabase.getSettingsDao();
        AppDatabase keyValueStore = eldRoomDatabase.getBorderCrossingEventDao();

        try {
            // One timestamp is used for every query and every built event, so all events of a run
            // share the same time.
            long now = System.currentTimeMillis();
            SettingsVal.Driver loggingUpDriver = AppSettings.driver;
            SettingsVal.Driver loggingUpCoDriver = AppSettings.coDriver;
            // The prepared truck replaces the argument; every later lookup and event uses its id
            // and settings.
            truck = eldTrackerObserver.prepareTruck(truck);
            ArrayList logoutEvents = new ArrayList<>();
            // Without a driver nothing is written or cleared from the store, but the finally block
            // still runs.
            if (loggingUpDriver != null) {
                Long loggingUpDriverId = loggingUpDriver.getDriverId();
                Long loggingUpCoDriverId = loggingUpCoDriver.getDriverId();
                // The co-driver stays a candidate only when its last event on this truck exists,
                // is non-empty and is not already code 42, the code this task writes for a
                // disconnect; a code 41 event also marks the co-driver connected. Otherwise the id
                // becomes null.
                if (loggingUpCoDriverId != null) {
                    EldEvent disconnectPastEvent = eventDao.findEventByTruck(loggingUpCoDriverId, truck.getTruckId());
                    if (disconnectPastEvent != null && !disconnectPastEvent.isEmpty() && !disconnectPastEvent.isType9Code42()) {
                        if (disconnectPastEvent.isType9Code41()) {
                            ConnectionStatusHolder.INSTANCE.setCoDriverConnected(true);
                        }
                    } else {
                        loggingUpCoDriverId = null;
                    }
                }
                EldEvent localCoDriver;
                Long coDriverToLogout;
                // A co-driver whose event found by id is type 5 code 2 and matches the truck
                // settings is skipped; otherwise the candidate above is used, which may be null.
                if (!loggingUpCoDriver.isEmpty() && (localCoDriver = eventDao.getEventById(loggingUpCoDriver.getDriverId())) != null
                        && localCoDriver.isType5Code2() && localCoDriver.matchesTruckSettings(truck)) {
                    coDriverToLogout = null;
                } else {
                    coDriverToLogout = loggingUpCoDriverId;
                }

                // The truck's latest event, via selector 10; a type 9 code 5 result enables the
                // engine-sync check for the driver and the code 6 event below.
                EldEvent lastTransferEvent = (EldEvent) DBUtil.performBlocking(((RoomDatabaseWrapper) eventDao).database, true, false,
                        new EldEventQuery2(truck.getTruckId(), now, 10));

                // Order matters: location data is refreshed from the truck, events are loaded and
                // applied to tracking state before applyEventDetails copies it into the builder.
                LocationBuilder locationBuilder = new LocationBuilder(true, truck);
                locationBuilder.updateFromTruck();
                locationBuilder.loadEvents(eventDao);
                locationBuilder.applyToTrackingState();
                // This builder serves every event of the run; changes made for one event stay for
                // the next.
                EventHolder2 eventBuilder = new EventHolder2(now, truck, loggingUpDriver.getUserId());
                eventBuilder.applyEventDetails(locationBuilder);
                eventBuilder.setDrivers(loggingUpDriver, loggingUpCoDriver);

                // The driver branch needs the driver status connected and a driver that is
                // non-empty or virtual.
                if (ConnectionStatusHolder.INSTANCE.isConnected("driver") &&
                        (!loggingUpDriver.isEmpty() || loggingUpDriver.isVirtual())) {
                    EldEvent driverEvent;
                    EldEvent lastDriverEvent;
                    // A real driver is looked up by id, a virtual one without id by truck
                    // (selectors 3 and 14). Any other mix leaves both null, and a null driverEvent
                    // still leads to a disconnect below.
                    if (loggingUpDriverId != null && !loggingUpDriver.isVirtual()) {
                        driverEvent = eventDao.findEventByTruck(loggingUpDriverId, truck.getTruckId());
                        lastDriverEvent = (EldEvent) DBUtil.performBlocking(((RoomDatabaseWrapper) eventDao).database, true, false,
                                new EldEventQuery2(loggingUpDriverId, now, 7));
                    } else if (loggingUpDriverId == null && loggingUpDriver.isVirtual()) {
                        driverEvent = (EldEvent) DBUtil.performBlocking(((RoomDatabaseWrapper) eventDao).database, true, false,
                                new EldEventLookup(3, truck.getTruckId()));
                        lastDriverEvent = (EldEvent) DBUtil.performBlocking(((RoomDatabaseWrapper) eventDao).database, true, false,
                                new EldEventQuery2(truck.getTruckId(), now, 14));
                    } else {
                        driverEvent = null;
                        lastDriverEvent = null;
                    }
                    boolean hasDriverLogExceptEntry = lastDriverEvent != null && !lastDriverEvent.isEmpty();

                    FanOutLogTree log = AppLogger.rootTree;
                    log.setTag("TrackerObserver");
                    log.logInfo("Event Driver - CHECK_LOGOUT id: %s", driverEvent != null ? driverEvent.getEventSequence().longValue() : 0L);
                    // The disconnect is built when the last event is missing, empty or code 41;
                    // any other event, such as an earlier code 42, skips it.
                    if (driverEvent == null || driverEvent.isEmpty() || driverEvent.isType9Code41()) {
                        log.setTag("TrackerObserver");
                        log.logInfo("Event Driver - LOGOUT: true   (Evt9 Truck Disconnect)");
                        eventBuilder.setCustomEvent(42);
                        EldEvent driverEvent2 = eventBuilder.build();
                        // Only while moving, with the truck's last event type 9 code 5 and the
                        // driver's last event a duty entry for this truck; the checker gets the
                        // list before the disconnect is added to it.
                        if (eldTrackerObserver.inMotion && lastTransferEvent != null && lastTransferEvent.isType9Code5()
                                && hasDriverLogExceptEntry
                                && (lastDriverEvent.isDriverOrUnassignedDuty() || lastDriverEvent.isDutyStatusNonZero())
                                && lastDriverEvent.matchesTruckSettings(truck)) {
                            EldRoomDatabase.getInstance();
                            UnidentifiedEventChecker.checkEngineSyncFromEvent(eventDao, truck, logoutEvents, driverEvent2);
                        }
                        logoutEvents.add(driverEvent2);
                        BigDecimal mileageBigDecimal = driverEvent2.getTotalVehicleMilesValue();
                        BigDecimal engineHoursBigDecimal = driverEvent2.getEngineHoursValue();
                        log.setTag("TrackerObserver");
                        // Missing odometer logs as "0" and missing engine hours as "0,0".
                        log.logInfo("Event Driver - EVENT_CODE_TRUCK_DISCONNECT Time: %s Odometer: %s EngineHours: %s",
                                now, mileageBigDecimal != null ? mileageBigDecimal.toPlainString() : "0",
                                engineHoursBigDecimal != null ? engineHoursBigDecimal.toPlainString() : "0,0");
                    }
                }

                // When stopped with a code 5 last truck event, a code 6 event built from it is
                // added and the tracker's pending time reset; the co-driver event below is built
                // from the same builder afterwards.
                if (!eldTrackerObserver.inMotion && lastTransferEvent != null && lastTransferEvent.isType9Code5()) {
                    eventBuilder.applyEvent(lastTransferEvent);
                    eventBuilder.setCustomEvent(6);
                    EldEvent stoppedEvent = eventBuilder.build();
                    eldTrackerObserver.pendingEventTime = 0L;
                    logoutEvents.add(stoppedEvent);
                }

                // coDriverToLogout is null when the checks above dropped the co-driver, so this
                // branch is skipped.
                if (ConnectionStatusHolder.INSTANCE.isConnected("co-driver") && coDriverToLogout != null) {
                    EldEvent coDriverEvent = eventDao.findEventByTruck(coDriverToLogout, truck.getTruckId());
                    FanOutLogTree log = AppLogger.rootTree;
                    log.setTag("TrackerObserver");
                    log.logInfo("Event CoDriver - CHECK_LOGOUT id: %s", coDriverEvent != null ? coDriverEvent.getEventId().longValue() : 0L);
                    if (coDriverEvent == null || coDriverEvent.isEmpty() || coDriverEvent.isType9Code41()) {
                        log.setTag("TrackerObserver");
                        log.logInfo("Event Driver - LOGOUT: true   (Evt9 Truck Disconnect)");
                        // the next built event belongs to the co-driver
                        ((PendingEventData) eventBuilder.eventBuilder).swapDrivers = true;
                        // Same code 42 as the driver disconnect; only the swapped drivers set just
                        // above tell the two apart.
                        eventBuilder.setCustomEvent(42);
                        EldEvent coDriverLogoutEvent = eventBuilder.build();
                        logoutEvents.add(coDriverLogoutEvent);
                        BigDecimal mileageBigDecimal = coDriverLogoutEvent.getTotalVehicleMilesValue();
                        BigDecimal engineHoursBigDecimal = coDriverLogoutEvent.getEngineHoursValue();
                        log.setTag("TrackerObserver");
                        log.logInfo("Event CoDriver - EVENT_CODE_TRUCK_DISCONNECT Time: %s Odometer: %s EngineHours: %s",
                                now, mileageBigDecimal != null ? mileageBigDecimal.toPlainString() : "0",
                                engineHoursBigDecimal != null ? engineHoursBigDecimal.toPlainString() : "0,0");
                    }
                }

                // Both connected flags are cleared whenever a driver exists, even when no event
                // was built.
                keyValueStore.put(SettingKey.BOOLEAN_DRIVER_ELD_CONNECTED, Boolean.FALSE);
                keyValueStore.put(SettingKey.BOOLEAN_CODRIVER_ELD_CONNECTED, Boolean.FALSE);
                if (!logoutEvents.isEmpty()) {
                    FanOutLogTree log = AppLogger.rootTree;
                    log.setTag("TrackerObserver");
                    log.logInfo("ADD NEW LOGOUT EVENTS eld size: %s", !logoutEvents.isEmpty() ? logoutEvents.size() : 0);
                    // All events go to the DAO in one call, in the order they were added.
                    eventDao.resolveEventGroups(logoutEvents, null, null, null, null, 1);
                }
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed; events collected before it are not stored,
            // and the finally block still runs.
            FanOutLogTree log = AppLogger.rootTree;
            log.setTag("TrackerObserver");
            log.logError(e, "Error creating logout event.");
        } finally {
            // Reads AppSettings.driver again at this point rather than the snapshot taken at the
            // start.
            if (!keepLogout || DriverUtils.hasDriver(AppSettings.driver)) {
                ConnectionStatusHolder.INSTANCE.clearStatuses();
            }
        }
        // The Callable always completes with null; success is seen only in the stored events and
        // logs.
        return null;
    }
}
