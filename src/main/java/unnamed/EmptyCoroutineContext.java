package unnamed;

import java.io.Serializable;

/**
 * Context with no elements, so plus and minusKey act as identity.
 */
public final class EmptyCoroutineContext implements ContextScope, Serializable {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override // unnamed.ContextScope
    public final Object fold(SuspendFunction2 operation, Object initial) {
        // There are no elements, so initial is returned unchanged.
        return initial;
    }

    @Override // unnamed.ContextScope
    public final ContextScope minusKey(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override // unnamed.ContextScope
    public final ContextScope plus(ContextScope contextScope) {
        Intrinsics.checkNotNullParameter(contextScope, "context");
        // Adding to an empty context yields the other context itself.
        return contextScope;
    }

    @Override // unnamed.ContextScope
    public final ContextElement get(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Every key lookup returns null.
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
