package unnamed;

import android.os.Bundle;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.util.List;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * BaseBindingFragment's collector: collects the controller's flow while the view lifecycle is at
 * least the given state and hands each value to the fragment's handler picked by kind:
 * 0 the driver settings range (setNavigator), 1 a dialog event (dispatchEvent), 2 an activity
 * event from the view model's events flow (handleCommand, else the host opens it), 3 a list of
 * dialog tags to dismiss (handleItems). Events arrive as
 * successful UiStates; other states carry nothing to hand on.
 */
public final class FlowCollectorBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LifecycleOwner owner;
    public final LifecycleState state;
    public final Flow flow;
    public final BaseBindingFragment fragment;
    public final int kind;
    public int label;

    public FlowCollectorBlock(LifecycleOwner owner, LifecycleState state, Flow flow, Continuation continuation, BaseBindingFragment fragment, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.state = state;
        this.flow = flow;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlowCollectorBlock(this.owner, this.state, this.flow, continuation, this.fragment, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlowCollectorBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Flow lifecycleFlow = FlowExtKt.flowWithLifecycle(this.flow, this.owner.getLifecycle(), Lifecycle.State.valueOf(this.state.name()));
                this.label = 1;
                if (lifecycleFlow.collect(new Handler(this.fragment, this.kind), this) == suspended) {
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

    static final class Handler implements FlowCollector {
        final BaseBindingFragment fragment;
        final int kind;

        Handler(BaseBindingFragment fragment, int kind) {
            this.fragment = fragment;
            this.kind = kind;
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            if (this.kind == 0) {
                this.fragment.setNavigator((TimeRange2) value);
                return Unit.INSTANCE;
            }
            UiState event = (UiState) value;
            if (!event.isSuccess() || event.data == null) {
                return Unit.INSTANCE;
            }
            switch (this.kind) {
                case 1: {
                    Pair tagged = (Pair) event.data;
                    Object extra = tagged.getSecond();
                    Bundle bundle = extra instanceof Pair ? (Bundle) ((Pair) extra).getFirst() : (Bundle) extra;
                    this.fragment.dispatchEvent((String) tagged.getFirst(), bundle);
                    break;
                }
                case 2: {
                    // BaseViewModel.launchEvent's event: the screen name with its bundle and
                    // request code. A name the fragment does not handle itself opens that screen
                    // through the host activity (NavigationHost.navigateTo).
                    Pair tagged = (Pair) event.data;
                    Pair extra = (Pair) tagged.getSecond();
                    String name = (String) tagged.getFirst();
                    Bundle bundle = (Bundle) extra.getFirst();
                    if (!this.fragment.handleCommand(name, bundle) && this.fragment.getActivity() instanceof NavigationHost) {
                        ((NavigationHost) this.fragment.getActivity()).navigateTo(name, bundle, (Integer) extra.getSecond());
                    }
                    break;
                }
                default:
                    this.fragment.handleItems((List) event.data);
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
