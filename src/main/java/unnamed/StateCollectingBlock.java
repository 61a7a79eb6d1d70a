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
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * BluetoothStatusFragment's collector: collects one of its flows while the view lifecycle is at
 * least the given state and hands each value to ConnectionStateCollector with the same kind: 0 the
 * connection state, 1 the logout results, 2 the screen's events.
 */
public final class StateCollectingBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LifecycleOwner owner;
    public final LifecycleState state;
    public final Flow flow;
    public final BluetoothStatusFragment fragment;
    public final int kind;
    public CoroutineScope scope;
    public int label;

    public StateCollectingBlock(LifecycleOwner owner, LifecycleState state, Flow flow, Continuation continuation, BluetoothStatusFragment fragment, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.state = state;
        this.flow = flow;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateCollectingBlock block = new StateCollectingBlock(this.owner, this.state, this.flow, continuation, this.fragment, this.kind);
        block.scope = (CoroutineScope) obj;
        return block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StateCollectingBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Flow lifecycleFlow = FlowExtKt.flowWithLifecycle(this.flow, this.owner.getLifecycle(), Lifecycle.State.valueOf(this.state.name()));
                this.label = 1;
                if (lifecycleFlow.collect(new ConnectionStateCollector(this.scope, this.fragment, this.kind), this) == suspended) {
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
