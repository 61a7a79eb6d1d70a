package unnamed;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * The logs tab's collector: collects one of the log editor's flows while the view lifecycle is at
 * least the given state and hands each value to ChartEventHandler. kind picks the flow and so the
 * handler's mode: 0 the day's list model (mode 2), 1 the snackbar requests (mode 3), 2 the load
 * state, whose success reloads the logs (mode 4).
 */
public final class LifecycleFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LifecycleOwner owner;
    public final Lifecycle.State state;
    public final Flow flow;
    public final LogsTabFragment fragment;
    public final int kind;
    public int label;

    public LifecycleFlowCollector(LifecycleOwner owner, Lifecycle.State state, Flow flow, Continuation continuation, LogsTabFragment fragment, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.state = state;
        this.flow = flow;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LifecycleFlowCollector(this.owner, this.state, this.flow, continuation, this.fragment, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LifecycleFlowCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Flow lifecycleFlow = FlowExtKt.flowWithLifecycle(this.flow, this.owner.getLifecycle(), this.state);
                int mode = this.kind == 0 ? 2 : this.kind == 1 ? 3 : 4;
                this.label = 1;
                if (lifecycleFlow.collect(new ChartEventHandler(this.fragment, mode), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
