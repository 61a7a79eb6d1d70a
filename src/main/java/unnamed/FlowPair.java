package unnamed;

/**
 * Mutable holder pairing a function with a cancellable continuation.
 */
public final class FlowPair {

    public Function1 src;
    public CancellableContinuation det;
}
