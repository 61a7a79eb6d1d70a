package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * ClockSync's server-time requests. Kind 7 (runTimeSync) asks for the server time for the given
 * listener; kind 3 (checkDeviceTime, once the device time is found wrong) asks for it and checks
 * the device time again when the answer comes (TaggedHolder kind 7).
 */
public final class TimeSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;
    public final Object callback;

    public TimeSyncTask(ServerTimeListener listener, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.context = null;
        this.callback = listener;
    }

    public TimeSyncTask(Context context, TimeCheckCallback timeCheckCallback, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.context = context;
        this.callback = timeCheckCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        if (this.kind == 7) {
            return new TimeSyncTask((ServerTimeListener) this.callback, completion, 7);
        }
        return new TimeSyncTask(this.context, (TimeCheckCallback) this.callback, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TimeSyncTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.kind == 7) {
            ClockSync.requestServerTime((ServerTimeListener) this.callback);
        } else {
            ClockSync.requestServerTime(new TaggedHolder(7, this.context, this.callback));
        }
        return Unit.INSTANCE;
    }
}
