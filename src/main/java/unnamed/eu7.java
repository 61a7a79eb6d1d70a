/*
 * Pairs an of6 delegate with a coroutine context: getValue and setValue forward to the delegate,
 * and the stored context is returned as this scope's context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class eu7 implements of6, CoroutineScope {
    public final of6 Q;
    public final CoroutineContext R;


    public eu7(of6 delegate, CoroutineContext coroutineContext) {
        this.Q = delegate;
        this.R = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return R;
    }

    @Override
    public final Object getValue() {
        return Q.getValue();
    }

    @Override
    public final void setValue(Object o) {
        Q.setValue(o);
    }
}
