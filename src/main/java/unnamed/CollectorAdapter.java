/*
 * Adapts a ResultProducer so that a given ValueCollector receives its output through a
 * ForwardingCollector wrapper, and kind selects which wrapper variant is built. resolveResult
 * passes the wrapper and the caller's continuation to produce. It then reduces the outcome to one
 * of two values: the suspension marker, or Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CollectorAdapter implements ResultCallback11 {
    /**
     * Selects the branch in resolveResult: 0 and 1 each pick a variant, and every other value
     * falls to the default branch.
     */
    public final int kind;
    public final ResultProducer source;

    public CollectorAdapter(ResultProducer producer, int i) {
        this.kind = i;
        this.source = producer;
    }

    /**
     * When produce suspends, COROUTINE_SUSPENDED is returned unchanged so the caller suspends too;
     * any other value produce returns is discarded.
     */
    public final Object resolveResult(ValueCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ForwardingCollector forwarder = new ForwardingCollector(collector, 3);
                Object b = this.source.produce(forwarder, continuation);
                // After this step b holds either the suspension marker or Unit, so every call that
                // completes ends with Unit.
                if (b != SuspendMarkers.COROUTINE_SUSPENDED) {
                    b = Unit.INSTANCE;
                }
                if (b == SuspendMarkers.COROUTINE_SUSPENDED) {
                    return b;
                }
                return Unit.INSTANCE;
            case 1:
                ForwardingCollector forwarder2 = new ForwardingCollector(collector, 8);
                Object b2 = this.source.produce(forwarder2, continuation);
                if (b2 != SuspendMarkers.COROUTINE_SUSPENDED) {
                    b2 = Unit.INSTANCE;
                }
                if (b2 == SuspendMarkers.COROUTINE_SUSPENDED) {
                    return b2;
                }
                return Unit.INSTANCE;
            default:
                ForwardingCollector forwarder3 = new ForwardingCollector(collector, 9);
                Object b3 = this.source.produce(forwarder3, continuation);
                if (b3 != SuspendMarkers.COROUTINE_SUSPENDED) {
                    b3 = Unit.INSTANCE;
                }
                if (b3 == SuspendMarkers.COROUTINE_SUSPENDED) {
                    return b3;
                }
                return Unit.INSTANCE;
        }
    }
}
