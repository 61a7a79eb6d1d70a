package unnamed;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * BaseBindingFragment's collector: collects the controller's flow while the view lifecycle is at
 * least the given state (ResumableStepCoroutine's job) and hands each value to the fragment's
 * handler picked by kind:
 * 0 the driver settings range (setNavigator), 1 a dialog event (dispatchEvent), 2 an activity
 * event from the view model's events flow (handleCommand, else the host opens it), 3 a list of
 * dialog tags to dismiss (handleItems); a dialog event is then set back to inactive, so it acts
 * once. Events arrive as
 * successful UiStates; other states carry nothing to hand on.
 */
public final class FlowCollectorBlock extends ResumableStepCoroutine {

    public FlowCollectorBlock(LifecycleOwner owner, LifecycleState state, Flow flow, Continuation continuation, BaseBindingFragment fragment, int kind) {
        super(owner, Lifecycle.State.valueOf(state.name()), flow, continuation, new Handler(fragment, kind), kind);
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
                this.fragment.setNavigator((DayRangeState) value);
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
                    this.fragment.getController().timeZoneState.setValue(UiState.inactive());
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
