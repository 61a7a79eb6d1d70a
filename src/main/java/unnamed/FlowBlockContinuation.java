/*
 * Adapts a two-argument function to EventSyncer's suspend hook, calling it with the
 * TruckEventRequest and the continuation. create wraps the same block for new context arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class FlowBlockContinuation extends EventSyncer {
    public final SuspendBlock delegate;

    public FlowBlockContinuation(Function2 function2, WorkContext workContext, int i, Scope2 scope2) {
        super(workContext, i, scope2);
        // The cast throws ClassCastException unless the function is also a SuspendBlock.
        this.delegate = (SuspendBlock) function2;
    }

    @Override // unnamed.EventSyncer
    public EventSyncer create(WorkContext workContext, int i, Scope2 scope2) {
        return new FlowBlockContinuation((Function2) this.delegate, workContext, i, scope2);
    }

    @Override // unnamed.EventSyncer
    public Object invokeSuspend(TruckEventRequest truckEventRequest, Continuation continuation) {
        Object obj = ((Function2) this.delegate).invoke(truckEventRequest, continuation);
        // The block's own result is dropped: only the suspension marker passes through, and
        // anything else becomes Unit.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return "block[" + this.delegate + "] -> " + super.toString();
    }
}
