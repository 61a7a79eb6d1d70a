/*
 * Hands out an exception with an empty stack trace: one shared instance normally, or a new
 * instance on each call when StacklessException.isDebug is set.
 */
package unnamed;

public final class PreallocatedException extends StacklessException {
    public static final PreallocatedException INSTANCE;

    public static PreallocatedException getInstance() {
        if (StacklessException.isDebug) {
            return new PreallocatedException();
        }
        return INSTANCE;
    }

    static {
        // The shared instance is built once when the class loads, and its stack trace is cleared
        // to StacklessException.EMPTY_STACK.
        PreallocatedException preallocatedException = new PreallocatedException();
        INSTANCE = preallocatedException;
        preallocatedException.setStackTrace(StacklessException.EMPTY_STACK);
    }
}
