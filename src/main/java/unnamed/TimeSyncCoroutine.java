/*
 * A coroutine body that builds a list holding at most one time-change event. invoke first clones
 * the captured flag, truck and drivers through create, then runs invokeSuspend once. That run
 * picks a timestamp, fills an event from the truck and drivers, and returns the list without ever
 * suspending. Every switch has only a default branch, which matches the constructor always setting
 * variant to 0.
 */
package unnamed;

import android.os.SystemClock;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * variant 0 builds a time-change ELD event for a truck and drivers (variant 1 moved to
 * TimeSyncCoroutineUnreached).
 */
public final class TimeSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public boolean flag;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            default:
                // Each call starts a new instance, so the captured arguments are reused but no
                // run's state carries into the next.
                return ((TimeSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.variant) {
            default:
                return new TimeSyncCoroutine(this.flag, (SettingsVal.Truck) this.firstArg, (SettingsVal.Driver) this.secondArg, (SettingsVal.Driver) this.thirdArg, continuation2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long currentTimeMillis;
        switch (this.variant) {
            default:
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the coroutine was started with a failure result. The body below
                // has no suspension point.
                ResultKt.throwOnFailure(obj);
                ArrayList arrayList = new ArrayList<>();
                boolean useWallClock = this.flag;
                if (useWallClock) {
                    currentTimeMillis = System.currentTimeMillis();
                } else {
                    // When the flag is off, the time is AppSettings.lastStopTime plus milliseconds
                    // since boot. Example: 1,000 plus an elapsedRealtime of 500 gives 1,500.
                    currentTimeMillis = AppSettings.lastStopTime + SystemClock.elapsedRealtime();
                }
                Long timestamp = new Long(currentTimeMillis);
                SettingsVal.Truck truck = (SettingsVal.Truck) this.firstArg;
                SettingsVal.Driver driver = (SettingsVal.Driver) this.secondArg;
                SettingsVal.Driver coDriver = (SettingsVal.Driver) this.thirdArg;
                // The event is built from the truck before the driver check, so this call runs
                // even when the event is dropped later.
                EldEvent event = EventCodeText.createEventFromTruck(truck);
                event.setTimestamp(timestamp);
                // With no usable driver, event is set to null and the list stays empty, provided
                // isEmptyEvent treats null as empty.
                if (!DriverUtils.isEmpty(driver) || DriverUtils.isValid(driver)) {
                    event.setDriverId(driver.getDriverId());
                    event.setOrgId(driver.getOrgId());
                    // The co-driver is optional: an empty one leaves the co-driver id as
                    // createEventFromTruck set it.
                    if (!DriverUtils.isEmpty(coDriver)) {
                        event.setCoDriverId(coDriver.getDriverId());
                    }
                    event.setEventCode(24);
                    event.setComment(useWallClock ? "Time Truth" : "Device Time Changed");
                } else {
                    event = null;
                }
                if (!EventCodeText.isEmptyEvent(event)) {
                    // Throws if isEmptyEvent ever reports a null event as non-empty.
                    Intrinsics.checkNotNull(event);
                    arrayList.add(event);
                }
                return arrayList;
        }
    }

    public TimeSyncCoroutine(boolean useWallClock, SettingsVal.Truck truck, SettingsVal.Driver driver, SettingsVal.Driver coDriver, Continuation continuation2) {
        super(2, continuation2);
        this.variant = 0;
        this.flag = useWallClock;
        this.firstArg = truck;
        this.secondArg = driver;
        this.thirdArg = coDriver;
    }
}
