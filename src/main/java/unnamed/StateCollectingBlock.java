package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * BluetoothStatusFragment's collector: collects one of its flows while the view lifecycle is at
 * least the given state (ResumableStepCoroutine's job) and hands each value to
 * ConnectionStateCollector with the same kind: 0 the connection state, 1 the logout results, 2 the
 * screen's events. The collector is given the owner's lifecycle scope, which the fragment launches
 * this block in.
 */
public final class StateCollectingBlock extends ResumableStepCoroutine {

    public StateCollectingBlock(LifecycleOwner owner, LifecycleState state, Flow flow, Continuation continuation, BluetoothStatusFragment fragment, int kind) {
        super(owner, Lifecycle.State.valueOf(state.name()), flow, continuation, new ConnectionStateCollector(LifecycleOwnerKt.getLifecycleScope(owner), fragment, kind), kind);
    }
}
