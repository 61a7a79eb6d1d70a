/*
 * Turns current driver, truck, storage and position state into paired malfunction and
 * data-diagnostic records, so that a new record is made only when a condition flips. Each check
 * reads the driver, co-driver and truck from AppSettings and looks up the latest record for one
 * diagnostic key through EldEventDao. It adds a code 1 or code 3 record only when none exists or
 * the last one is the opposite code (2 or 4), and the reverse for clearing. New records come from
 * createEvent or createEventAtNow, take a location from a TruckLocationProvider snapshot, and are
 * either written through resolveEventGroups or appended to a list the caller passes in.
 * checkUnidentifiedMalfunction also refreshes unfinished records from a remote API and totals
 * unassigned driving time through adjustEventDurations, while sumEventDuration measures how long a
 * diagnostic stayed open within a time window.
 */
package unnamed;

import android.location.Location;
import android.os.Environment;
import android.os.StatFs;

import eld.jalvomex.backendapi.apiinterfaces.unidentifiedapiinterface.UnidentifiedRecords;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * Apart from checkMissingRequiredData, every member is static and works from AppSettings,
 * ConnectionStatusHolder and the DAO passed in, so instances matter only for that one method.
 */
public final class UnidentifiedEventChecker {
    /**
     * Only checkMissingRequiredData reads this; it takes its event DAO from getSettingsDao() and
     * its flag store from getBorderCrossingEventDao().
     */
    public final EldRoomDatabase database;

    /**
     * Uses the shared database instance returned by EldRoomDatabase.getInstance().
     */
    public UnidentifiedEventChecker() {
        this.database = EldRoomDatabase.getInstance();
    }

    /**
     * Lets a caller supply the database used by checkMissingRequiredData instead of the shared
     * instance.
     */
    public UnidentifiedEventChecker(EldRoomDatabase database) {
        this.database = database;
    }

    /**
     * Returns true as soon as one non-null, non-empty event is a driving or duty-status event that
     * has neither a valid coordinate pair nor a location description. A null or empty list gives
     * false. For example, [driving event with coordinates, duty event with no coordinates and no
     * description] gives true on the second element.
     */
    public static boolean hasActiveDrivingEvent(List<EldEvent> events) {
        boolean found = false;
        if (events != null && !events.isEmpty()) {
            boolean isActive = false;
            for (EldEvent event : events) {
                // Reset on every pass so the result reflects only the event that stopped the loop,
                // not an earlier one.
                isActive = false;
                if (event != null && !event.isEmpty() && (event.isDrivingEvent() || event.isDutyStatusEvent()) && !event.hasValidCoordinatesPair() && !event.hasLocationDescription()) {
                    isActive = true;
                }
                if (isActive)
                    break;
            }
            found = isActive;
        }
        return found;
    }

    /**
     * Writes a single key "5" record: code 3 when marked is true and code 4 when it is false.
     * checkUnidentifiedMalfunction passes true when unassigned driving exceeds 30 minutes and
     * false when it drops to 15 minutes or less.
     */
    public static void addUnidentifiedEvent(
            EldEventDao eventDao,
            SettingsVal.Driver driver,
            SettingsVal.Driver coDriver,
            SettingsVal.Truck truck,
            boolean marked
    ) {
        int eventCode = (marked ? 3 : 4);
        // A virtual driver passes this gate even when its settings are empty; only an empty,
        // non-virtual driver stops the write.
        if (driver.isEmpty() && !driver.isVirtual()) return;

        ArrayList<EldEvent> events = new ArrayList<>();
        EldEvent event = createEvent(driver, coDriver, truck, eventCode, "5");

        // The snapshot is taken before the gate below, so the location is fetched even when
        // nothing ends up being written.
        LocationSnapshot location = new TruckLocationProvider(AppSettings.logSession).getSnapshot(1, false);
        event.setLongitude(location.getLongitude());
        event.setLatitude(location.getLatitude());

        // This re-checks the truck currently held in AppSettings, not the truck argument, together
        // with needsLogout(); the record is written only when the truck is set and needsLogout()
        // is true.
        if (new SettingsVal.Truck(AppSettings.truck).isEmpty() || !ConnectionStatusHolder.INSTANCE.needsLogout())
            return;

        events.add(event);
        // The list holds exactly one record; resolveEventGroups is the single write path used
        // throughout this class.
        eventDao.resolveEventGroups(events, null, null, null, null, 1);
    }

    /**
     * Forwards to checkEngineSynchronization only when the truck is set and needsLogout() is true;
     * otherwise nothing is recorded and the events list is left unchanged.
     */
    public static void checkEngineSyncIfEnabled(
            EldEventDao eventDao,
            SettingsVal.Truck truck,
            ArrayList<EldEvent> events,
            Boolean condition,
            long eventTimestampMillis,
            BigDecimal totalVehicleMiles,
            BigDecimal engineHours
    ) {
        if (!truck.isEmpty() && ConnectionStatusHolder.INSTANCE.needsLogout()) {
            checkEngineSynchronization(eventDao, truck, events, condition, eventTimestampMillis, totalVehicleMiles, engineHours);
            return;
        }
        new EldEvent();
    }

    /**
     * Runs three independent checks for keys "E", "L" and "P" over rolling 24-hour windows. Each
     * check may add a code 1 or code 2 record to one shared list, and the list is written in a
     * single resolveEventGroups call at the end, so one pass can open one key and clear another.
     */
    public static void checkPowerAndEngineEvents(
            EldEventDao eventDao
    ) {

        SettingsVal.Driver driver = AppSettings.driver;

        SettingsVal.Truck truck = AppSettings.truck;


        // The null check must come before isEmpty(); the same needsLogout() gate is repeated
        // before each block and again before the write.
        if (truck == null || truck.isEmpty() || !ConnectionStatusHolder.INSTANCE.needsLogout()) {
            return;
        }
        // Requires a non-empty driver or a virtual one, the same rule addUnidentifiedEvent
        // applies.
        if (truck.isEmpty() || (driver.isEmpty() && !driver.isVirtual())) {
            return;
        }

        // Инициализация переменных
        SettingsVal.Driver driverP = AppSettings.getInactiveDriver();
        // Time zones don't change getTimeInMillis(), so todayMillis is simply the current instant
        // and the windows below are rolling 24-hour spans, not calendar days.
        Calendar calendar = Calendar.getInstance(driverP.getTimeZone(), Locale.US);
        calendar.setTimeZone(driver.getTimeZone());
        calendar.setTimeInMillis(System.currentTimeMillis());
        long todayMillis = calendar.getTimeInMillis();

        // Получение текущих событий
        EldEvent eventE = eventDao.findEventBySequence(truck.getTruckId(), "E");

        // Each lookup returns the latest record for its key on this truck, or null. That record
        // decides whether a new code 1 or code 2 record is needed, which prevents duplicates.
        EldEvent eventL = eventDao.findEventBySequence(truck.getTruckId(), "L");

        // power data diagnostic
        EldEvent eventP = eventDao.findEventBySequence(truck.getTruckId(), "P");

        // These records feed both sumEventDuration calls below; sumEventDuration does its own
        // filtering by key and by window.
        List<EldEvent> allEvents = eventDao.getAllEventsByDate(
                truck.getTruckId(), todayMillis
        );

        // The manager is used only for its eldEventDao, which serves the previous-record lookup in
        // the "P" check.
        MalfunctionEventManager manager = new MalfunctionEventManager(eventDao, null);

        ArrayList<EldEvent> events = new ArrayList<>();

        EldEvent event;

        // Обработка условия 30-минутного интервала
        if (!truck.isEmpty() && ConnectionStatusHolder.INSTANCE.needsLogout()) {
            driver = AppSettings.driver;
            SettingsVal.Driver coDriver = AppSettings.coDriver;
            // Despite its name, "hour" holds milliseconds: the total time key "2" records stayed
            // open (code 3 until code 4) in the last 24 hours.
            long hour = sumEventDuration(todayMillis, todayMillis - TimeUnit.HOURS.toMillis(24L), allEvents, "2");
            LocationSnapshot location = new TruckLocationProvider(AppSettings.logSession).getSnapshot(1, false);
            // Example: key "2" open from 10:00 to 10:20 and again from 11:00 to 11:15 gives 35
            // minutes, which is at least 30, so "E" is opened unless its last record is already
            // code 1.
            if (hour >= TimeUnit.MINUTES.toMillis(30L)) {
                if (eventE == null || eventE.isMalfunctionCode2()) {
                    event = createEvent(driver, coDriver, truck, 1, "E");
                    event.setLongitude(location.getLongitude());
                    event.setLatitude(location.getLatitude());
                    if (!truck.isEmpty() && ConnectionStatusHolder.INSTANCE.needsLogout()) {
                        events.add(event);
                    }
                }
            } else if (eventE != null && eventE.isMalfunctionCode1()) {
                event = createEvent(driver, coDriver, truck, 2, "E");
                event.setLongitude(location.getLongitude());
                event.setLatitude(location.getLatitude());
                if (!truck.isEmpty() && ConnectionStatusHolder.INSTANCE.needsLogout()) {
                    events.add(event);
                }
            }
        }

        if (!truck.isEmpty() && ConnectionStatusHolder.INSTANCE.needsLogout()) {
            driver = AppSettings.driver;
            SettingsVal.Driver coDriver = AppSettings.coDriver;
            // The same pattern applies to key "L", measured from key "6" records with a 60-minute
            // threshold.
            long hour = sumEventDuration(todayMillis, todayMillis - TimeUnit.HOURS.toMillis(24L), allEvents, "6");

            SettingsVal.Options option = AppSettings.options;
            if (hour >= TimeUnit.MINUTES.toMillis(60L)) {
                if (eventL == null || eventL.isMalfunctionCode2()) {
                    event = createEvent(driver, coDriver, truck, 1, "L");

                    TruckLocationProvider provider = new TruckLocationProvider(AppSettings.logSession);

                    if (option != null) {
                        boolean toUseProviderLocationForCalculation = option.isCanadaNewLogic();
                    }
                    // The second argument to getSnapshot is the inverse of isCanadaNewLogic().
                    // This dereferences option even though the check above allows it to be null.
                    LocationSnapshot location = provider.getSnapshot(1, !option.isCanadaNewLogic());
                    // With isCanadaNewLogic() the snapshot coordinates are stored. Otherwise both
                    // coordinates are set to the literal "X", and the phone's last known location,
                    // when there is one, goes into the separate phone fields.
                    if (option.isCanadaNewLogic()) {
                        event.setLatitude(location.getLatitude());
                        event.setLongitude(location.getLongitude());
                    } else {
                        event.setLatitude("X");
                        event.setLongitude("X");

                        Location lastLocation = AppSettings.lastLocation;
                        if (lastLocation != null) {
                            event.setLatitudePhone(String.valueOf(lastLocation.getLatitude()));
                            event.setLongitudePhone(String.valueOf(lastLocation.getLongitude()));
                        }
                    }

                    events.add(event);
                }
            } else if (eventL != null && eventL.isMalfunctionCode1()) {
                event = createEvent(driver, coDriver, truck, 2, "L");
                TruckLocationProvider provider = new TruckLocationProvider(AppSettings.logSession);

                if (option != null) {
                    boolean toUseProviderLocationForCalculation = option.isCanadaNewLogic();
                }
                // Turns off engine-based location on this provider before taking the snapshot for
                // the clearing record.
                provider.usesEngineLocation = false;
                LocationSnapshot location = provider.getSnapshot(1, !option.isCanadaNewLogic());

                event.setLatitude(location.getLatitude());
                event.setLongitude(location.getLongitude());
                events.add(event);

                // After the clearing record is built, the shared logSession drops its pending
                // location and its engine-location flag. It then takes the record's timestamp as
                // lastEventTime, or 0 when the timestamp is null.
                AppSettings.logSession.pendingLocation = null;
                AppSettings.logSession.usesEngineLocation = false;
                TruckLocationProvider logSessionProvider = AppSettings.logSession;

                Long eventTimestamp = event.getTimestamp();
                logSessionProvider.lastEventTime = eventTimestamp != null ? eventTimestamp : 0L;

            }
        }

        if (!truck.isEmpty() && ConnectionStatusHolder.INSTANCE.needsLogout()) {
            // Получение информации о драйвере
            driver = AppSettings.driver;
            SettingsVal.Driver coDriver = AppSettings.coDriver;

            // Определение времени за последние 24 часа
            long yesterdayTimestamp = todayMillis - TimeUnit.HOURS.toMillis(24L);

            // Records for the truck from the start of the 24-hour window onward. A null result
            // becomes an empty list, so the block below sees an empty list rather than null.
            List<EldEvent> events24 = eventDao.findMalfunctionsNot3After(truck.getTruckId(), yesterdayTimestamp);
            if (events24 != null) {
                if (events24.isEmpty()) {
                    new ArrayList<>();
                } else {
                    ListUtils.toMutableList(events24);
                }
            } else {
                events24 = new ArrayList<>();
            }
            boolean malfunction3;
            // The labeled block lets the loop end early through break with malfunction3 already
            // set to true. Every path that falls through sets it to false.
            powerCheck:
            {
                if (!events24.isEmpty()) {
                    if (events24.isEmpty()) {
                        malfunction3 = false;
                    } else {
                        // Used only in log text.
                        String dateString = new SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.US).format(new Date(yesterdayTimestamp));
                        int size = events24.size();
                        double durationInEngine = 0.0;
                        int durationInHours = 0;
                        // Adds up engine-hour and mile differences between each code 3 record in
                        // the window and the record before it. durationInEngine holds the
                        // engine-hour sum and durationInHours holds the whole-mile sum.
                        for (int index = 0; index < size; index++) {
                            EldEvent eldEvent = events24.get(index);
                            AppLogger.logger.tag("PowerDataDiag");
                            AppLogger.logger.log("Event - MalfunctionDataDiagnostic: " + eldEvent);
                            if (eldEvent.isMalfunctionCode3()) {
                                AppLogger.logger.tag("PowerDataDiag");
                                AppLogger.logger.log("is LOGGED before " + dateString + ": " + (eldEvent.getTimestamp() < yesterdayTimestamp));
                                // Code 3 records older than the window start add nothing.
                                if (eldEvent.getTimestamp() < yesterdayTimestamp)
                                    continue;

                                EldEventDao managerDao = manager.eldEventDao;
                                Long truckId = truck.getTruckId();
                                long eventTimestamp = eldEvent.getTimestamp();
                                // The comparison record comes from the manager's DAO; when it is
                                // missing, empty or has no timestamp, this code 3 record adds
                                // nothing.
                                EldEvent eldEvent2 = managerDao.findPreviousEventToDiagnosticNot4(truckId, eventTimestamp);

                                if (eldEvent2 != null && !eldEvent2.isEmpty() && eldEvent2.hasTimestamp()) {
                                    AppLogger.logger.tag("PowerDataDiag");
                                    AppLogger.logger.log("Diagnostic reason Event " + eldEvent2);
                                    if (!eldEvent2.isEmpty()) {
                                        // abs() makes the result independent of which record has
                                        // the larger reading. intValue() on the miles truncates,
                                        // so 1.9 miles counts as 1.
                                        double engineDifference = eldEvent.getEngineHours().subtract(eldEvent2.getEngineHours()).abs().doubleValue();
                                        int milesDifference = eldEvent.getTotalVehicleMilesClamped().subtract(eldEvent2.getTotalVehicleMilesClamped()).abs().intValue();
                                        AppLogger.logger.tag("PowerDataDiag");
                                        AppLogger.logger.log("Check Events  %s", engineDifference >= 0.1 && milesDifference >= 1);
                                        // A pair counts only when both readings moved: for example
                                        // 0.2 h and 3 mi are added, while 0.2 h and 0 mi are not.
                                        if (engineDifference >= 0.099 && milesDifference >= 1) {
                                            durationInEngine += engineDifference;
                                            durationInHours += milesDifference;
                                        }
                                    }
                                }
                            }
                            AppLogger.logger.tag("PowerDataDiag");
                            AppLogger.logger.log("Current durations by engine: " + durationInEngine + " by hours: " + durationInHours);
                            // This is tested after every record, not only code 3 ones. Two gaps of
                            // 0.3 h and 1 mi give 0.6 h and 2 mi, which ends the scan with
                            // malfunction3 true.
                            if (durationInEngine >= 0.5 && durationInHours >= 2) {
                                AppLogger.logger.tag("PowerDataDiag");
                                AppLogger.logger.log("PowerComplianceMalfunction reason for MALFUNCTION_LOGGED");
                                malfunction3 = true;
                                break powerCheck;
                            }

                        }
                        AppLogger.logger.tag("PowerDataDiag");
                        AppLogger.logger.log("PowerComplianceMalfunction reason for MALFUNCTION_CLEARED");
                        // The scan finished without reaching 0.5 engine hours together with 2
                        // miles.
                        malfunction3 = false;
                    }

                } else {
                    malfunction3 = false;
                }
            }

            // Инициализация объекта для получения местоположения
            TruckLocationProvider provider = new TruckLocationProvider(AppSettings.logSession);
            // The snapshot is taken whether or not a "P" record will be created.
            LocationSnapshot location = provider.getSnapshot(1, false);

            // Opens "P" with code 1 unless it is already open; the else branch clears it with code
            // 2 only when the last "P" record is code 1.
            if (malfunction3) {
                if (eventP == null || eventP.isMalfunctionCode2()) {
                    event = createEvent(driver, coDriver, truck, 1, "P");
                    event.setLongitude(location.getLongitude());
                    event.setLatitude(location.getLatitude());
                    events.add(event);
                }
            } else if (eventP != null && eventP.isMalfunctionCode1()) {
                event = createEvent(driver, coDriver, truck, 2, "P");
                event.setLongitude(location.getLongitude());
                event.setLatitude(location.getLatitude());
                events.add(event);
            }
        }
        // Final gate: if the truck was cleared or needsLogout() turned false during the checks,
        // nothing built above is written.
        if (truck.isEmpty() || !ConnectionStatusHolder.INSTANCE.needsLogout()) {
            return;
        }
        if (events.isEmpty()) {
            return;
        }
        eventDao.resolveEventGroups(events, null, null, null, null, 1);
    }

    /**
     * Toggles key "4" from the disconnected flag. true adds code 3 when there is no record or the
     * last is code 4; false adds code 4 only when the last is code 3. Nothing happens unless the
     * driver has a non-empty last driving record.
     */
    public static void checkDriverLoginCompliance(
            EldEventDao eventDao,
            boolean disconnected
    ) {
        SettingsVal.Driver driver = AppSettings.driver;
        SettingsVal.Driver coDriver = AppSettings.coDriver;
        boolean waitingForDriver;
        // waitingForDriver is true only for a non-empty driver with a pending login while
        // isCanadaNewLogic() is on; in that state the check returns without doing anything.
        if (driver.isEmpty() || !driver.isPendingLogin() || !AppSettings.options.isCanadaNewLogic()) {
            waitingForDriver = false;
        } else
            waitingForDriver = true;
        SettingsVal.Truck truck = new SettingsVal.Truck(AppSettings.truck);
        Long driverId = driver.getDriverId();

        EldEvent lastAvailableEvent = eventDao.findLastDriversDriving(driverId);

        if (lastAvailableEvent != null && !lastAvailableEvent.isEmpty()) {
            if (waitingForDriver != false) return; // return early if waiting for driver login
            // When the settings truck is empty or doesn't match the last driving record, the truck
            // described by that record is used instead.
            if (truck.isEmpty() || !(lastAvailableEvent.matchesTruckSettings(truck))) {
                // take the truck from the last event
                truck = lastAvailableEvent.buildTruckSettingsWithDetails(true);
            }
            // If the substitute truck still doesn't match, or the driver is empty, the method
            // stops with no write.
            if (driver.isEmpty() || truck.isEmpty() || !(lastAvailableEvent.matchesTruckSettings(truck))) {
                return;
            }

            ArrayList<EldEvent> events = new ArrayList<>();
            EldEvent eventWithDataDiagnostic = eventDao.findEventByKey(truck.getTruckId(), "4");

            if (disconnected) {
                if (eventWithDataDiagnostic == null || eventWithDataDiagnostic.isMalfunctionCode4()) {
                    EldEvent event = createEvent(driver, coDriver, truck, 3, "4");
                    setEventLocation(event);
                    events.add(event);
                }
            } else {
                if (eventWithDataDiagnostic != null && eventWithDataDiagnostic.isMalfunctionCode3()) {
                    EldEvent event = createEvent(driver, coDriver, truck, 4, "4");
                    setEventLocation(event);
                    events.add(event);
                }
            }
            // Unlike checkPowerAndEngineEvents, this call happens even when no record was created.
            eventDao.resolveEventGroups(events, null, null, null, null, 1);
        }

    }

    /**
     * Order matters: it raises the in-progress flag, refreshes unfinished local records from the
     * server, gathers unassigned driving records for a window through adjustEventDurations, totals
     * their time, toggles key "5" through addUnidentifiedEvent, and then lowers the flag.
     */
    public static void checkUnidentifiedMalfunction(
            EldEventDao eventDao,
            AppDatabase appDatabase
    ) {
        SettingKey settingKey = SettingKey.UNIDENTIFIED_MALFUNCTION_INPROGRESS;
        SettingsVal.Driver driver = new SettingsVal.Driver(AppSettings.driver);
        SettingsVal.Driver driver2 = new SettingsVal.Driver(AppSettings.coDriver);
        SettingsVal.Options options = new SettingsVal.Options(AppSettings.options);
        SettingsVal.Truck truck = new SettingsVal.Truck(AppSettings.truck);

        if (truck.isEmpty()) {
            return;
        }

        // Starts as an empty record and is replaced only under isCanadaNewLogic(). With the empty
        // record, the 14-day test below fails and the 7-day window is used.
        EldEvent lastAvailableEvent = new EldEvent();
        if (options.isCanadaNewLogic()) {
            // A virtual driver uses the last driving record on the device; a real driver uses
            // their own last duty record.
            if (driver.isVirtual()) {
                lastAvailableEvent = eventDao.findLastDrivingEvent();
            } else {
                lastAvailableEvent = eventDao.findLastDriverDutyEvent(driver.getDriverId());
            }
        }

        SettingsVal.Driver driverP = AppSettings.getInactiveDriver();
        Calendar calendar = Calendar.getInstance(driverP.getTimeZone(), Locale.US);
        calendar.setTimeZone(driver.getTimeZone());
        calendar.setTimeInMillis(System.currentTimeMillis());
        // As in checkPowerAndEngineEvents, this is the current instant. The calendar's driver time
        // zone matters only for the midnight calculation further down.
        long timestamp = calendar.getTimeInMillis();

        AppLogger.logger.tag("Unidentified");
        AppLogger.logger.log("TimeZone: %s", driver.getHomeTerminalTimezone());

        if (truck.isEmpty()) {
            return;
        }
        Long driverId = driver.getDriverId();

        ArrayList<EldEvent> events = new ArrayList<>();

        // All work, including setting and clearing the in-progress flag, happens only for a
        // non-empty or virtual driver.
        if ((!driver.isEmpty() || driver.isVirtual())) {
            EldEvent eldEvent = eventDao.findEventByKey(truck.getTruckId(), "5");

            // The flag stays TRUE while the work runs and is set to FALSE only at the end of this
            // block.
            appDatabase.putBoolean(settingKey, Boolean.TRUE);

            // API запрос
            UnidentifiedRecords.GetEventsRequest request = new UnidentifiedRecords.GetEventsRequest(driver.getOrgId(), truck.getTruckId(), true);
            // The history is limited to the last 24 hours.
            long displayEventsFrom = timestamp - TimeUnit.HOURS.toMillis(24L);
            ArrayList<EldEvent> allEvents = new ArrayList<>(eventDao.findAllEventsHistory(truck.getTruckId(), displayEventsFrom));
            if (!allEvents.isEmpty()) {
                ArrayList<EldEvent> events2 = new ArrayList<>();
                // Only records that EldEvent.isUnfinishedEvent accepts are candidates for
                // replacement by server data.
                for (EldEvent event : allEvents) {
                    if (EldEvent.isUnfinishedEvent(event)) {
                        events2.add(event);
                    }
                }
                if (!events2.isEmpty()) {
                    try {
                        // execute() is Retrofit's synchronous call, so this blocks the calling
                        // thread until the response arrives or fails.
                        retrofit2.Response apiResponse = ((UnidentifiedRecordsApi) AppContainer.createApi(false, true).create(UnidentifiedRecordsApi.class)).getUnidentifiedEventsByTruckId(request).execute();
                        // Both a successful raw HTTP status and a non-null body with no error body
                        // are needed before the body is cast and read.
                        if (apiResponse.raw().isSuccessful()) {
                            Object body = apiResponse.body();
                            if (body != null && apiResponse.errorBody() == null) {
                                List<EldEvent> unidentifiedEvents = ((UnidentifiedRecords.GetEventsResponse) body).getUnidentifiedEventsList();
                                if (unidentifiedEvents != null && !unidentifiedEvents.isEmpty()) {
                                    Long truckId = truck.getTruckId();

                                    ArrayList<EldEvent> filteredCopy =
                                            new ArrayList<>();

                                    // Server records for other trucks are dropped before replacing
                                    // the local unfinished ones.
                                    for (EldEvent event : unidentifiedEvents) {
                                        if (event.matchesTruckId(truckId)) {
                                            filteredCopy.add(event);
                                        }
                                    }
                                    eventDao.replaceUnidentifiedEvents(events2, filteredCopy);
                                }
                            }
                        }
                    } catch (Exception e) {
                        AppLogger.logger.tag("MalfunctionData");
                        AppLogger.logger.logError(e);
                    }
                }
            }
            // The window depends on the last key "5" record. When it is open (code 3), the window
            // is 7 or 14 days back to midnight; when there is none or it is code 4, the window is
            // 24 hours. A record with any other code gets no window, and events stays empty.
            if (eldEvent != null && !eldEvent.isMalfunctionCode4()) {
                if (eldEvent.isMalfunctionCode3()) {
                    // Получение записей для грузовика и времени
                    long changesFrom;
                    // The 14-day window needs a non-empty last record whose rule country maps to a
                    // duty cycle value of 14.
                    if (lastAvailableEvent != null && !lastAvailableEvent.isEmpty() && driver.getDutyCycleValue(lastAvailableEvent.getRuleCountry()) == 14) {
                        // 14 суток
                        changesFrom = timestamp - TimeUnit.DAYS.toMillis(14L);
                    } else {
                        // Иначе 7 суток
                        changesFrom = timestamp - TimeUnit.DAYS.toMillis(7L);
                    }
                    // Moves the calendar to 00:00:00 of today in the driver's time zone, keeping
                    // the current millisecond field.
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

                    // Subtracts the time elapsed since midnight. For example, at 15:30 with a
                    // 7-day span, changesFrom becomes 00:00 seven days ago.
                    changesFrom = changesFrom - (timestamp - calendar.getTimeInMillis());

                    ArrayList<EldEvent> events3 = new ArrayList<>(eventDao.findEventsWithTVDAfter(truck.getTruckId(), changesFrom));
                    // The anchor is taken from the end of the TVD list with ListUtil.getFromEnd.
                    // If that gives nothing, the first record of the full history since
                    // changesFrom is used instead.
                    EldEvent eldEvent3 = (events3.isEmpty()) ? null : (EldEvent) ListUtil.getFromEnd(1, events3);
                    if (eldEvent3 == null || eldEvent3.isEmpty()) {
                        ArrayList<EldEvent> events4 = new ArrayList<>(eventDao.findAllEventsHistory(truck.getTruckId(), changesFrom));
                        eldEvent3 = (events4.isEmpty()) ? null : (EldEvent) events4.get(0);
                    }
                    // Fills events with the anchor, clipped to changesFrom, and the driver or
                    // unassigned records after it.
                    adjustEventDurations(eventDao, eldEvent3, truck.getTruckId(), driverId, changesFrom, timestamp, events);
                }
            } else {
                // Изменяет продолжительность событий за последние 24 часа.
                long changesFrom = timestamp - TimeUnit.HOURS.toMillis(24L);
                ArrayList<EldEvent> events3 = new ArrayList<>(eventDao.findEventsWithTVDAfter(truck.getTruckId(), changesFrom));
                EldEvent eldEvent2 = (events3.isEmpty()) ? null : (EldEvent) ListUtil.getFromEnd(1, events3);
                if (eldEvent2 == null || eldEvent2.isEmpty()) {
                    ArrayList<EldEvent> events5 = new ArrayList<>(eventDao.findAllEventsHistory(truck.getTruckId(), changesFrom));
                    eldEvent2 = (events5.isEmpty()) ? null : (EldEvent) events5.get(0);
                }
                // Same anchor selection and collection as above, over the last 24 hours.
                adjustEventDurations(eventDao, eldEvent2, truck.getTruckId(), driverId, changesFrom, timestamp, events);
            }

            // total unidentified driving time
            long unidentifiedDuration = 0;
            // Counts only unassigned records whose driving state is code 3. A set duration is used
            // as it is; an unset one is measured to the next record, or up to now for the last
            // record.
            for (int i = 0; i < events.size(); i++) {
                EldEvent event = events.get(i);
                if (event.isUnassignedDriverEvent() && event.isActiveDrivingCode3()) {
                    if (events.size() > i + 1) {
                        if (event.isDurationUnset()) {
                            EldEvent nextEvent = events.get(i + 1);
                            // The gap counts only when the next record is valid, has coordinates,
                            // belongs to no driver or to this driver, and is driving or has a
                            // non-zero duty status. For example, 10:00 to a valid 10:40 record
                            // adds 40 minutes.
                            if (nextEvent != null && !nextEvent.isEmpty() && nextEvent.hasValidCoordinates()
                                    && (nextEvent.isUnassignedDriverEvent() || nextEvent.matchesDriverId(driverId))) {
                                if (nextEvent.isDrivingEvent()) {
                                    unidentifiedDuration += Math.abs(nextEvent.getTimestamp().longValue() - event.getTimestamp().longValue());
                                } else if (nextEvent.isDutyStatusNonZero()) {
                                    unidentifiedDuration += Math.abs(nextEvent.getTimestamp().longValue() - event.getTimestamp().longValue());
                                }
                            }
                        } else {
                            unidentifiedDuration += event.getDuration();
                        }
                    } else if (event.isDurationUnset()) {
                        // the last event is still open
                        unidentifiedDuration += Math.abs(timestamp - event.getTimestamp().longValue());
                    } else {
                        unidentifiedDuration += event.getDuration();
                    }
                }
            }


            // Обработка результатов
            if (eldEvent == null || eldEvent.isMalfunctionCode4()) {
                // Если накопленное время больше 30 минут, вызываем addUnidentifiedEvent
                if (unidentifiedDuration > TimeUnit.MINUTES.toMillis(30L) && !events.isEmpty()) {
                    // More than 30 minutes opens key "5"; between 15 and 30 minutes nothing
                    // changes, so the state doesn't flip back and forth around one limit.
                    addUnidentifiedEvent(eventDao, driver, driver2, truck, true);
                }
            } else if (eldEvent.isMalfunctionCode3() && unidentifiedDuration <= TimeUnit.MINUTES.toMillis(15L)) {
                // An open key "5" is cleared once unassigned time is 15 minutes or less; 20
                // minutes, for example, leaves it open.
                addUnidentifiedEvent(eventDao, driver, driver2, truck, false);
            }
            // Skipped if an exception escapes the DAO calls above, in which case the flag stays
            // TRUE.
            appDatabase.putBoolean(settingKey, Boolean.FALSE);
        }
    }

    /**
     * Opens or clears key "R" depending on free space on the data partition. Below 5 MB it adds
     * code 1 unless the key is already open; above 5 MB it adds code 2 only for a code 1 record
     * more than 60 seconds old. At exactly 5 MB nothing changes.
     */
    public static void checkLowStorageMalfunction(EldEventDao eventDao) {
        // Получаем параметры хранилища устройства
        StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        // The long multiplication runs before the division, so large partitions don't overflow
        // int. The result is truncated to whole megabytes, so 4.9 MB counts as 4.
        int storageSpace = (int) ((long) statFs.getAvailableBlocks() * statFs.getBlockSize() / 1048576L); // перевод в мегабайты

        // Получаем информацию о драйвере и грузовике
        SettingsVal.Driver driver = AppSettings.driver;
        SettingsVal.Driver driver2 = AppSettings.coDriver;
        SettingsVal.Truck truck = new SettingsVal.Truck(AppSettings.truck);

        // Получаем событие для текущего драйвера или грузовика
        EldEvent eldEvent = (!driver.isEmpty() && !driver.isVirtual()) ? eventDao.findLastDriversDriving(driver.getDriverId()) : (driver.isEmpty() && driver.isVirtual()) ? eventDao.findLastTruckDriving(truck.getTruckId()) : null;
        if (eldEvent == null || eldEvent.isEmpty()) {
            return;
        }
        // Проверяем, существует ли грузовик для события
        if (truck.isEmpty() || !(eldEvent.matchesTruckSettings(truck))) {
            // As in checkDriverLoginCompliance, a missing or mismatched settings truck is replaced
            // by the truck from the record.
            truck = eldEvent.buildTruckSettingsWithDetails(true);
        }
        if (truck.isEmpty() || !(eldEvent.matchesTruckSettings(truck))) {
            return;
        }
        ArrayList<EldEvent> eventList = new ArrayList<>();
        EldEvent eldEvent2 = eventDao.findEventByCode(truck.getTruckId(), "R");


        if (storageSpace < 5) {
            // Если свободного места меньше 5 МБ
            if (eldEvent2 == null || eldEvent2.isMalfunctionCode2()) {
                EldEvent event = createEvent(driver, driver2, truck, 1, "R");
                setEventLocation(event);
                eventList.add(event);
            }
        } else if (storageSpace > 5) {
            // Если свободного места больше 5 МБ
            if (eldEvent2 != null && eldEvent2.isMalfunctionCode1() && System.currentTimeMillis() - eldEvent2.getTimestamp() > TimeUnit.SECONDS.toMillis(60L)) {
                // Clearing also needs the code 1 record to be over 60 seconds old, so a record
                // opened less than a minute ago stays open even if space has recovered.
                EldEvent event = createEvent(driver, driver2, truck, 2, "R");
                setEventLocation(event);
                eventList.add(event);
            }
        }
        // Called even when eventList is empty.
        eventDao.resolveEventGroups(eventList, null, null, null, null, 1);
    }

    /**
     * Doesn't write anything itself: it appends at most one key "6" record to the caller's events
     * list. Code 3 is added when GPS isn't locked and there is no record or the last is code 4;
     * code 4 is added when GPS is locked, gpsStatus is above 0 and the last record is code 3.
     */
    public static void checkPositionDataDiagnostic(
            EldEventDao eventDao,
            LocationBuilder locationBuilder,
            ArrayList<EldEvent> events,
            long eventTimestampMillis,
            BigDecimal totalVehicleMiles,
            BigDecimal engineHours
    ) {
        // Проверяем, установлено ли местоположение
        if (locationBuilder == null) {
            return;
        }
        // Получаем информацию о грузовике, водителе и со-водителе
        SettingsVal.Truck truck = new SettingsVal.Truck(locationBuilder.truck);
        SettingsVal.Driver driver = new SettingsVal.Driver(AppSettings.driver);
        SettingsVal.Driver driver2 = new SettingsVal.Driver(AppSettings.coDriver);

        // Проверки на пустоту грузовика и состояние трекер стейта
        if (truck.isEmpty() || !ConnectionStatusHolder.INSTANCE.needsLogout()) {
            return;
        }

        // Массив для хранения событий
        ArrayList<EldEvent> events2 = new ArrayList<>();
        EldEvent eldEvent2 = eventDao.findEventBySequence(truck.getTruckId(), "6");

        if (!locationBuilder.gpsLocked) {
            if (eldEvent2 == null || eldEvent2.isMalfunctionCode4()) {
                EldEvent event = createEventAtNow(driver, driver2, totalVehicleMiles, engineHours, truck, 3, "6");
                // Получаем текущее местоположение
                LocationSnapshot location = new TruckLocationProvider(AppSettings.logSession).getSnapshot(1, false);
                event.setLongitude(location.getLongitude());
                event.setLatitude(location.getLatitude());
                // The record keeps the caller's odometer and engine hours but takes the caller's
                // event time in place of the current time set by createEventAtNow.
                event.setTimestamp(eventTimestampMillis);
                events2.add(event);
                AppLogger.logger.tag("MalfunctionData");
                AppLogger.logger.log("MalfunctionEvent by DATA_DIAGNOSTIC_POSITION is EVENT_CODE_DATA_DIAGNOSTIC_LOGGED");
            }
        } else {
            // A locked GPS alone is not enough to clear; gpsStatus must also be positive.
            if (locationBuilder.gpsStatus > 0 && eldEvent2 != null && eldEvent2.isMalfunctionCode3()) {
                EldEvent event = createEventAtNow(driver, driver2, totalVehicleMiles, engineHours, truck, 4, "6");
                // Получаем текущее местоположение
                LocationSnapshot location = new TruckLocationProvider(AppSettings.logSession).getSnapshot(1, false);
                event.setLongitude(location.getLongitude());
                event.setLatitude(location.getLatitude());
                event.setTimestamp(eventTimestampMillis);
                events2.add(event);
                AppLogger.logger.tag("MalfunctionData");
                AppLogger.logger.log("MalfunctionEvent by DATA_DIAGNOSTIC_POSITION (PT30 gps) is EVENT_CODE_DATA_DIAGNOSTIC_CLEARED");
            }
        }
        // If the truck or needsLogout() changed while the record was built, it is discarded and
        // the caller's list is left untouched.
        if ((truck.isEmpty() || !ConnectionStatusHolder.INSTANCE.needsLogout()) && !events2.isEmpty()) {
            events2.clear();
            return;
        }
        // Добавляем события в основной массив
        events.addAll(events2);
    }

    /**
     * Returns true only when eventList was changed. When condition is true, it appends a code 3
     * key "1" record built from eldEvent. When condition is false, it inserts a code 4 record just
     * after the first qualifying record in eventList.
     */
    public static boolean checkPowerComplianceDataDiagnostic(EldEventDao eventDao, List<EldEvent> eventList, boolean condition, EldEvent eldEvent) {

        SettingsVal.Truck truck = new SettingsVal.Truck(AppSettings.truck);
        SettingsVal.Driver driver = new SettingsVal.Driver(AppSettings.driver);
        SettingsVal.Driver driver2 = new SettingsVal.Driver(AppSettings.coDriver);

        if (truck.isEmpty() || !ConnectionStatusHolder.INSTANCE.needsLogout()) {
            return false;
        }

        TreeMap<Integer, EldEvent> tempMap = new TreeMap<>();
        ArrayList<EldEvent> mainEvents = new ArrayList<>();
        AppLogger.logger.tag("MalfunctionData");
        AppLogger.logger.log("DataDiagnosticEvent TRY TO CREATE - checkPowerComplianceDataDiagnostic condition - %s  condition == %s", condition ? "for Logged" : "for Clear", condition);
        // The latest key "1" record decides whether logging (none or code 4) or clearing (code 3)
        // is allowed.
        EldEvent eventInResolvingGroup = eventDao.findEventBySequence(truck.getTruckId(), "1");

        if (condition) {
            AppLogger.logger.tag("MalfunctionData");
            AppLogger.logger.log("DataDiagnosticEvent TRY TO CREATE - checkPowerComplianceDataDiagnostic ----------  %s", eventInResolvingGroup == null || eventInResolvingGroup.isMalfunctionCode4());
            if (eventInResolvingGroup == null || eventInResolvingGroup.isMalfunctionCode4()) {
                AppLogger.logger.tag("MalfunctionData");
                AppLogger.logger.log("DataDiagnosticEvent TRY TO CREATE - checkPowerComplianceDataDiagnostic LOGGED");

                // Create logged event
                EldEvent event = createDiagnosticEvent(eldEvent, truck, 3);
                // createDiagnosticEvent copies the driver ids from eldEvent; this then sets the
                // drivers from the current settings.
                event.assignDrivers(driver, driver2);

                LocationSnapshot location = new TruckLocationProvider(AppSettings.logSession).getSnapshot(1, false);
                event.setLongitude(location.getLongitude());
                event.setLatitude(location.getLatitude());

                mainEvents.add(event);

                AppLogger.logger.tag("MalfunctionData");
                AppLogger.logger.log("CREATE PowerComplianceDataDiagnostic LOGGED by DATA_DIAGNOSTIC_POWER is EVENT_CODE_DATA_DIAGNOSTIC_LOGGED Odometer: %s EngineHours: %s", event.getTotalVehicleMilesClamped().toPlainString(), event.getEngineHours().toPlainString());
            }
        } else {
            if (eventInResolvingGroup != null && eventInResolvingGroup.isMalfunctionCode3()) {
                AppLogger.logger.tag("MalfunctionData");
                AppLogger.logger.log("DataDiagnosticEvent TRY TO CREATE - checkPowerComplianceDataDiagnostic CLEAR");
                // Iterates over a copy, and each element is wrapped in new EldEvent, so the scan
                // itself doesn't change eventList.
                ArrayList<EldEvent> listWithLeft = new ArrayList<>(eventList);
                for (int i = 0; i < listWithLeft.size(); i++) {
                    EldEvent eldEvent2 = new EldEvent(listWithLeft.get(i));
                    boolean malfunction = eldEvent2.isType9Event();

                    // Type 9 records and records whose status isn't active are skipped and can't
                    // serve as the anchor.
                    if (malfunction || !eldEvent2.isRecordStatusActive()) {
                        continue;
                    }
                    boolean flag = false;

                    // Malfunction records for "P" or "1" are excluded as anchors, so a clear is
                    // never placed next to another record of these keys.
                    if (eldEvent2.isMalfunctionType() && ("P".equalsIgnoreCase(eldEvent2.getMalfunctionDiagnosticCode()) || "1".equalsIgnoreCase(eldEvent2.getMalfunctionDiagnosticCode()))) {
                        flag = true;
                    }

                    // The first record of any listed kind ends the scan through the break, whether
                    // or not a clear was created. The clear is built only when that record is on
                    // the same truck and has both engine hours and miles.
                    if (eldEvent2.isDrivingEvent() || eldEvent2.isMalfunctionType() && !flag || eldEvent2.isType2Event() || eldEvent2.isDutyStatusEvent() || eldEvent2.isDataTransferEvent() || eldEvent2.isCoDriverLogEvent()) {
                        boolean matches = !eldEvent2.isEmpty() && eventInResolvingGroup.isSameTruck(eldEvent2);
                        if (matches && !eldEvent2.hasNoEngineHours() && !eldEvent2.hasNoVehicleMiles()) {
                            EldEvent eventCleared = createDiagnosticEvent(eldEvent2, truck, 4);
                            LocationSnapshot location = new TruckLocationProvider(AppSettings.logSession).getSnapshot(1, false);
                            eventCleared.setLongitude(location.getLongitude());
                            eventCleared.setLatitude(location.getLatitude());

                            AppLogger.logger.tag("MalfunctionData");
                            AppLogger.logger.log("CREATE PowerComplianceDataDiagnostic CLEAR - by DATA_DIAGNOSTIC_POWER is EVENT_CODE_DATA_DIAGNOSTIC_CLEARED Odometer: %s EngineHours: %s", eventCleared.getTotalVehicleMilesClamped().toPlainString(), eventCleared.getEngineHours().toPlainString());

                            // collect clear event
                            int nextIndex = (i + 1) + tempMap.size();//with previous
                            // tempMap is still empty here, because the loop breaks right after, so
                            // the key is i + 1. For example, an anchor at index 2 gives key 3,
                            // which places the clear directly after it.
                            tempMap.put(nextIndex, eventCleared);
                            AppLogger.logger.tag("MalfunctionData");
                            AppLogger.logger.log("TempMap size: %s nextIndex: %s", tempMap.size(), nextIndex);
                        }
                        break;
                    }
                }
            }
        }
        // A truck or needsLogout() change during the scan discards both the clear and the logged
        // record.
        if (new SettingsVal.Truck(AppSettings.truck).isEmpty() || !ConnectionStatusHolder.INSTANCE.needsLogout()) {
            tempMap.clear();
            return false;
        }

        if (!tempMap.isEmpty()) {
            //rebuild list with clear events from tempMap
            rebuildMainList(tempMap, eventList);
            return true;
        } else {
            if (!mainEvents.isEmpty()) {
                eventList.addAll(mainEvents);
                return true;
            }
        }
        return false;
    }

    /**
     * Odometer and engine hours come from the truck's latest values, or zero when the truck is
     * empty or lacks them. Driver ids, org and timestamp come from the source record, and the key
     * is always "1".
     */
    public static EldEvent createDiagnosticEvent(EldEvent event, SettingsVal.Truck truck, int code) {
        BigDecimal totalVehicleMiles = (truck.isEmpty() || !truck.hasLatestOdometer()) ? new BigDecimal("0") : truck.getLatestOdometerDecimal();
        BigDecimal engineHours = (truck.isEmpty() || !truck.hasLatestEngineHours()) ? new BigDecimal("0.0") : truck.getEngineHoursDecimal();
        return EventCodeText.buildEvent(event.getDriverId(), event.getCoDriverId(), event.getTimestamp(), truck, totalVehicleMiles, engineHours, event.getOrgId(), code, "1");
    }

    /**
     * Reads odometer and engine hours for the truck through EventCodeText and timestamps the
     * record with the current time.
     */
    public static EldEvent createEvent(SettingsVal.Driver driver, SettingsVal.Driver coDriver, SettingsVal.Truck truck, int eventCode, String malfunctionCode) {
        BigDecimal odometer = EventCodeText.getTotalVehicleMiles(truck);
        BigDecimal engine = EventCodeText.getTotalEngineHours(truck);

        return createEventAtNow(driver, coDriver, odometer, engine, truck, eventCode, malfunctionCode);
    }

    public static EldEvent createEventAtNow(SettingsVal.Driver driver, SettingsVal.Driver coDriver, BigDecimal totalVehicleMiles, BigDecimal engineHours, SettingsVal.Truck truck, int eventCode, String malfunctionCode) {
        // Callers that need the time of the triggering event overwrite this with setTimestamp
        // afterwards.
        long timestamp = System.currentTimeMillis();
        return EventCodeText.buildEvent(driver.getDriverId(), coDriver.getDriverId(), timestamp, truck, totalVehicleMiles, engineHours, driver.getOrgId(), eventCode, malfunctionCode);
    }

    /**
     * Returns the milliseconds during which reasonCode records were open (a code 3 until the next
     * code 4) inside [displayEventsFrom, currentTimestamp]. Example: code 3 at hour 2, code 4 at
     * hour 2.5, code 3 at hour 23, window end at hour 24 gives 30 + 60 = 90 minutes. A null list
     * gives 0.
     */
    public static long sumEventDuration(long currentTimestamp, long displayEventsFrom, List<EldEvent> events, String reasonCode) {
        if (events == null) {
            return 0;
        } else {
            long duration = 0;
            ArrayList<EldEvent> nonNullEvent = new ArrayList<>();
            for (EldEvent event : events) {
                if (event != null && event.matchesMalfunctionCode(reasonCode))
                    nonNullEvent.add(event);
            }

            ArrayList<EldEvent> orderedEvents = new ArrayList<>(nonNullEvent);
            EldEvent.sortByTimestamp(orderedEvents, true);
            // Finds the latest matching record at or before the window start.
            EldEvent lastEventBeforeStart = EldEvent.findLatestEvent(CollectionUtils.filterIterable(orderedEvents, event -> EldEvent.isBeforeOrAt(displayEventsFrom, (EldEvent) event)));
            ArrayList<EldEvent> filteredEvents = new ArrayList<>();
            // If that record is code 3 and strictly before the start, the record was already open
            // when the window began. It is moved to the window start and placed first, so only the
            // part inside the window counts.
            if (lastEventBeforeStart != null && !lastEventBeforeStart.isEmpty() && lastEventBeforeStart.getTimestamp() < displayEventsFrom && lastEventBeforeStart.isMalfunctionCode3()) {
                lastEventBeforeStart.setTimestamp(displayEventsFrom);
                filteredEvents.add(lastEventBeforeStart);
            }
            filteredEvents.addAll(CollectionUtils.filterIterable(orderedEvents, event -> EldEvent.isWithinTimeRange(displayEventsFrom, currentTimestamp, (EldEvent) event)));

            for (int i = 0; i < filteredEvents.size(); i++) {
                boolean isFirst = i == 0;
                EldEvent orderedEvent = filteredEvents.get(i);
                if (orderedEvent != null && !orderedEvent.isEmpty()) {
                    // A leading code 4 means the record was open from before the window, so the
                    // time from the window start to it is counted.
                    if (isFirst && orderedEvent.isMalfunctionCode4()) {
                        duration += Math.abs(orderedEvent.getTimestamp() - displayEventsFrom);
                    }
                    if (orderedEvent.isMalfunctionCode3()) {
                        // A code 3 adds time only when the next record is code 4; when it is the
                        // last record, it counts until currentTimestamp.
                        if (filteredEvents.size() > i + 1) {
                            EldEvent orderedEvent2 = filteredEvents.get(i + 1);
                            if (orderedEvent2 != null && orderedEvent2.isMalfunctionCode4()) {
                                duration += Math.abs(orderedEvent2.getTimestamp() - orderedEvent.getTimestamp());
                            }
                        } else {
                            duration += Math.abs(currentTimestamp - orderedEvent.getTimestamp());
                        }
                    }
                }
            }
            return duration;
        }
    }


    /**
     * Logs key "2" (condition TRUE) using the time, miles and engine hours of the given record.
     */
    public static EldEvent checkEngineSyncFromEvent(
            EldEventDao eventDao,
            SettingsVal.Truck truck,
            ArrayList<EldEvent> eventList,
            EldEvent eldEvent
    ) {
        return checkEngineSynchronization(eventDao, truck, eventList, Boolean.TRUE, eldEvent.getTimestamp(), eldEvent.getTotalVehicleMilesValue(), eldEvent.getEngineHoursValue());
    }

    /**
     * Toggles key "2". When condition is true it adds code 3 if there is no record or the last is
     * code 4. When condition is false it adds code 4 if miles exceed 1 and the last record is code
     * 3. It returns a copy of the new record, an empty EldEvent when nothing was built, or null
     * when a record was built for an empty truck.
     */
    public static EldEvent checkEngineSynchronization(
            EldEventDao eventDao,
            SettingsVal.Truck truck,
            List<EldEvent> eventList,
            Boolean condition,
            long eventTimestamp,
            BigDecimal totalVehicleMiles,
            BigDecimal engineHours
    ) {
        // Логика проверки
        SettingsVal.Driver driver = new SettingsVal.Driver(AppSettings.driver);
        SettingsVal.Driver driver2 = new SettingsVal.Driver(AppSettings.coDriver);
        AppLogger.logger.tag("MalfunctionData");
        AppLogger.logger.log("MalfunctionEvent TRY TO CREATE - checkEngineSynchronizationDataDiagnostic");
        ArrayList<EldEvent> events2 = new ArrayList<>();
        EldEvent eldEvent2 = new EldEvent();

        EldEvent eventInResolvingGroup = eventDao.findEventBySequence(truck.getTruckId(), "2");
        // condition is unboxed here, so a null Boolean throws NullPointerException.
        if (condition) {
            if (eventInResolvingGroup == null || eventInResolvingGroup.isMalfunctionCode4()) {
                // Логика для события логированной неисправности
                EldEvent eldEvent = createEventAtNow(driver, driver2, totalVehicleMiles, engineHours, truck, 3, "2");
                LocationSnapshot location = new TruckLocationProvider(AppSettings.logSession).getSnapshot(1, false);
                eldEvent.setLongitude(location.getLongitude());
                eldEvent.setLatitude(location.getLatitude());
                eldEvent.setTimestamp(eventTimestamp);
                eldEvent2 = new EldEvent(eldEvent);
                events2.add(eldEvent);
                AppLogger.logger.tag("MalfunctionData");
                // The null checks keep this log from failing when the values are missing.
                AppLogger.logger.log("MalfunctionEvent by ENGINE_SYNCHRONIZATION is EVENT_CODE_DATA_DIAGNOSTIC_LOGGED Odometer: %s EngineHours: %s", (totalVehicleMiles == null) ? 0 : totalVehicleMiles.toPlainString(), (engineHours != null) ? engineHours.toPlainString() : 0);
            }
        } else if (totalVehicleMiles.compareTo(new BigDecimal("1")) > 0 && eventInResolvingGroup != null && eventInResolvingGroup.isMalfunctionCode3()) {
            // Логика для события исправленной неисправности
            EldEvent eldEvent = createEventAtNow(driver, driver2, totalVehicleMiles, engineHours, truck, 4, "2");
            LocationSnapshot location = new TruckLocationProvider(AppSettings.logSession).getSnapshot(1, false);
            eldEvent.setLongitude(location.getLongitude());
            eldEvent.setLatitude(location.getLatitude());
            eldEvent.setTimestamp(eventTimestamp);
            eldEvent2 = new EldEvent(eldEvent);
            events2.add(eldEvent);
            AppLogger.logger.tag("MalfunctionData");
            AppLogger.logger.log("MalfunctionEvent by ENGINE_SYNCHRONIZATION is EVENT_CODE_DATA_DIAGNOSTIC_CLEARED Odometer: %s EngineHours: %s", totalVehicleMiles.toPlainString(), (engineHours != null) ? engineHours.toPlainString() : 0);
        }
        // Returns null only when a record was built and the truck is empty; an empty truck with
        // nothing built still returns the empty EldEvent.
        if (truck.isEmpty() && !events2.isEmpty()) {
            events2.clear();
            return null;
        }
        // A null eventList is allowed; the record is then only returned.
        if (eventList != null) {
            eventList.addAll(events2);
        }
        return eldEvent2;
    }

    /**
     * Uses an unassigned anchor record to collect into leavedDrivingRecords the driver's or
     * unassigned records after changesFrom. The anchor is changed in place: its start moves up to
     * changesFrom and its duration is cut to the part after it.
     */
    public static void adjustEventDurations(
            EldEventDao eventDao,
            EldEvent event,
            Long truckId,
            Long driverId,
            long changesFrom,
            long timestamp,
            ArrayList<EldEvent> leavedDrivingRecords
    ) {
        // Only a non-empty anchor that is unassigned and passes isDriverOrUnassignedDuty is
        // processed; anything else leaves the list unchanged.
        if (event == null || event.isEmpty() || !event.isUnassignedDriverEvent() || !event.isDriverOrUnassignedDuty()) {
            return;
        }

        long timestamp2 = event.getTimestamp();
        List<EldEvent> driverEvents = eventDao.findDriverEventsBetween(
                driverId, truckId, timestamp2, timestamp
        );

        if (driverEvents == null || driverEvents.isEmpty()) {
            return;
        }

        // Element 0 of driverEvents is never added itself; the anchor takes its place, and each
        // pass looks at the element after i.
        for (int i = 0; i < driverEvents.size(); i++) {
            boolean isFirst = i == 0;
            if (driverEvents.size() > i + 1) {
                EldEvent currentEvent = driverEvents.get(i + 1);
                if (currentEvent == null || currentEvent.isEmpty()) {
                    continue;
                }

                boolean matchesDriver = currentEvent.isUnassignedDriverEvent()
                        || currentEvent.matchesDriverId(driverId);
                // When a later record is after changesFrom and belongs to no driver or to this
                // driver, it is kept. On the first pass the clipped anchor is added before it.
                if (currentEvent.getTimestamp() > changesFrom && matchesDriver) {
                    if (isFirst) {
                        if (!event.isDurationUnset()) {
                            // Clipping example: start 400, duration 900 and changesFrom 1000 give
                            // an end of 1300, so the duration becomes 300 and the start becomes
                            // 1000. With duration 500 the end is 900, which is not after 1000, so
                            // the duration becomes 0.
                            long duration = event.getDuration() + timestamp2;
                            if (duration > changesFrom) {
                                if (changesFrom >= timestamp2) {
                                    duration -= changesFrom;
                                } else {
                                    duration = event.getDuration();
                                }
                                event.setDuration(duration);
                            } else {
                                event.setDuration(0L);
                            }
                        }

                        if (changesFrom > timestamp2) {
                            event.setTimestamp(changesFrom);
                        }

                        leavedDrivingRecords.add(event);
                    }
                    leavedDrivingRecords.add(currentEvent);
                    continue;
                }
                // A matching record at or before changesFrom drops everything collected so far.
                if (!leavedDrivingRecords.isEmpty() && matchesDriver) {
                    leavedDrivingRecords.clear();
                }
                continue;
            }

            // Reached only on the last pass. The anchor is added here only when driverEvents has a
            // single element.
            if (isFirst) {
                if (!event.isDurationUnset()) {
                    long duration = event.getDuration() + timestamp2;
                    if (duration > changesFrom) {
                        if (changesFrom >= timestamp2) {
                            duration -= changesFrom;
                        } else {
                            duration = event.getDuration();
                        }
                        event.setDuration(duration);
                    } else {
                        event.setDuration(0L);
                    }
                }

                if (changesFrom > timestamp2) {
                    event.setTimestamp(changesFrom);
                }

                leavedDrivingRecords.add(event);
            }
        }
    }


    /**
     * Puts a snapshot location on the record when it belongs to the truck currently in
     * AppSettings; otherwise both coordinates are set to the literal "X".
     */
    public static void setEventLocation(EldEvent event) {
        SettingsVal.Truck currentTruck = new SettingsVal.Truck(AppSettings.truck);

        if (event.matchesTruckSettings(currentTruck)
        ) {
            TruckLocationProvider provider = new TruckLocationProvider(AppSettings.logSession);
            LocationSnapshot location = provider.getSnapshot(1, false);
            event.setLongitude(location.getLongitude());
            event.setLatitude(location.getLatitude());
        } else {
            event.setLongitude("X");
            event.setLatitude("X");
        }
    }


    /**
     * Inserts the events held in tempMap into mList at their keys, in ascending key order. Before
     * that, where two neighbouring entries are the same malfunction record or the same
     * malfunction, the earlier one is dropped. Keys of 0 or less are ignored.
     */
    public static void rebuildMainList(TreeMap<Integer, EldEvent> tempMap, List<EldEvent> mList) {

        AppLogger.logger.tag("MalfunctionData");
        AppLogger.logger.log("ReBuild MainList: create exist: %s", !tempMap.isEmpty());
        if (!tempMap.isEmpty()) {

            ArrayList<Integer> removeKeys = new ArrayList<>();
            int prevKey = 0;
            for (int key : tempMap.keySet()) {
                if (key > 0) {
                    EldEvent event = tempMap.get(key);
                    //check previous
                    boolean remove = false;

                    if (prevKey > 0 && event != null && !event.isEmpty()) {
                        EldEvent prevEvent = tempMap.get(prevKey);


                        // When consecutive entries match, the earlier key is marked so that only
                        // the later record survives.
                        if (prevEvent != null && !prevEvent.isEmpty() && (prevEvent.isSameMalfunctionRecord(event) || prevEvent.isSameMalfunction(event))) {
                            remove = true;//remove previous
                        }

                    }

                    if (remove) {
                        removeKeys.add(prevKey);
                    }
                    prevKey = key;
                }
            }

            // Removal happens in a separate loop because removing from a TreeMap while iterating
            // its keySet throws ConcurrentModificationException.
            for (Integer removeKey : removeKeys) {

                tempMap.remove(removeKey);//remove not needed event
                AppLogger.logger.tag("MalfunctionData");
                AppLogger.logger.log("ReBuild MainList: remove index: %s", removeKey);
            }

            for (int key : tempMap.keySet()) {
                if (key > 0) {
                    EldEvent event = tempMap.get(key);
                    if (event != null && !event.isEmpty()) {
                        // A key past the last index appends the event; otherwise add(key, event)
                        // shifts later elements right. For example, with size 3, key 3 appends and
                        // key 1 inserts at index 1.
                        if (key > (mList.size() - 1)) {
                            mList.add(event);
                            AppLogger.logger.tag("MalfunctionData");
                            AppLogger.logger.log("ReBuild MainList: add as last");
                        } else {
                            mList.add(key, event);
                            AppLogger.logger.tag("MalfunctionData");
                            AppLogger.logger.log("ReBuild MainList: add as Index: %s", key);
                        }
                    }
                }

            }
        }
    }

    /**
     * Toggles key "3" only when the WAITING_DRIVER_ELDLOGIN flag is not set and isCanadaNewLogic()
     * is off. It also needs the truck to be set, needsLogout() to be true, a non-empty driver, and
     * a last truck login record that passes isType9Code41.
     */
    public final void checkMissingRequiredData(boolean condition) {
        EldEventDao eventDao = this.database.getSettingsDao();
        AppDatabase settingDao = this.database.getBorderCrossingEventDao();
        ArrayList<EldEvent> resultEvents = new ArrayList<>();
        // The empty placeholder means nothing is written unless a branch below replaces it.
        EldEvent event = new EldEvent();

        if (!settingDao.isFlagSet(SettingKey.WAITING_DRIVER_ELDLOGIN) && !AppSettings.options.isCanadaNewLogic()) {
            SettingsVal.Driver driver = AppSettings.driver;
            SettingsVal.Driver coDriver = AppSettings.coDriver;
            SettingsVal.Truck truck = new SettingsVal.Truck(AppSettings.truck);
            boolean waitingForDriver = false;
            if (!driver.isEmpty() && driver.isPendingLogin() && AppSettings.options.isCanadaNewLogic()) {
                waitingForDriver = true;
            }
            if (!truck.isEmpty() && ConnectionStatusHolder.INSTANCE.needsLogout()) {
                Long truckId = truck.getTruckId();

                EldEvent lastTruckLoginEvent = eventDao.findLastTruckLogin(truckId);
                if (!driver.isEmpty() && lastTruckLoginEvent != null && lastTruckLoginEvent.isType9Code41() && !truck.isEmpty()) {
                    EldEvent eldEvent3 = eventDao.findEventByKey(truck.getTruckId(), "3");

                    event = new EldEvent();

                    if (condition) {
                        if ((eldEvent3 == null || eldEvent3.isMalfunctionCode4()) && !waitingForDriver) {
                            AppLogger.logger.tag("Pt30StateObserver");
                            AppLogger.logger.log("MalfunctionEvent by DATA_DIAGNOSTIC_MISSING_REQUIRED_DATA_ELEMENTS is EVENT_CODE_DATA_DIAGNOSTIC_LOGGED");
                            // The odometer and engine hours come straight from the truck settings,
                            // not through EventCodeText as in createEvent.
                            event = createEventAtNow(driver, coDriver, truck.getLatestOdometerDecimal(), truck.getEngineHoursDecimal(), truck, 3, "3");
                            TruckLocationProvider provider = AppSettings.logSession;
                            // Instead of a snapshot, the coordinates are the literal "E" when the
                            // shared provider uses engine location, and "X" otherwise, including
                            // when there is no provider.
                            if (provider != null && provider.usesEngineLocation) {
                                event.setLatitude("E");
                                event.setLongitude("E");
                            } else {
                                event.setLatitude("X");
                                event.setLongitude("X");
                            }
                        }
                    } else {
                        if (eldEvent3 != null && eldEvent3.isMalfunctionCode3()) {
                            AppLogger.logger.tag("Pt30StateObserver");
                            AppLogger.logger.log("MalfunctionEvent by DATA_DIAGNOSTIC_MISSING_REQUIRED_DATA_ELEMENTS is EVENT_CODE_DATA_DIAGNOSTIC_CLEARED");
                            event = createEventAtNow(driver, coDriver, truck.getLatestOdometerDecimal(), truck.getEngineHoursDecimal(), truck, 4, "3");
                            LocationSnapshot location = new TruckLocationProvider(AppSettings.logSession).getSnapshot(1, false);
                            event.setLongitude(location.getLongitude());
                            event.setLatitude(location.getLatitude());
                        }
                    }
                    // If the truck or needsLogout() changed meanwhile, the built record is
                    // replaced by an empty one so the check below skips the write.
                    if (new SettingsVal.Truck(AppSettings.truck).isEmpty() || !ConnectionStatusHolder.INSTANCE.needsLogout()) {
                        event = new EldEvent();
                    }
                }
            }
        }

        // Writes only when a record was actually built.
        if (!event.isEmpty()) {
            resultEvents.add(event);
            eventDao.resolveEventGroups(resultEvents, null, null, null, null, 1);
        }
    }

}
