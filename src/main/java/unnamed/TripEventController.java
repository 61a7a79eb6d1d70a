/*
 * Receives tracker observer callbacks and turns them into runnables posted to the main looper,
 * calls to a bound delegate, local broadcasts, and prompts launched as NotifyTruckStoppedActivity.
 * scenarioState works as the prompt state: 1 is idle, 2 follows a stop prompt, 3 follows an
 * engine-off prompt, and 5 follows a clear prompt. Stop and engine-off prompts start only from 1,
 * and each starts a one-minute StopCountdownTimer. stopCountdownTimer closes that timer and puts
 * the state back to 1. Moving and reset both go through it.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.notifytruckstopped.NotifyTruckStoppedActivity;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class TripEventController extends BaseTripController
        implements TripEventListener {

    public BaseNavActivity navActivity;
    public BaseNavActivity formLauncher;
    /** The screen that posted tracker events are shown on. */
    public ActivityHost activityHost;
    public MainActivity mainActivity;
    public BaseNavActivity alertLauncher;
    public StopCountdownTimer stopCountdown;
    public PendingPrompt pendingPrompt;
    public ListenerDelegate delegate;
    /**
     * Prompt state, tested and set by the event handlers: 1 idle, 2 stop prompt shown, 3
     * engine-off prompt shown, 5 clear prompt shown.
     */
    public int scenarioState = 1;
    /** The core service's upload queue, set when the service builds its parts. */
    public QueueService delegateQueue;
    /** Set while a caller waits for the user's answer; the service releases it. */
    public WaitLock waitLock;

    /**
     * Every callback sends its UI work through this handler, so those runnables run on the main
     * thread in the order they were posted.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public EldTrackerObserver engine;
    public LocationServiceState vehicleState;

    public TripEventController(Context context) {
        super(context);

        // The observer's connection flags, last event time and pending list are reset before it is
        // stored, and this controller is registered as its device listener.
        final EldTrackerObserver observer = new EldTrackerObserver(getApplicationContext());
        observer.isConnecting = false;
        observer.isConnected = false;
        observer.isScanning = false;
        observer.lastEventTime = -1L;
        observer.pendingEvents = new ArrayList<>();
        observer.isReleased = false;
        new Pair<>(new EldEvent(), new EldEvent());
        BigDecimal decimal = BigDecimal.ZERO;
        engine = observer;
        observer.deviceListener = this;
        // The starting vehicle state comes from the current Bluetooth state; onVehicleStateChanged
        // replaces it later.
        vehicleState = BluetoothUtils.getBluetoothState();
    }

    /**
     * Starts the controller for the service: prompts begin idle and the tracker observer reports
     * to this controller. Without an observer it throws, so the service records Bluetooth as not
     * started and skips its teardown.
     */
    public final void start() {
        if (engine == null) {
            throw new IllegalStateException("No tracker observer to start");
        }
        scenarioState = 1;
        engine.deviceListener = this;
    }

    public final void reset() {

        // Order matters here: a running countdown is closed, the observer disconnects, and
        // stopCountdownTimer then clears the timer field and sets the prompt state back to 1.
        if (stopCountdown != null && stopCountdown.isRunning())
            stopCountdown.close();

        if (engine != null)
            engine.disconnect();

        if (pendingPrompt != null)
            pendingPrompt = null;

        stopCountdownTimer();
    }

    public final void setTracking(boolean connected) {

        // Does nothing without an observer. Otherwise the first argument to the observer is always
        // true, and a false connected also disconnects the observer.
        if (engine == null)
            return;

        engine.handleTruckConnection(true, connected);
        if (!connected)
            engine.disconnect();

    }

    public final void stopCountdownTimer() {

        // Closing a timer is the only place here that sets the state back to 1; with no timer the
        // prompt state is left as it is.
        if (stopCountdown != null) {
            stopCountdown.close();
            scenarioState = 1;
            stopCountdown = null;
        }

        if (pendingPrompt != null)
            pendingPrompt = null;

    }

    @Override
    public void onStopDetected(EldEvent eldEvent) {
        // Only the idle state starts a stop prompt. Further stops while the state is 2 are ignored
        // until something sets it back to 1.
        if (scenarioState == 1) {

            mainHandler.post(new TaskRunnable5(11, this, eldEvent));
            scenarioState = 2;

            final Bundle bundle = new Bundle();
            bundle.putSerializable("scenario-change-status", ScenarioChangeStatus.FIVE_MIN_STOP);
            bundle.putParcelable("event-info", eldEvent);

            final Intent notifyActivity = new Intent(getApplicationContext(), NotifyTruckStoppedActivity.class)
                    .putExtra("activity-form-key-data", bundle)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // These fields are set on the same event object that is passed to the timer below, so
            // the timer sees status 1, origin 1, code 4 and type 1.
            eldEvent.setRecordStatus(1);
            eldEvent.setRecordOrigin(1);
            eldEvent.setEventCode(4);
            eldEvent.setEventType(1);

            // The timer runs 60,000 ms with a 1,000 ms tick. An existing timer is kept and not
            // restarted.
            long minute = TimeUnit.SECONDS.toMillis(60);
            if (stopCountdown == null) {
                final StopCountdownTimer timer = new StopCountdownTimer(this, eldEvent);
                timer.start(minute, 1000L);
                stopCountdown = timer;
            }

            // The last launcher argument differs for each prompt: 0 for stop, 2 for engine off,
            // and 1 for clear.
            mainHandler.post(new PendingIntentLauncher(this, notifyActivity, 0));

        }
    }

    @Override
    public void onError(Exception error) {
        // The delegate is the firmware screen bound to the service; none may be bound.
        if (delegate != null)
            delegate.onFirmwareUpdateError(error);
        mainHandler.post(new TaskRunnable5(13, this, error));
    }

    @Override
    public void onVehicleStateChanged(LocationServiceState locationServiceState) {

        vehicleState = locationServiceState;
        // With no navActivity attached, the state ordinal goes out as a local broadcast under the
        // state extra instead of being posted to the UI.
        if (navActivity == null) {
            final Intent intent = new Intent();
            intent.setAction("request-broadcast-bluetooth-sate");
            intent.putExtra(BluetoothAdapter.EXTRA_STATE, locationServiceState.ordinal());
            LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);

            return;
        }

        mainHandler.post(new TaskRunnable5(12, this, locationServiceState));
    }

    @Override
    public void onMovingChanged(String country,
                                String token, boolean isMoving) {
        // The start-moving broadcast fires only on a change from not moving to moving, as tracked
        // by AppSettings.isDirty. For example, two moving callbacks in a row send one broadcast,
        // because the first one sets isDirty to true.
        if (isMoving && !AppSettings.isDirty)
            LocalBroadcastManager.getInstance(getApplicationContext())
                    .sendBroadcast(new Intent("eld.jalvomex.start_truck_moving"));

        AppSettings.isDirty = isMoving;

        final FanOutLogTree log = AppLogger.logger;
        log.setTag("CurrentEventTrigger");
        log.log("moving");

        // Moving again cancels any stop prompt: the state is set to 1 and the countdown is closed.
        if (isMoving) {
            scenarioState = 1;
            stopCountdownTimer();
        }

        mainHandler.post(new DeferredCallRunnable(this, isMoving, country, token));
    }

    @Override
    public void onConnectionStateChanged(int state) {
        // Delegate callbacks are made directly on the calling thread, before the matching runnable
        // is posted to the main thread.
        if (delegate != null)
            delegate.onFirmwareUpdateFailed(state);
        mainHandler.post(new ConnectionStateRunnable(state, 2, this));
    }

    @Override
    public void onDisconnect() {

        AppLogger.logger.setTag("CurrentEventTrigger");
        AppLogger.logger.log("disconnect");

        // The StateRunnable codes used in this class are 0 synced, 1 ready, 2 disconnect, 3
        // connection lost and 4 stopped. A disconnect does not touch the prompt state or the
        // timer.
        mainHandler.post(new StateRunnable(this, 2));
    }

    @Override
    public void onEventTriggered(int trigger, EldEvent eldEvent,
                                 boolean shouldHandle,
                                 boolean suppressPrompt) {

        // The event runnable is posted even when shouldHandle is false; only the prompt logic
        // below is skipped.
        mainHandler.post(new EventRunnable(this, trigger, eldEvent, shouldHandle, suppressPrompt));

        if (!shouldHandle) {
            return;
        }

        // Trigger 1, a null event, or an option count that isPostType rejects all take this
        // branch. Its only effect is that trigger 1 sets the state back to 1 when
        // isState(scenarioState, 3) holds.
        if (trigger == 1 || eldEvent == null
                || !ViewUtils2.isPostType(AppSettings.driver.getCustomAppOptionsCount())) {

            if (trigger == 1 && StringUtils2.isState(scenarioState, 3))
                scenarioState = 1;

        } else if (!StringUtils2.isState(scenarioState, 3)
                && !suppressPrompt) {

            // The engine-off prompt starts only from state 1. The timer and launch follow
            // onStopDetected, but with launcher code 2 and without rewriting the event's fields.
            if (scenarioState == 1) {
                scenarioState = 3;
                final Bundle bundle = new Bundle();
                bundle.putSerializable("scenario-change-status", ScenarioChangeStatus.ENGINE_OFF);
                bundle.putParcelable("event-info", eldEvent);

                final Intent intent = new Intent(getApplicationContext(), NotifyTruckStoppedActivity.class)
                        .putExtra("activity-form-key-data", bundle)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                long minute = TimeUnit.SECONDS.toMillis(60);
                if (stopCountdown == null) {
                    final StopCountdownTimer timer = new StopCountdownTimer(this, eldEvent);
                    timer.start(minute, 1000L);
                    stopCountdown = timer;

                }

                mainHandler.post(new PendingIntentLauncher(this, intent, 2));

            }
        }

    }

    @Override
    public void onProgress(int progress, int total) {

        mainHandler.post(new ProgressRunnable(this, progress, total,
                0));
    }

    public void onTimeoutChanged(Integer value) {
        mainHandler.post(new TaskRunnable5(10, this, value));
    }

    @Override
    public void onAskClearPc(EldEvent eldEvent, boolean confirmed) {

        // An empty event is ignored. Otherwise the clear prompt is raised whatever the current
        // state is, and the state becomes 5.
        if (!eldEvent.isEmpty()) {

            mainHandler.post(new AskClearPcRunnable(this, eldEvent, confirmed));
            scenarioState = 5;

            final Bundle bundle = new Bundle();
            bundle.putSerializable("scenario-change-status", ScenarioChangeStatus.ASK_CLEAR_PC_YM);
            bundle.putParcelable("event-info", eldEvent);

            final Intent intent = new Intent(getApplicationContext(), NotifyTruckStoppedActivity.class)
                    .putExtra("activity-form-key-data", bundle)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            mainHandler.post(new PendingIntentLauncher(this, intent, 1));
        }
    }

    @Override
    public void onDTCListReceived(int id, String type) {
        if (delegate != null)
            delegate.onFirmwareUpdateProgress(id, type);
        mainHandler.post(new DispatchRunnable2(this, type, id, 1));
    }

    @Override
    public void onSynced() {
        if (delegate != null)
            delegate.onFirmwareUpToDate();
        mainHandler.post(new StateRunnable(this, 0));
    }

    @Override
    public void onDeviceReady() {
        // This forwards to delegate.onFirmwareUpdateFinished, the same as onDeviceStopped; only the
        // posted state differs (1 versus 4).
        if (delegate != null)
            delegate.onFirmwareUpdateFinished();
        mainHandler.post(new StateRunnable(this, 1));
    }

    @Override
    public void onDeviceStopped() {
        if (delegate != null)
            delegate.onFirmwareUpdateFinished();
        mainHandler.post(new StateRunnable(this, 4));
    }

    @Override
    public void onEngineStateChanged(boolean engineState) {
        if (delegate != null)
            delegate.onFirmwareCheckFinished(engineState);
        mainHandler.post(new ChargingRunnable(1, this, engineState));
    }

    @Override
    public void onConnectionLost() {
        mainHandler.post(new StateRunnable(this, 3));
    }

    @Override
    public void onTruckSettingsChanged(SettingsVal.Truck truck) {

        // Canada certification, read from a copy of the global options, stops the truck-settings
        // runnable from being posted, and so does an empty truck.
        final SettingsVal.Options options = new SettingsVal.Options(AppSettings.options);

        if (!truck.isEmpty() && !options.isCanadaCertification()) {
            mainHandler.post(new TaskRunnable5(9, this, truck));
        }
    }

    /**
     * Blocks the caller until ConnectedCheckCallable finishes on a new single thread. timeMs goes
     * to the callable, not to future.get, so this method adds no time limit of its own. It returns
     * false at once without an observer.
     */
    public final boolean waitForStatus(long timeMs) {
        try {
            if (engine == null) {
                return false;
            }

            final ExecutorService executorService = Executors.newSingleThreadExecutor();
            final Callable callable = new ConnectedCheckCallable(this, timeMs);

            final Future<? extends Object> future = executorService.submit(callable);
            // Calling shutdown right after submit still lets the one submitted task run, and the
            // thread then ends when that task finishes.
            executorService.shutdown();

            try {
                return (boolean) future.get();

            } catch (ExecutionException | InterruptedException executionException) {
                // Interruption and execution failures are wrapped here and then rethrown unchecked
                // by the outer catch, so callers see them without a throws clause.
                throw new Exception(executionException);
            }

        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of type erasure the cast to T is not checked, so the original throwable is
        // thrown as it is, whether it is checked or unchecked.
        throw (T) thrown;
    }
}
