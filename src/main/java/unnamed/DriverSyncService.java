/*
 * Trip controller that runs a periodic refresh task and wires itself to the live data of a
 * LiveDataHolder. restartRefreshTask cancels any running job and, unless paused, schedules
 * TaskRunnable2 once a minute on a lazily built scheduled executor; setObserving attaches or
 * detaches four DataObserver instances, each built with this service and a distinct index.
 * buildDutyReport is a static helper that computes violations for one driver's event list.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.LiveData;

import eld.jalvomex.services.CoreService;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DriverSyncService extends BaseTripController {
    /**
     * The latest hours-of-service reports of the drivers (starts empty); the refresh task publishes
     * each new list and the main screen refreshes its pages when it changes.
     */
    public static final MutableStateFlow EMPTY_ITEMS = StateFlowKt.MutableStateFlow(new ArrayList());
    public final CoreService coreService;
    public EventHolder2 eventHolder;
    public ArrayList items;
    public final Lazy handler;
    public final DataObserver observerError;
    public final DataObserver observerLive;
    /**
     * Created on first use by DefaultProvider; restartRefreshTask does nothing, not even
     * cancelling, when this yields null.
     */
    public final Lazy executor;
    public final DataObserver observerState;
    public final DataObserver observerStatus;
    /**
     * The one scheduled run handle, or null when nothing is scheduled; replaced on each restart.
     */
    public ScheduledFuture refreshTask;
    /**
     * Starts true, so restartRefreshTask schedules nothing until this is set to false and the task
     * is restarted.
     */
    public boolean paused;
    public LiveDataHolder liveDataHolder;

    public DriverSyncService(CoreService service) {
        super(service);
        this.coreService = service;
        new ArrayList();
        this.items = new ArrayList();
        this.executor = LazyKt.lazy(new DefaultProvider(28));
        this.paused = true;
        this.handler = LazyKt.lazy(new LazyFactoryWithOwner(20, this));

        // setObserving binds index 0 to the items, 1 to the state, 2 to the status and 3 to the
        // error live data.
        this.observerLive = new DataObserver(this, 0);
        this.observerState = new DataObserver(this, 1);
        this.observerStatus = new DataObserver(this, 2);

        this.observerError = new DataObserver(this, 3);
    }

    /**
     * The duty-cycle setting is parsed as an int, so a non-numeric value throws
     * NumberFormatException, and charAt(0) throws on an empty regain-hours string; the list, time
     * zone and cycle then go to a new HosViolationCalculator.
     */
    public static EventLogResult buildDutyReport(SettingsVal.Driver driver, ArrayList arrayList) {
        HosViolationCalculator calculator = new HosViolationCalculator();
        TimeZone zone = driver.getTimeZone();
        int dutyCycle = Integer.parseInt(driver.getCanDutyCycle());
        driver.getRegainHoursAtMidnight().charAt(0);
        return calculator.calculateViolations(driver, arrayList, zone, dutyCycle);
    }

    public final void restartRefreshTask() {
        ScheduledExecutorService schedulerExecutor = (ScheduledExecutorService) this.executor.getValue();
        if (schedulerExecutor != null) {
            ScheduledFuture previousTask = this.refreshTask;
            // cancel(true) may interrupt a run in progress; the field is cleared even when no new
            // task follows.
            if (previousTask != null) previousTask.cancel(true);

            this.refreshTask = null;

            if (!this.paused) {
                // Zero initial delay runs the task at once, then every minute at a fixed rate
                // until cancelled.
                this.refreshTask = schedulerExecutor.scheduleAtFixedRate(new TaskRunnable2(18, this), 0L, 1L, TimeUnit.MINUTES);
            }
        }
    }


    /**
     * observeForever keeps observers attached regardless of lifecycle, so a true call needs a
     * matching false call on the same liveDataHolder before it is replaced, and both LiveData
     * methods must run on the main thread. A null holder or null live data is skipped one at a
     * time.
     */
    public final void setObserving(boolean observe) {
        DataObserver liveObserver = this.observerLive;
        DataObserver errorObserver = this.observerError;
        DataObserver statusObserver = this.observerStatus;
        DataObserver stateObserver = this.observerState;
        if (observe) {
            LiveDataHolder liveDataHolder = this.liveDataHolder;
            if (liveDataHolder != null) {
                LiveData stateLive = (LiveData) liveDataHolder.stateLive;
                if (stateLive != null) {
                    stateLive.observeForever(stateObserver);
                }
            }
            LiveDataHolder liveDataHolder2 = this.liveDataHolder;
            if (liveDataHolder2 != null) {
                LiveData statusLive = (StateLiveData) liveDataHolder2.statusLive;
                if (statusLive != null) {
                    statusLive.observeForever(statusObserver);
                }
            }
            LiveDataHolder liveDataHolder3 = this.liveDataHolder;
            if (liveDataHolder3 != null) {
                LiveData errorLive = (LiveData) liveDataHolder3.errorLive;
                if (errorLive != null) {
                    errorLive.observeForever(errorObserver);
                }
            }
            LiveDataHolder liveDataHolder4 = this.liveDataHolder;
            if (liveDataHolder4 != null) {
                LiveData itemsLive = (StateLiveData) liveDataHolder4.itemsLive;
                if (itemsLive != null) {
                    itemsLive.observeForever(liveObserver);
                    // The return only ends the attach path; the detach code below runs only for
                    // false.
                    return;
                }
            }
            return;
        }
        LiveDataHolder liveDataHolder5 = this.liveDataHolder;
        if (liveDataHolder5 != null) {
            LiveData stateLive = (LiveData) liveDataHolder5.stateLive;
            if (stateLive != null) {
                stateLive.removeObserver(stateObserver);
            }
        }
        LiveDataHolder liveDataHolder6 = this.liveDataHolder;
        if (liveDataHolder6 != null) {
            LiveData statusLive = (StateLiveData) liveDataHolder6.statusLive;
            if (statusLive != null) {
                statusLive.removeObserver(statusObserver);
            }
        }
        LiveDataHolder liveDataHolder7 = this.liveDataHolder;
        if (liveDataHolder7 != null) {
            LiveData errorLive = (LiveData) liveDataHolder7.errorLive;
            if (errorLive != null) {
                errorLive.removeObserver(errorObserver);
            }
        }
        LiveDataHolder liveDataHolder8 = this.liveDataHolder;
        if (liveDataHolder8 != null) {
            LiveData itemsLive = (StateLiveData) liveDataHolder8.itemsLive;
            if (itemsLive != null) {
                itemsLive.removeObserver(liveObserver);
            }
        }
    }
}
