package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The status update RecordsSyncCoroutine kind 3 launches on the status view model's scope: the
 * duty wheel shows the computed status type and code, the driving event's type and code (-1 when
 * there is none) and the time spent in the status, as HH:MM.
 */
public final class StatusUpdateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatusFragmentViewModel viewModel;
    public final StatusDataModel state;
    public final Integer statusType;
    public final Integer statusCode;
    public final long elapsed;
    public final IntHolder eventTypeHolder;
    public final IntHolder eventCodeHolder;

    public StatusUpdateBlock(StatusFragmentViewModel viewModel, StatusDataModel state, Integer statusType, Integer statusCode, long elapsed, IntHolder eventTypeHolder, IntHolder eventCodeHolder, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.state = state;
        this.statusType = statusType;
        this.statusCode = statusCode;
        this.elapsed = elapsed;
        this.eventTypeHolder = eventTypeHolder;
        this.eventCodeHolder = eventCodeHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StatusUpdateBlock(this.viewModel, this.state, this.statusType, this.statusCode, this.elapsed, this.eventTypeHolder, this.eventCodeHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StatusUpdateBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null type or code (an event saved without one) keeps what the wheel shows.
        int flags = 0x7FC1F;
        int type = 0;
        int code = 0;
        if (this.statusType != null) {
            type = this.statusType.intValue();
        } else {
            flags |= 0x20;
        }
        if (this.statusCode != null) {
            code = this.statusCode.intValue();
        } else {
            flags |= 0x40;
        }
        // The copy is taken and sent on the main thread, behind any newer state set there, so it
        // never replaces a newer one (the connection state of the Bluetooth card).
        final int newType = type, newCode = code, keep = flags;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> this.viewModel.setUiState(StatusModel.copy(this.viewModel.statusModel, newType, newCode,
                this.eventTypeHolder.value, this.eventCodeHolder.value, LogUtils.formatHoursMinutes(this.elapsed), false, false, false, null, null, null, false, keep)));
        return Unit.INSTANCE;
    }
}
