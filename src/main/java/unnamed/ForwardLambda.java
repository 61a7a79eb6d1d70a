/*
 * Runs one flow collection as a resumable suspend block: invoke binds a fresh copy to the caller's
 * continuation and starts it, and invokeSuspend moves through a two-value label, starting the
 * collection and finishing once it ends. Collected values are discarded; only the work done while
 * collecting matters.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The block SuspendTask case 17 repeats while the view lifecycle is at least its state: kind 0
 * collects the flow, so the work its stages do runs only while the screen is shown.
 */
public final class ForwardLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final int kind;
    /**
     * 0 before collecting starts, 1 after; any other value means the block was resumed out of
     * order.
     */
    public int label;

    public ForwardLambda(Flow flow, Continuation continuation, int kind) {
        super(2, continuation);
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every invoke gets a new instance at label 0, so each repeat by the caller collects the
        // flow anew.
        return new ForwardLambda(this.flow, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ForwardLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before collecting so that a resume after a suspension lands in case 1.
                this.label = 1;
                if (FlowKt.collect(this.flow, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after the collection suspended; a failure from the collection is
                // rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
