package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import eld.jalvomex.activityforms.ifta.IftaActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * The block IftaActivity launches for each of its view model's flows: it collects the flow through
 * collectIftaFlow (IftaFlowCollector.kt) while the owner is at least in the given state; the
 * handler number picks what the activity does with each value.
 */
public final class IftaFlowCollector implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LifecycleOwner owner;
    public final Lifecycle.State state;
    public final Flow flow;
    public final IftaActivity activity;
    public final int handler;

    public IftaFlowCollector(LifecycleOwner owner, Lifecycle.State state, Flow flow, Continuation continuation, IftaActivity activity, int handler) {
        this.owner = owner;
        this.state = state;
        this.flow = flow;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return IftaFlowCollectorKt.collectIftaFlow(this.owner, this.state, this.flow, this.activity, this.handler, continuation);
    }
}
