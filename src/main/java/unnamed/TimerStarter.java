/*
 * Starts a QueueWorker timer at most once per instance and records generated events. startTimer
 * checks isTimerRunning and only logs a repeated request instead of building a second worker.
 * sendEvent builds a new event at the instance's eventTime with the current driver and
 * organisation, and hands it to eventSink.resolveEventGroups.
 */
package unnamed;

import timber.log.Timber;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.services.CoreService;

import java.util.Collections;

public final class TimerStarter extends LogoutHandler {

    public static final int NO_STATE;

    public EldEventDao eventSink;

    public AppDatabase clock;
    public TaggedHolder settings;
    public boolean isTimerRunning;

    public TimerHandler state;
    public QueueWorker timerTask;
    public BaseNavActivity callback;
    public BaseNavActivity secondTimer;
    /** The screen that the last version check (2001) went to. */
    public BaseNavActivity versionShownTo;
    public GroupToggleListener job;
    public int counter;
    public int retryCount;

    static {
        NO_STATE = 0;
    }

    public boolean startPending;
    public boolean stopPending;
    public boolean isFinished;

    /**
     * The flag is set before the worker is built, and the QueueWorker receives this instance.
     */
    public final void startTimer() {
        if (!isTimerRunning) {
            isTimerRunning = true;
            timerTask = new QueueWorker(this);
            return;
        }
        // Timber.tag applies only to the next log call, so it must stay directly before Timber.i.
        Timber.tag("tt9");
        Timber.i("startTimer request for an already running timer");
    }

    public long eventTime;

    public int intervalCount;
    public int cycleCount;

    public long startTime;

    /**
     * Records a new event at the timer's event time, copying the truck details from the given event.
     */
    public static void sendEvent(TimerStarter tt, EldEvent event) {
        // The source event's own time is ignored; if tt.eventTime was never assigned, the new
        // event gets 0.
        EldEvent event1 = new EldEvent(0, tt.eventTime, 20);
        // The same boxed 1 is used for both the record status and the record origin.
        Integer integer = 1;
        event1.setRecordStatus(integer);
        event1.setRecordOrigin(integer);
        event1.setDriverId(AppSettings.driver.getDriverId());
        event1.setOrgId(AppSettings.driver.getOrgId());
        event1.setOffDutyTimeDeferredMs(0L);
        event1.setTruckId(event.getTruckId());
        event1.setTruckNumber(event.getTruckNumber());
        event1.setTruckVin(event.getTruckVin());
        // The event goes in as a one-element list, with the other four inputs null and a final
        // argument of 1.
        tt.eventSink.resolveEventGroups(
                Collections.singletonList(event1), null, null, null, null, 1);
    }

    public TimerStarter(CoreService service) {
        super(service);
    }
}
