package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The logs tab's collector: collects one of the log editor's flows while the view lifecycle is at
 * least the given state (ResumableStepCoroutine's job) and hands each value to ChartEventHandler.
 * kind picks the flow and so the handler's mode: 0 the day's list model (mode 2), 1 the snackbar
 * requests (mode 3), 2 the load state, whose success reloads the logs (mode 4).
 */
public final class LifecycleFlowCollector extends ResumableStepCoroutine {

    public LifecycleFlowCollector(LifecycleOwner owner, Lifecycle.State state, Flow flow, Continuation continuation, LogsTabFragment fragment, int kind) {
        super(owner, state, flow, continuation, new ChartEventHandler(fragment, kind == 0 ? 2 : kind == 1 ? 3 : 4), kind);
    }
}
