package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation that rethrows its stored throwable whenever resumed, ignoring the value passed in.
 */
public final class ThrowingContinuation implements Continuation {

    public final Throwable throwable;

    public ThrowingContinuation(Throwable th) {
        this.throwable = th;
    }

    @Override // unnamed.Continuation
    public final Object resume(Object obj, Continuation continuation) {
        throw rethrow(this.throwable);
    }

    // Throws any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Unchecked generic cast lets checked exceptions pass without a throws clause; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
