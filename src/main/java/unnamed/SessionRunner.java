package unnamed;

/**
 * Runs a block inside a session. The runner is AutoCloseable.
 */
public interface SessionRunner extends AutoCloseable {
   Object runInSession(boolean exclusive, SuspendFunction2 block, ContinuationBase continuation);
}
