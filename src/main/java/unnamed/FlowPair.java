/*
 * Plain mutable holder that pairs a one-argument function with a cancellable continuation. It has
 * no behaviour of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FlowPair {

    public Function1 src;
    public CancellableContinuation det;
}
