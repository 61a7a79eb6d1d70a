/*
 * Records a boolean signal in one FlowState and chooses between another FlowState's value and a
 * fallback. invoke builds a fresh instance through create, which stores the boolean in flag, and
 * runs it at once. invokeSuspend never suspends. When the signal is true and the second state's
 * value differs from the fallback, it returns that value; otherwise it returns the fallback.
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

/**
 * Variant 1 of TimeSyncCoroutine (merging flow values on a boolean signal), moved out of the merged
 * class with its lines unchanged: no code in the program builds it (MalfunctionCheckCoroutine builds
 * variant 0), and it uses FlowState, which no class here holds. Kept as a repeat, out of the build.
 */
final class TimeSyncCoroutineUnreached extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * The signal for this run, set by create before invokeSuspend reads it.
     */
    public boolean flag;

    TimeSyncCoroutineUnreached(FlowState flowState, FlowState flowState2, Object value, Continuation continuation2) {
        super(2, continuation2);
        this.variant = 1;
        this.firstArg = flowState;
        this.secondArg = flowState2;
        this.thirdArg = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            default:
                ((Boolean) obj).booleanValue();
                // obj must be a Boolean and obj2 the continuation, or the casts throw.
                return ((TimeSyncCoroutine) create((Continuation) obj2, (Boolean) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        switch (this.variant) {
            default:
                // Each call gets its own instance with the same two states and fallback, so flag
                // is never shared between calls.
                TimeSyncCoroutine timeSyncCoroutine = new TimeSyncCoroutine((FlowState) this.firstArg, (FlowState) this.secondArg, this.thirdArg, continuation2);
                timeSyncCoroutine.flag = ((Boolean) obj).booleanValue();
                return timeSyncCoroutine;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            default:
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean received = this.flag;
                ((FlowState) this.firstArg).value = received;
                FlowState flowState = (FlowState) this.secondArg;
                Object current = flowState.value;
                Object fallbackValue = this.thirdArg;
                // With current "a" and fallback "b", true gives "a" and false gives "b"; if
                // current equals the fallback, the fallback is returned either way.
                return !Intrinsics.areEqual(current, fallbackValue) && received ? flowState.value : fallbackValue;
        }
    }
}
