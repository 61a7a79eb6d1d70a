/*
 * Runs as a hand-written Kotlin coroutine body: invoke builds a fresh copy through create and
 * starts invokeSuspend, a two-step state machine keyed on label. Step 0 wraps the flow with
 * flowWithLifecycle and collects it. If collection suspends, the coroutine is resumed later at
 * step 1, which only rethrows a failure and ends.
 */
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
import kotlinx.coroutines.flow.FlowCollector;

/**
 * BaseViewModelFragment's collector: collects a flow of the shared view model while the view
 * lifecycle is at least the given state and hands each value to the fragment, by kind: 0 a duty
 * state update refreshes the screen (onRefresh), 1 an unidentified event count update redraws
 * the menu that shows it (invalidateMenu).
 */
public final class StateCollectorBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LifecycleOwner owner;
    public final LifecycleState state;
    public final Flow flow;
    public final DriverLogViewModel2 viewModel;
    public final BaseViewModelFragment fragment;
    public final int kind;
    /**
     * The resume point: 0 before the first run, 1 once collection has started; any other value is
     * an error.
     */
    public int label;

    public StateCollectorBlock(LifecycleOwner owner, LifecycleState state, Flow flow, Continuation continuation, DriverLogViewModel2 viewModel, BaseViewModelFragment fragment, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.state = state;
        this.flow = flow;
        this.viewModel = viewModel;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance, so label begins at 0 and separate launches share no
        // progress.
        return new StateCollectorBlock(this.owner, this.state, this.flow, continuation, this.viewModel, this.fragment, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StateCollectorBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // LifecycleState is mapped to Lifecycle.State by constant name, so both enums must
                // keep matching names.
                Flow lifecycleFlow = FlowExtKt.flowWithLifecycle(this.flow, this.owner.getLifecycle(), Lifecycle.State.valueOf(this.state.name()));
                final BaseViewModelFragment target = this.fragment;
                final int handler = this.kind;
                FlowCollector collector = (value, continuation) -> {
                    // The fragment may have left its activity between emission and delivery.
                    if (target.isAdded()) {
                        // Any kind other than 0 takes the menu branch; the emitted value itself is
                        // never read.
                        if (handler == 0) {
                            target.onRefresh();
                        } else {
                            target.invalidateMenu();
                        }
                    }
                    return Unit.INSTANCE;
                };
                // Set before collect so that a later resume enters case 1 instead of starting
                // collection again.
                this.label = 1;
                if (lifecycleFlow.collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, the result carries any failure from collection, and this throws it.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
