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

/**
 * variant 0 builds a time-change ELD event for a truck and drivers; variant 1 merges flow values
 * on a boolean signal.
 */
public final class TimeSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public boolean flag;

    public TimeSyncCoroutine(FlowState flowState, FlowState flowState2, Object value, Continuation continuation2) {
        super(2, continuation2);
        this.variant = 1;
        this.firstArg = flowState;
        this.secondArg = flowState2;
        this.thirdArg = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // A fresh instance runs each call, so the captured arguments are never changed
                // between runs.
                return ((TimeSyncCoroutine) create((Continuation) obj2, (ScopeHandle) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                ((Boolean) obj).booleanValue();
                // The unboxing fails early if the argument is not a Boolean.
                return ((TimeSyncCoroutine) create((Continuation) obj2, (Boolean) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        switch (this.variant) {
            case 0:
                return new TimeSyncCoroutine(this.flag, (SettingsVal.Truck) this.firstArg, (SettingsVal.Driver) this.secondArg, (SettingsVal.Driver) this.thirdArg, continuation2);
            default:
                TimeSyncCoroutine timeSyncCoroutine = new TimeSyncCoroutine((FlowState) this.firstArg, (FlowState) this.secondArg, this.thirdArg, continuation2);
                timeSyncCoroutine.flag = ((Boolean) obj).booleanValue();
                return timeSyncCoroutine;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long currentTimeMillis;
        switch (this.variant) {
            case 0:
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ArrayList arrayList = new ArrayList<>();
                boolean useWallClock = this.flag;
                if (useWallClock) {
                    currentTimeMillis = System.currentTimeMillis();
                } else {
                    Lazy timeOffset = AlarmHelper.mTimeOffset;
                    // Without wall clock, time is the stored offset plus the time since boot,
                    // which system clock changes do not move.
                    currentTimeMillis = TimeOffsetHolder.offsetMillis + SystemClock.elapsedRealtime();
                }
                Long timestamp = new Long(currentTimeMillis);
                SettingsVal.Truck truck = (SettingsVal.Truck) this.firstArg;
                SettingsVal.Driver driver = (SettingsVal.Driver) this.secondArg;
                SettingsVal.Driver coDriver = (SettingsVal.Driver) this.thirdArg;
                EldEvent event = MobileDriver.createTruckEvent(truck);
                event.setTimestamp(timestamp);
                // With no usable driver, event is set to null and the list stays empty, provided
                // isIgnored treats null as ignored.
                if (!SafeArgsProvider.isEmpty(driver) || SafeArgsProvider.isValid(driver)) {
                    event.setDriverId(driver.getDriverId());
                    event.setOrgId(driver.getOrgId());
                    if (!SafeArgsProvider.isEmpty(coDriver)) {
                        event.setCoDriverId(coDriver.getDriverId());
                    }
                    // Event code 24 marks a time event; the comment text says which clock was the
                    // source.
                    event.setEventCode(24);
                    event.setComment(useWallClock ? "Time Truth" : "Device Time Changed");
                } else {
                    event = null;
                }
                if (!AppSettingDao.isIgnored(event)) {
                    Intrinsics.checkNotNull(event);
                    arrayList.add(event);
                }
                return arrayList;
            default:
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean received = this.flag;
                ((FlowState) this.firstArg).value = received;
                FlowState flowState = (FlowState) this.secondArg;
                Object current = flowState.value;
                Object fallbackValue = this.thirdArg;
                // Returns the current flow value only when the signal is true and it differs from
                // the fallback; otherwise returns the fallback.
                return !Intrinsics.areEqual(current, fallbackValue) && received ? flowState.value : fallbackValue;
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
