/*
 * Checks the device clock against server time and runs settings-saving work on the IO dispatcher.
 * requestServerTime asks the server for UTC time, falling back to a cached value, and
 * isDeviceTimeValid compares the wall clock with serverTimeCache plus time since boot.
 * checkDeviceTime keeps AppSettings.isWrongTime in step with that result, launching a background
 * task only when the flag flips, and then schedules the next check. The two save functions suspend
 * their caller while a coroutine does the work on IO, whereas runTimeSync blocks its thread.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.utilities.settings.SettingsVal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ClockSync {
    /**
     * Built once, on first access, from DefaultProvider(8); Kotlin's default lazy is synchronized,
     * so concurrent first reads share one value.
     */
    public static final Lazy lazyValue = LazyKt.lazy(new DefaultProvider(8));

    public static final Object saveSettingsSuspend(boolean z, SettingsVal.Driver settingsVal$Driver, SettingsVal.Driver settingsVal$Driver2, SettingsVal.Truck settingsVal$Truck, EldEventDao eldEventDao, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2<CoroutineScope, Continuation, Object>) (scope, job) -> new MalfunctionCheckCoroutine(settingsVal$Driver, settingsVal$Driver2, settingsVal$Truck, z, eldEventDao).invokeSuspend(job), continuation);
    }

    public static final void runTimeSync(ServerTimeListener serverTimeCallback) {
        try {
        // Blocks the calling thread until the sync task finishes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new TimeSyncTask(serverTimeCallback, null, 7));
        } catch (InterruptedException e) {
            // The wait was interrupted; the interrupt flag is set again for the caller.
            Thread.currentThread().interrupt();
        }
    }

    public static final Object saveSettingsToDatabase(boolean z, EldRoomDatabase eldRoomDatabase, SettingsVal.Driver settingsVal$Driver, SettingsVal.Driver settingsVal$Driver2, SettingsVal.Truck settingsVal$Truck, Continuation continuation) {
        Object result = BuildersKt.withContext(Dispatchers.getIO(), (Function2<CoroutineScope, Continuation, Object>) (scope, job) -> new AccountSelectionCoroutine(1, z, settingsVal$Driver, settingsVal$Driver2, settingsVal$Truck, eldRoomDatabase).invoke(scope, job), continuation);
        // When the work suspends, the suspension marker is passed up so the caller can resume
        // later; otherwise the block's result is dropped and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final synchronized void checkDeviceTime(Context context, TimeCheckCallback timeCheckCallback) {
        // The class lock makes reading and flipping isWrongTime one step, so a task starts only on
        // a change. A valid result after a wrong one clears the flag and starts a status task, a
        // wrong one after a valid one sets it and starts a sync task, and repeated results start
        // nothing.
        if (isDeviceTimeValid()) {
            if (AppSettings.isWrongTime) {
                AppSettings.isWrongTime = false;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimeStatusTask(2, null, 0));
            }
        } else if (!AppSettings.isWrongTime) {
            AppSettings.isWrongTime = true;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimeSyncTask(context, timeCheckCallback, null, 3));
        }
        // Runs on every call, whatever the result.
        scheduleTimeCheck();
    }

    public static final void requestServerTime(ServerTimeListener serverTimeCallback) {
        try {
            // The time since boot is taken before the request goes out and is handed to the
            // response handler together with the callback.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String accessToken = AppSettings.driver == null ? null : AppSettings.driver.getToken();
            boolean isEmpty = accessToken == null || accessToken.isEmpty();
            ((LoginApi) AppContainer.createApi(isEmpty, true).create(LoginApi.class)).getUtcTime(new Object()).enqueue(new LongBitSet(elapsedRealtime, serverTimeCallback, 0));
        } catch (IllegalStateException e) {
            LogTree logTree = AppLogger.tree;
            logTree.tag("ChangeTimeDevice");
            logTree.log("init server time ELD server error: " + e);
            // On failure, the cached value goes to the callback only when it is positive and a
            // callback exists.
            if (AppSettings.serverTimeCache <= 0 || serverTimeCallback == null) {
                return;
            }
            serverTimeCallback.onServerTime(AppSettings.serverTimeCache);
        }
    }

    // Compares the device clock with the server-corrected time; allowed drift is under 20 s ahead and 60 s behind.
    public static final boolean isDeviceTimeValid() {
        // Returns true without comparing clocks when the active driver is not empty and its mobile
        // app options are not empty.
        if (!AppSettings.getActiveDriver().isEmpty() && !AppSettings.getActiveDriver().isMobileAppOptionsEmpty()) {
            return true;
        }
        // Example: with the device 30 s ahead the difference is 30000 and the check fails, while
        // 50 s behind gives -50000 and passes.
        long currentTimeMillis = System.currentTimeMillis() - (AppSettings.serverTimeCache + SystemClock.elapsedRealtime());
        return -60000 < currentTimeMillis && currentTimeMillis < 20000;
    }

    public static void scheduleTimeCheck() {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimeStatusTask(2, null, 4));
    }
}
