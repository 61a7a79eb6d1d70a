package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector that rethrows its stored throwable on every emit, ignoring the value passed in.
 */
public final class ThrowingContinuation implements FlowCollector {

    public final Throwable throwable;

    public ThrowingContinuation(Throwable th) {
        this.throwable = th;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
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
