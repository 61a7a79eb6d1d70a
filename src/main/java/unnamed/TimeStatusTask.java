package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * ClockSync's device-time bookkeeping. Kind 4 (scheduleTimeCheck) stores the wrong-time flag and
 * the cached server time, which AppSettings reads back at start; kind 0 (the device time is right
 * again) also drops the driver saved for the wrong-time period.
 */
public final class TimeStatusTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public TimeStatusTask(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TimeStatusTask(2, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TimeStatusTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        GlobalPreferences settings = GlobalPreferences.getInstance();
        if (this.kind == 0) {
            LogTree logTree = AppLogger.tree;
            logTree.tag("ChangeTimeDevice");
            logTree.log("device time is right again");
            settings.putString(SettingKey.WRONG_TIME_JSON_DRIVER, null);
        }
        settings.putBoolean(SettingKey.BOOLEAN_IS_WRONG_TIME, AppSettings.isWrongTime);
        settings.putLong(SettingKey.TIME_SERVER_CASH, AppSettings.serverTimeCache);
        return Unit.INSTANCE;
    }
}
