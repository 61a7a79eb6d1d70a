/*
 * Maps a single argument to a result, with the branch picked by the integer kind set at
 * construction. Kinds 0 and 2 ask a focus node to move focus, kind 1 tests a view's id, kind 3
 * queues prefetch requests, and any other kind tags a semantics receiver.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArgumentLambda extends FunctionBase implements Function1
{
    /**
     * Selects the branch in invoke; the value is then read by that branch.
     */
    public final int kind;
    public final int value;

    public ArgumentLambda(final int value, final int kind) {
        super(1);
        this.kind = kind;
        this.value = value;
    }

    /**
     * Always produces kind 3, the prefetch branch; the host argument is not stored.
     */
    public ArgumentLambda(final PrefetchHost host, final int value) {
        super(1);
        this.kind = 3;
        this.value = value;
    }

    @Override // unnamed.Function1
    public final Object invoke(final Object o) {
        switch (kind) {

            case 0:
                // The value is passed as the focus direction or target.
                return ((FocusNode) o).requestFocus(this.value);

            case 1:
                // Returns a boxed Boolean: true only when the view's id equals value.
                return value == ((View) o).getId();

            case 2:
                return ((FocusNode) o).requestFocus(this.value);

            case 3: {
                final PrefetchScope scope = (PrefetchScope) o;
                final StateSnapshot session = SnapshotScope.currentSnapshot();
                final Function1 block = session != null ? session.getReadObserver() : null;
                // Enters and immediately leaves a non-observable state on the current snapshot,
                // handing back that snapshot's read observer; with no current snapshot both
                // session and block are null.
                SnapshotScope.restoreNonObservable(session, SnapshotScope.makeCurrentNonObservable(session), block);
                // queue a prefetch request for the next two indices
                for (int i = 0; i < 2; ++i) {
                    // The two indices are value and value + 1, so value 5 queues indices 5 and 6.
                    final int index = value + i;
                    final long constraints = PrefetchDefaults.constraints;
                    final PrefetchStateHolder state = scope.state;
                    final Prefetcher prefetcher = state.prefetcher;
                    // With no prefetcher on the state nothing is added, and the method still
                    // returns Unit.
                    if (prefetcher != null) {
                        final ArrayList requests = scope.requests;
                        final PrefetchMetrics metrics = state.metrics;
                        requests.add(new PrefetchRequest(prefetcher, index, constraints, metrics));
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                final SignalEvent semantics = (SignalEvent) o;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Value 2 gives the tag "OTP-2".
                SemanticsSetters.setTag(semantics, "OTP-" + this.value);
                return Unit.INSTANCE;
            }
        }
    }
}
