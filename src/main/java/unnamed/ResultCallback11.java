package unnamed;

public interface ResultCallback11 {
    /**
     * Suspending-style call that takes its continuation as the last argument.
     */
    Object resolveResult(bx3 target, Continuation2 continuation);
}
