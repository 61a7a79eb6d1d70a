/*
 * Kotlin continuation extended with obtaining, dispatching and receiving results, plus a
 * retryability check on throwables.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultCallback2 extends Continuation {
    CallResult obtain(Object obj, BindingInflater bindingInflater);

    void dispatch(Object obj, BindingInflater bindingInflater);

    boolean isRetryable(Throwable th);

    void onResult(Object obj);
}
