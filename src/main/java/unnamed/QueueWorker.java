/*
 * Runs one of two background loops on its own thread, chosen by the constructor used. Mode 0 steps
 * a persisted queue state machine for a QueueService owner, and mode 1 runs periodic checks for a
 * TimerStarter owner every 30 seconds. The queue loop calls flashQueue, which reads the current
 * step from STRING_QUEUE_FLASH_STEP, performs it and often writes the next step, returning true
 * when the loop should wait 100 seconds. The timer loop calls runTimerChecks, which updates
 * counters and timestamps kept on the TimerStarter and posts numbered messages to its handler.
 * Both loops stop through close, which sets stopRequested under lock and interrupts the thread so
 * a pending sleep ends at once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.room.util.DBUtil;

public final class QueueWorker implements Runnable,
AutoCloseable
{
    /**
     * 0 selects the queue loop with a QueueService owner, 1 the timer checks with a TimerStarter
     * owner; run, close and every cast of owner depend on it.
     */
    public final int mode;
    /**
     * Declared as LogoutHandler but cast to QueueService in flashQueue and to TimerStarter in
     * runTimerChecks, so its real type must match mode.
     */
    public final LogoutHandler owner;
    /**
     * Monitor guarding stopRequested; close writes it and both loops read it while holding this
     * lock.
     */
    public final Object lock;
    /**
     * Set by close; volatile so the loop conditions also see it outside the lock.
     */
    public volatile boolean stopRequested;
    /**
     * Created and started in the constructor; close interrupts it to break out of the loop's
     * sleep.
     */
    public final Thread thread;

    public QueueWorker(
            final QueueService owner
    )
    {
        mode = 0;
        this.owner = owner;
        this.lock = new Object();
        this.stopRequested = false;
        // The thread is started last so that mode, owner and lock are already assigned when run
        // reads them on the new thread; its name carries the creation time in milliseconds.
        this.thread = new Thread(this,
                "QueueCoreSrvThrd-teeld-" + System.currentTimeMillis());
        this.thread.start();
    }

    public QueueWorker(TimerStarter starter) {
        mode = 1;
        this.owner = starter;
        this.stopRequested = false;
        this.lock = new Object();
        // Same start-last ordering as the queue constructor, so run never sees an unset field.
        this.thread = new Thread(this,
                "EldServiceTimer-teeld-" + System.currentTimeMillis());
        this.thread.start();
    }

    /**
     * Runs one flashQueue step per pass; when that step asks for a retry the thread sleeps 100
     * seconds, otherwise the next step runs at once.
     */
    private void runQueueLoop()
    {
        try {
            // The loop actually ends through the locked stopRequested check below or through the
            // InterruptedException that close raises inside the sleep.
            while (!stopRequested || !Thread.interrupted()) {
                synchronized (lock) {
                    if (stopRequested) {
                        return;
                    }
                }

                // Thread.interrupted() clears the interrupt flag, so if close interrupts during
                // flashQueue the sleep is skipped and the next pass returns on stopRequested.
                if (flashQueue() && !Thread.interrupted()) {
                    TimeUnit.SECONDS.sleep(100);
                }
            }
        }
        catch (final InterruptedException e) {
            final FanOutLogTree logger = AppLogger.DEFAULT;
            logger.tag("QueueCoreService");
            logger.error(e);
        }
    }

    /**
     * Sets the flag under lock before interrupting, so a loop that notices the interrupt outside
     * the sleep still exits on its next stopRequested check; only a live, not yet interrupted
     * thread is interrupted.
     */
    private void stopWorker()
    {
        synchronized (lock) {
            stopRequested = true;
        }

        if (thread != null && !thread.isInterrupted() && thread.isAlive()) {
            thread.interrupt();
        }
    }

    @Override
    public void close()
    {
        // Both modes stop the same way; the default branch repeats stopWorker's steps for the
        // timer thread.
        switch (mode) {
            case 0:
                stopWorker();
                break;
            default:
                synchronized (lock) {
                    stopRequested = true;
                }
                if (thread != null && !thread.isInterrupted() && thread.isAlive()) {
                    thread.interrupt();
                }
        }
    }

    @Override
    public void run()
    {
        switch (mode) {
            case 0:
                runQueueLoop();
                break;
            default:
                // The try wraps the whole loop, so any exception escaping runTimerChecks, or
                // close's interrupt during the sleep, is logged and ends the timer thread.
                try {
                    while (!stopRequested || !Thread.interrupted()) {
                        runTimerChecks();
                        TimeUnit.SECONDS
                                .sleep(30);
                        // Checked after the sleep, so a stop flagged while runTimerChecks runs
                        // takes effect once the sleep ends or is interrupted.
                        synchronized (lock) {
                            if (stopRequested) {
                                return;
                            }
                        }
                    }
                }
                catch (final Exception e) {
                    final FanOutLogTree logger = AppLogger.DEFAULT;
                    logger.tag("tt9");
                    logger.error(e);
                }
                break;
        }
    }

    /**
     * Casts owner to TimerStarter throughout, so it must only be called in mode 1. A QueueService
     * owner would throw ClassCastException.
     */
    public void runTimerChecks() {
        // The time list, version, midnight and shift checks all need clock; the later blocks test
        // clock and state on their own.
        if (((TimerStarter) owner).clock != null) {
            long localTime = System.currentTimeMillis();
            final String defectsKey = "APP_CURRENT_TIME";
            AppDatabase appDatabase = ((TimerStarter) owner).clock;
            Long[] unidentifiedEvents = null;

            // APP_CURRENT_TIME holds a JSON array of millisecond timestamps; a missing or
            // incomplete setting starts an empty list.
            Settings current_time = appDatabase.getSetting(defectsKey);

            List<Long> unidentifiedEventsList = null;
            if (current_time == null || current_time.isIncomplete()) {
                unidentifiedEventsList = new LinkedList<>();
            } else {
                String currentTimeJson = current_time.getValue();
                // Malformed JSON makes Gson throw outside any catch in this method, so the
                // exception reaches run's catch and stops the timer thread.
                unidentifiedEvents = new com.google.gson.Gson().fromJson(currentTimeJson, Long[].class);
                unidentifiedEventsList = new LinkedList<>(Arrays.asList(unidentifiedEvents));
            }

            int size = unidentifiedEventsList.size();
            // if queue have more then 60 items remove first 30
            if (size >= 60) {
                // Drops the first 30 entries by position, e.g. 64 entries become 34; new times are
                // appended at the end, so these are the earliest stored.
                unidentifiedEventsList.subList(0, 30).clear();
                size = unidentifiedEventsList.size();
            }

            // count down for every stored time that is earlier than now
            for (Long aLong : unidentifiedEventsList) {
                // After the loop size counts entries at or after localTime. Example: with t =
                // localTime, [t-60000, t-30000] gives 2-1-1 = 0, so t is appended; one entry later
                // than t keeps size at 1 and nothing is written.
                if (aLong < localTime && size < 60) {
                    size = size - 1;
                }
            }

            // Only when no stored time is at or after now is the current time appended and the
            // whole list saved by running ReactionTask with code 18 through
            // DBUtil.performBlocking.
            if (size == 0) {
                unidentifiedEventsList.add(localTime);
                appDatabase = ((TimerStarter) owner).clock;
                DBUtil.performBlocking(appDatabase.database, false, true,
                        new ReactionTask(18, appDatabase, unidentifiedEventsList));
            }

            // check if a new app version is available once the check interval has passed
            if (((TimerStarter) owner).state != null) {
                // startTime is the next due time: 0 means never checked and a negative startTime -
                // localTime means it has passed; when the stored version is null or empty
                // startTime is not moved, so the lookup repeats every tick.
                if (((TimerStarter) owner).startTime == 0 || (((TimerStarter) owner).startTime - localTime) < 0) {
                    try {
                        SettingsVal.VersionControl app_version =
                                (SettingsVal.VersionControl) ((TimerStarter) owner).clock.getObject(SettingKey.LATEST_APP_VERSION,
                                        SettingsVal.VersionControl.class);
                        // The next check is set interval milliseconds ahead, e.g. an interval of
                        // 3600000 at localTime 1000 gives startTime 3601000; the version object is
                        // sent as a serializable under app_has_new_version with what 2001.
                        if (app_version != null && !app_version.isEmpty()) {
                            ((TimerStarter) owner).startTime = localTime + app_version.getCheckIntervalMillis();

                            Bundle bundle = new Bundle();
                            Message msg = new Message();
                            msg.what = 2001;
                            bundle.putSerializable("app_has_new_version", app_version);
                            msg.setData(bundle);
                            ((TimerStarter) owner).state.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        // Failures in this block are logged and the remaining checks still run.
                        final FanOutLogTree logger = AppLogger.DEFAULT;
                        logger.tag("tt9");
                        logger.error(e);
                    }
                }
            }

            // around midnight notify the handler once
            if (((TimerStarter) owner).state != null) {
                try {
                    // The hour, minute and second are read in the inactive driver's time zone when
                    // one is set, otherwise in the device default.
                    Calendar rightnow = Calendar.getInstance();
                    rightnow.setTimeInMillis(localTime);
                    SettingsVal.Driver driver = AppSettings.getInactiveDriver();
                    if (driver != null && !driver.isEmpty()) {
                        rightnow.setTimeZone(driver.getTimeZone());
                    }
                    // The window runs from 23:59:50 through 00:01:59; with 30-second ticks several
                    // ticks can fall inside it, so isFinished latches after the first 2003 message
                    // and resets on the first tick outside the window.
                    if ((rightnow.get(Calendar.HOUR_OF_DAY) == 0 && rightnow.get(Calendar.MINUTE) <= 1) || (rightnow.get(Calendar.HOUR_OF_DAY) == 23 && rightnow.get(Calendar.MINUTE) == 59 && rightnow.get(Calendar.SECOND) >= 50)) {
                        if (!((TimerStarter) owner).isFinished) {
                            ((TimerStarter) owner).isFinished = true;
                            Message msg = new Message();
                            msg.what = 2003;
                            ((TimerStarter) owner).state.sendMessage(msg);
                        }
                    } else {
                        ((TimerStarter) owner).isFinished = false;
                    }
                } catch (Exception e) {
                    final FanOutLogTree logger = AppLogger.DEFAULT;
                    logger.tag("tt9");
                    logger.error(e);
                }
            }

            //Every 60 minute,  check if we not changed the shifts for a long time
            if (((TimerStarter) owner).state != null && ((TimerStarter) owner).eventSink != null) {
                // eventTime 0 means not yet handled, otherwise more than 3600000 ms must have
                // passed since it was set; it is only set when the latest event lies on another
                // day, so otherwise this query runs on every tick.
                if (((TimerStarter) owner).eventTime == 0 || (localTime - ((TimerStarter) owner).eventTime) > 3600000L) {
                    try {
                        Long driverId = AppSettings.driver.getDriverId();
                        // Queries the eventSink's Room database with the read-only flag, passing
                        // the driver id, now and 5 to EldEventQuery2.
                        EldEvent eldEvent = (EldEvent) DBUtil.performBlocking(
                                ((RoomDatabaseWrapper) ((TimerStarter) owner).eventSink).database, true, false,
                                new EldEventQuery2(driverId, localTime, 5));

                        // Event code 0 is ignored; codes 2 and 1 get the handling below, and any
                        // other code only updates eventTime when the day differs.
                        if (eldEvent != null && !Integer.valueOf(0).equals(eldEvent.getEventCode())) {
                            LogUtils logUtils = new LogUtils((TimerStarter) owner);
                            // Compares start-of-day values, so an event from today does nothing
                            // and leaves eventTime unchanged.
                            if (logUtils.startOfDay(eldEvent.getTimestamp().longValue()) != logUtils.startOfDay(localTime)) {
                                ((TimerStarter) owner).eventTime = localTime;
                                // Code 2 is sent at once. For code 1, an event on day D shows the
                                // deferral message (what 2004, event as parcelable) on day D+1,
                                // since D < D+1 < D+2 by start of day, and is sent directly from
                                // day D+2 on; an event dated after today matches neither branch.
                                if (Integer.valueOf(2).equals(eldEvent.getEventCode())) {
                                    TimerStarter.sendEvent((TimerStarter) owner, eldEvent);
                                } else if (Integer.valueOf(1).equals(eldEvent.getEventCode())) {
                                    // within two days after the event's day send event time deferral
                                    if (logUtils.startOfDay(eldEvent.getTimestamp()) < logUtils.startOfDay(localTime)
                                            && logUtils.startOfDay(localTime) < logUtils.startOfDay(eldEvent.getTimestamp() + TimeUnit.DAYS.toMillis(2))) {
                                        // show deferral window
                                        Bundle bundle = new Bundle();
                                        Message msg = new Message();
                                        msg.what = 2004;
                                        bundle.putParcelable("off_duty_time_deferral", eldEvent);
                                        msg.setData(bundle);
                                        ((TimerStarter) owner).state.sendMessage(msg);
                                        // if two days have passed send event without deferral
                                    } else if (logUtils.startOfDay(localTime) >= logUtils.startOfDay(eldEvent.getTimestamp() + TimeUnit.DAYS.toMillis(2))) {
                                        TimerStarter.sendEvent((TimerStarter) owner, eldEvent);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        final FanOutLogTree logger = AppLogger.DEFAULT;
                        logger.tag("tt9");
                        logger.error(e);
                    }
                }
            }
        }

        // A stored last-check time of 0 or below means no firmware check is pending, and the block
        // needs both clock and state.
        if (((TimerStarter) owner).clock != null && ((TimerStarter) owner).state != null) {
            SettingKey lastTimeFirmwareUpdateCheck = SettingKey.DEVICE_FIRMWARE_FORCE_UPDATE_LAST_CHECK;
            long lastChecked = ((TimerStarter) owner).clock.getLong(lastTimeFirmwareUpdateCheck);
            if (lastChecked > 0L) {
                // With an empty truck the pending key is removed, so that check is dropped without
                // a message.
                if (!AppSettings.truck.isEmpty()) {
                    long now = System.currentTimeMillis();
                    long gap = now - lastChecked;
                    // toHours truncates, so more than 24 means at least 25 whole hours: a gap of
                    // 24 h 59 min gives 24 and does not qualify.
                    long hoursDifference = TimeUnit.MILLISECONDS.toHours(gap);

                    if (hoursDifference > 24) {
                        try {
                            // Sends what 2005 with the last check time, then removes the key, so
                            // one stored time produces one message.
                            Bundle bundle = new Bundle();
                            Message msg = new Message();
                            msg.what = 2005;
                            bundle.putLong("lastTimeFirmwareUpdateCheck", lastChecked);
                            msg.setData(bundle);
                            ((TimerStarter) owner).state.sendMessage(msg);
                            ((TimerStarter) owner).clock.remove(lastTimeFirmwareUpdateCheck);
                        } catch (Exception e) {
                            final FanOutLogTree logger = AppLogger.DEFAULT;
                            logger.tag("tt9");
                            logger.error(e);
                        }
                    }
                } else {
                    ((TimerStarter) owner).clock.remove(lastTimeFirmwareUpdateCheck);
                }
            }
        }

        if (((TimerStarter) owner).state != null) {
            // cycleCount is in seconds and advances by 30 per tick; the threshold is 3600 seconds.
            long cycleTime = TimeUnit.MINUTES.toSeconds(60);
            // Fires on a zero count and whenever the count reaches 3600: from 0 it sends 2006,
            // then counts 30, 60 … 3600, sends again and restarts, so once every 120 ticks.
            if (((TimerStarter) owner).cycleCount >= cycleTime || ((TimerStarter) owner).cycleCount == 0) {
                if (((TimerStarter) owner).cycleCount >= cycleTime) {
                    ((TimerStarter) owner).cycleCount = 0;
                }
                Message msg = new Message();
                msg.what = 2006;
                ((TimerStarter) owner).state.sendMessage(msg);
            }
            // the timer ticks every 30 seconds
            ((TimerStarter) owner).cycleCount = ((TimerStarter) owner).cycleCount + 30;
        }

        if (((TimerStarter) owner).clock != null) {

            // Returning here also skips the subscription check at the end of the method.
            boolean logging = ((TimerStarter) owner).clock.isFlagSet(SettingKey.WAITING_DRIVER_ELDLOGIN);
            if (logging) {
                // if waiting driver for E-log in process. skip this
                // queue runner
                return;
            }
            String status = ((TimerStarter) owner).clock.getString(SettingKey.STRING_QUEUE_FLASH_STEP);
            String unidentifiedStatus = ((TimerStarter) owner).clock.getString(SettingKey.STRING_UPDATE_UNIDENTIFIED);
            boolean unidentifiedFixInProgress = ((TimerStarter) owner).clock.isFlagSet(SettingKey.UNIDENTIFIED_MALFUNCTION_INPROGRESS);
            // Both flags start true and turn false when the queue step is flash or attempt-resync,
            // or the unidentified status is UPDATE-UNIDENTIFIED; either one blocks only the
            // unidentified-malfunction check below.
            boolean timerDifference = true;
            boolean unidentifiedDifference = true;
            // we can make only one action. so if in queue something - skip this step.
            if (status != null && !status.isEmpty()) {
                if (status.equalsIgnoreCase("flash") || status.equalsIgnoreCase("attempt-resync")) {
                    timerDifference = false;
                }
            }
            if (unidentifiedStatus != null && !unidentifiedStatus.isEmpty()) {
                if (unidentifiedStatus.equalsIgnoreCase("UPDATE-UNIDENTIFIED")) {
                    unidentifiedDifference = false;
                }
            }

            // counter is zeroed only when this check is allowed and then gains 30 per tick, so
            // with the gates open the check runs on every tick where counter is positive; while
            // blocked it keeps counting up.
            if (((TimerStarter) owner).settings != null && ((TimerStarter) owner).counter > 0 && timerDifference && unidentifiedDifference) {
                ((TimerStarter) owner).counter = 0;

                // The check itself is skipped while settings reports pending work, the timer is
                // not running, eventSink is missing or an unidentified fix is already in progress.
                boolean any_cycles = ((TimerStarter) owner).settings.hasPendingWork();

                try {
                    if (((TimerStarter) owner).eventSink != null && !any_cycles && ((TimerStarter) owner).isTimerRunning && !unidentifiedFixInProgress) {
                        EldRoomDatabase.getInstance();
                        UnidentifiedEventChecker.checkUnidentifiedMalfunction(((TimerStarter) owner).eventSink, ((TimerStarter) owner).clock);
                    }
                } catch (Exception e) {
                    final FanOutLogTree logger = AppLogger.DEFAULT;
                    logger.tag("tt9");
                    logger.error(e);
                }
            }
            ((TimerStarter) owner).counter = ((TimerStarter) owner).counter + 30;

            if (((TimerStarter) owner).settings != null && ((TimerStarter) owner).intervalCount > 0) {
                ((TimerStarter) owner).intervalCount = 0;

                // Same pattern for the power and engine check, without the queue-step and
                // in-progress gates.
                boolean any_cycles = ((TimerStarter) owner).settings.hasPendingWork();

                try {
                    if (((TimerStarter) owner).eventSink != null && !any_cycles && ((TimerStarter) owner).isTimerRunning) {
                        EldRoomDatabase.getInstance();
                        UnidentifiedEventChecker.checkPowerAndEngineEvents(((TimerStarter) owner).eventSink);
                    }
                } catch (Exception e) {
                    final FanOutLogTree logger = AppLogger.DEFAULT;
                    logger.tag("tt9");
                    logger.error(e);
                }
            }
            ((TimerStarter) owner).intervalCount = ((TimerStarter) owner).intervalCount + 30;

            // low storage check once 180 counted seconds are reached
            if (((TimerStarter) owner).settings != null && ((TimerStarter) owner).retryCount >= 180) {
                ((TimerStarter) owner).retryCount = 0;

                // After a reset retryCount holds 30 and reaches 180 on the sixth tick, so this
                // check runs at most once per six ticks, 180 seconds at the 30-second rate.
                boolean any_cycles = ((TimerStarter) owner).settings.hasPendingWork();

                try {
                    if (((TimerStarter) owner).eventSink != null && !any_cycles && ((TimerStarter) owner).isTimerRunning) {
                        EldRoomDatabase.getInstance();
                        UnidentifiedEventChecker.checkLowStorageMalfunction(((TimerStarter) owner).eventSink);
                    }
                } catch (Exception e) {
                    final FanOutLogTree logger = AppLogger.DEFAULT;
                    logger.tag("tt9");
                    logger.error(e);
                }
            }
            ((TimerStarter) owner).retryCount = ((TimerStarter) owner).retryCount + 30;

        }
        // Runs even when clock is null, but not after the E-log wait return above.
        if (((TimerStarter) owner).state != null) {
            try {
                SettingsVal.Driver driver = AppSettings.getInactiveDriver();
                if (driver != null && !AppSettings.getInactiveDriver().isEmpty()) {
                    Long subPeriodLeft = driver.getSubscriptionPeriodEnd();
                    // A subscription end of 0 or below means no expiry is checked.
                    if (subPeriodLeft > 0) {
                        if (System.currentTimeMillis() > driver.getSubscriptionPeriodEnd()) {
                            TimerHandler handler = ((TimerStarter) owner).state;
                            Message msg = new Message();
                            msg.what = 2007;
                            // handleMessage is called directly instead of being posted, so message
                            // 2007 is handled on this timer thread, once per tick while the period
                            // stays expired.
                            handler.handleMessage(msg);
                        }
                    }
                }
            } catch (Exception e) {
                final FanOutLogTree logger = AppLogger.DEFAULT;
                logger.tag("tt9");
                logger.error(e);
            }
        }
    }

    /**
     * Runs the step named by STRING_QUEUE_FLASH_STEP and returns needsRetry, which steps and catch
     * blocks set so runQueueLoop sleeps 100 seconds. Steps that write a new step value hand
     * control to the next pass; a step matching no case does nothing and returns false.
     */
    public boolean flashQueue() {
        // A new default API client is stored on the owner each pass, so every getAuthClient call
        // in the steps sees it; needsRetry is reset before any step runs.
        QueueApi client = (QueueApi) AppContainer.createDefaultApi().create(QueueApi.class);
        QueueService.setAuthClient((QueueService) owner, client);
        ((QueueService) owner).needsRetry = false;
        try {
            String status = QueueService.getAppDatabase((QueueService) owner).getString(SettingKey.STRING_QUEUE_FLASH_STEP);
            AppLogger.forTag("QueueCoreService").infof("FLASH_QUEUE step: %s", status);
            if (status != null && !status.isEmpty()) {
                SharedPreferences sharedPreferences;
                SharedPreferences.Editor editor;
                switch (status) {
                    case "inactive": {
                        // After markInactive the method returns true, so an inactive queue is
                        // polled every 100 seconds.
                        QueueActions.markInactive(QueueService.getAppDatabase((QueueService) owner));
                        ((QueueService) owner).needsRetry = true;
                        break;
                    }
                    case "attempt-resync": {
                        // SyncFlagUpdate runs with true before the flush and with false after it;
                        // this flush passes false as its first argument, unlike the flash step.
                        TaggedHolder holder = QueueService.getTaggedHolder((QueueService) owner);
                        DBUtil.performBlocking((EldRoomDatabase_Impl) holder.primary, false, true, new SyncFlagUpdate(holder, true));
                        FlushResult flushResult = QueueActions.flushQueue(false, QueueService.getAuthClient((QueueService) owner), QueueService.getDatabaseHolder((QueueService) owner), QueueService.getEventDao((QueueService) owner), QueueService.getAppDatabase((QueueService) owner), QueueService.getTaggedHolder((QueueService) owner));
                        // update sync status if needed
                        if (flushResult.queueSize == 0) {
                            // Only an empty queue leads to a resync: a synced result resyncs from
                            // the server through a separately created API client, otherwise the
                            // local resync runs.
                            if (flushResult.isSynced()) {
                                QueueActions.resyncWithServer((QueueApi) AppContainer.createApi(false, false).create(QueueApi.class), QueueService.getEventDao((QueueService) owner), QueueService.getAppDatabase((QueueService) owner), QueueService.getTaggedHolder((QueueService) owner), QueueService.getDatabaseHolder((QueueService) owner));
                            } else {
                                QueueActions.resyncLocal(QueueService.getAuthClient((QueueService) owner), QueueService.getEventDao((QueueService) owner), QueueService.getAppDatabase((QueueService) owner), QueueService.getTaggedHolder((QueueService) owner), QueueService.getDatabaseHolder((QueueService) owner), QueueService.getRetryState((QueueService) owner), QueueService.getSessionState((QueueService) owner));
                            }
                        }
                        holder = QueueService.getTaggedHolder((QueueService) owner);
                        DBUtil.performBlocking((EldRoomDatabase_Impl) holder.primary, false, true, new SyncFlagUpdate(holder, false));
                        break;
                    }
                    case "clear-device-sequence-and-check-login": {
                        // loginAttempts cycles 0 to 6: each true result below 6 adds one and a
                        // true result at 6 resets it to 0; a false result leaves it unchanged.
                        if (QueueActions.checkDeviceLogin(((QueueService) owner).loginAttempts, QueueService.getAuthClient((QueueService) owner), QueueService.getAppDatabase((QueueService) owner), QueueService.getTaggedHolder((QueueService) owner), QueueService.getEventDao((QueueService) owner), QueueService.getDeviceState((QueueService) owner))) {
                            if (((QueueService) owner).loginAttempts > 5) {
                                ((QueueService) owner).loginAttempts = 0;
                            } else {
                                QueueService queueContext = ((QueueService) owner);
                                queueContext.loginAttempts++;
                            }
                        }
                        break;
                    }
                    case "check-access-user-token": {
                        // Uses its own client from createApi(false, false) instead of the pass's
                        // auth client, plus an editor on the app's private shared preferences.
                        client = (QueueApi) AppContainer.createApi(false, false).create(QueueApi.class);
                        sharedPreferences = ((QueueService) owner).getApplicationContext().getSharedPreferences("jalvomex-eld-android-global-shared-pref", Context.MODE_PRIVATE);
                        editor = sharedPreferences.edit();
                        QueueActions.checkAccessUserToken(editor, client, QueueService.getAppDatabase((QueueService) owner), QueueService.getEventDao((QueueService) owner));
                        break;
                    }
                    case "replace-negative-event-sequences": {
                        QueueActions.replaceNegativeSequences(QueueService.getDatabaseHolder((QueueService) owner), QueueService.getEventDao((QueueService) owner), ((QueueService) owner).sequenceIndex, QueueService.getAppDatabase((QueueService) owner));
                        break;
                    }
                    case "check-if-more-event-sequences-needed": {
                        QueueActions.checkMoreSequencesNeeded(QueueService.getAuthClient((QueueService) owner), ((QueueService) owner).sequenceIndex, QueueService.getAppDatabase((QueueService) owner), QueueService.getTaggedHolder((QueueService) owner));
                        break;
                    }
                    case "check-if-synced-with-server": {
                        QueueActions.checkSyncedWithServer(QueueService.getAuthClient((QueueService) owner), QueueService.getAppDatabase((QueueService) owner), QueueService.getTaggedHolder((QueueService) owner));
                        break;
                    }
                    case "pause-app-for-sync-with-server":
                        // Only rewrites the step; needsRetry stays false, so attempt-resync runs
                        // on the next pass without the 100-second wait.
                        QueueService.getAppDatabase((QueueService) owner).put(SettingKey.STRING_QUEUE_FLASH_STEP, "attempt-resync");
                        break;
                    case "flash":
                        FlushResult flushResult = QueueActions.flushQueue(true, QueueService.getAuthClient((QueueService) owner), QueueService.getDatabaseHolder((QueueService) owner), QueueService.getEventDao((QueueService) owner), QueueService.getAppDatabase((QueueService) owner), QueueService.getTaggedHolder((QueueService) owner));
                        if (QueueService.getHandler((QueueService) owner) != null) {
                            // hasMessages only sees queued messages, so the report is skipped
                            // while a 2003 message is still waiting; dispatchMessage then handles
                            // the new one on this worker thread at once.
                            if (!QueueService.getHandler((QueueService) owner).hasMessages(2003)) {
                                Bundle bundle = new Bundle();
                                Message msg = new Message();
                                msg.what = 2003;
                                bundle.putInt("send_queue_size", flushResult.queueSize);
                                msg.setData(bundle);
                                QueueService.getHandler((QueueService) owner).dispatchMessage(msg);
                            }
                        }
                        if (QueueService.getHandler((QueueService) owner) != null) {
                            // A non-null updateToNewHos is written into the shared options and
                            // saved as JSON under OPTIONS_LIST, and only when a handler exists.
                            if ((Boolean) flushResult.updateToNewHos != null) {
                                SettingsVal.Options options = AppSettings.options;
                                options.setUpdateToNewHOSRules((Boolean) flushResult.updateToNewHos);
                                GlobalPreferences.getInstance()
                                        .putString(SettingKey.OPTIONS_LIST,
                                                options.toJson());
                            }
                        }
                        break;
                    case "check-data-recording-malfunction":
                        // This step and check-app-started-stopped run the same checkEventState
                        // call.
                        QueueActions.checkEventState(QueueService.getEventDao((QueueService) owner), QueueService.getAppDatabase((QueueService) owner));
                        break;
                    case "check-app-started-stopped":
                        QueueActions.checkEventState(QueueService.getEventDao((QueueService) owner), QueueService.getAppDatabase((QueueService) owner));
                        break;
                    case "logout": {
                        // With no handler or a 2001 message already queued the step stays logout
                        // and the pass returns false, so it runs again at once.
                        if (QueueService.getHandler((QueueService) owner) != null) {
                            if (!QueueService.getHandler((QueueService) owner).hasMessages(2001)) {
                                String driverId1 = QueueService.getAppDatabase((QueueService) owner).getString(SettingKey.STRING_QUEUE_DRIVER_ID_1_TO_LOGOUT);
                                String driverId2 = QueueService.getAppDatabase((QueueService) owner).getString(SettingKey.STRING_QUEUE_DRIVER_ID_2_TO_LOGOUT);
                                Long id1 = null;
                                if (driverId1 != null && !driverId1.isEmpty()) {
                                    // A non-numeric id makes Long.valueOf throw before the step
                                    // changes, so the outer catch requests a retry and the next
                                    // pass handles logout again.
                                    id1 = Long.valueOf(driverId1);
                                }
                                Long id2 = null;
                                if (driverId2 != null && !driverId2.isEmpty()) {
                                    id2 = Long.valueOf(driverId2);
                                }
                                Message msg = new Message();
                                msg.what = 2001;
                                Bundle bundle = new Bundle();
                                if (id1 != null) {
                                    bundle.putLong("driver-id-1-to-logout", id1);
                                }
                                if (id2 != null) {
                                    bundle.putLong("driver-id-2-to-logout", id2);
                                }
                                msg.setData(bundle);

                                // The flush runs only if at least one id was stored; it also makes
                                // the loop wait 100 seconds before the flash step that follows.
                                if (id1 != null || id2 != null) {
                                    // flush to send to server all pending events of logged driver and update sync states
                                    QueueActions.flushQueue(true, QueueService.getAuthClient((QueueService) owner), QueueService.getDatabaseHolder((QueueService) owner), QueueService.getEventDao((QueueService) owner), QueueService.getAppDatabase((QueueService) owner), QueueService.getTaggedHolder((QueueService) owner));
                                    ((QueueService) owner).needsRetry = true;

                                }
                                // The step and both id keys are updated before sendMessage posts
                                // the 2001 message.
                                QueueService.getAppDatabase((QueueService) owner).put(SettingKey.STRING_QUEUE_FLASH_STEP, "flash");
                                QueueService.getAppDatabase((QueueService) owner).removeKeys("STRING_QUEUE_DRIVER_ID_1_TO_LOGOUT", "STRING_QUEUE_DRIVER_ID_2_TO_LOGOUT");
                                QueueService.getHandler((QueueService) owner).sendMessage(msg);
                            }
                        }
                        break;
                    }
                }
            } else {
                // A missing or empty step resets the sync flag to false and moves the queue to
                // inactive, so the next pass runs markInactive.
                TaggedHolder holder = QueueService.getTaggedHolder((QueueService) owner);
                DBUtil.performBlocking((EldRoomDatabase_Impl) holder.primary, false, true, new SyncFlagUpdate(holder, false));
                QueueService.getAppDatabase((QueueService) owner).put(SettingKey.STRING_QUEUE_FLASH_STEP, "inactive");
            }
        } catch (NoRouteToHostException | ConnectException e) {
            // Connection failures also call notifyOffline with TRUE; both catches set needsRetry
            // so the loop waits 100 seconds.
            AppLogger.forTag("QueueCoreService")
                    .logWithMessage(e, "flashQueue: ");
            ((QueueService) owner).needsRetry = true;
            QueueActions.notifyOffline(QueueService.getAppDatabase((QueueService) owner), Boolean.TRUE);
        } catch (Exception e) {
            AppLogger.forTag("QueueCoreService")
                    .error(e);
            ((QueueService) owner).needsRetry = true;
        }

        return ((QueueService) owner).needsRetry;
    }
}
