/*
 * A two-state suspend lambda. Its first run sends the stored event into
 * MainBroadcastReceiver.eventChannel and returns the suspended marker if the send has to wait. The
 * coroutine machinery later resumes it in state 1, which only checks the result and completes.
 * label records which state runs next.
 */
package unnamed;

import eld.jalvomex.services.receiver.MainBroadcastReceiver;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that hands one broadcast event to MainBroadcastReceiver.eventChannel, suspending
 * until a collector takes it.
 */
public final class DispatchEventAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BroadcastEvent event;
    public final int kind;
    public int label;

    public DispatchEventAction(BroadcastEvent event, Continuation continuation, int kind) {
        super(2, continuation);
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each start goes through create, so a fresh instance with label 0 runs instead of reusing
        // this one's state.
        return ((DispatchEventAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DispatchEventAction(this.event, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label becomes 1 before the send, so a resume after suspension lands in case 1
                // and the event is not sent twice.
                this.label = 1;
                if (MainBroadcastReceiver.eventChannel.send(this.event, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            // Any other label means the lambda was resumed without being started, and that is
            // reported as an error.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
