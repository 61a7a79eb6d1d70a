/*
 * Singleton coroutine context that holds no elements, so it is the neutral value whenever contexts
 * are combined, searched or folded.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override // unnamed.ContextScope
    public final Object fold(Function2 operation, Object initial) {
        // There are no elements to visit, so the operation is never called and the initial value
        // comes back as is.
        return initial;
    }

    @Override // unnamed.ContextScope
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // There is nothing to remove, so the same empty instance is returned.
        return this;
    }

    @Override // unnamed.ContextScope
    public final CoroutineContext plus(CoroutineContext contextScope) {
        Intrinsics.checkNotNullParameter(contextScope, "context");
        // Adding any context to an empty one gives that context itself; for example, EMPTY + X
        // returns X unchanged.
        return contextScope;
    }

    @Override // unnamed.ContextScope
    public final ContextElement get(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Always null, because no element exists for any key.
        return null;
    }

    @Override
    public final int hashCode() {
        // A constant hash, consistent with there being a single instance.
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
