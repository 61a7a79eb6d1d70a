/*
 * Computes the value on the first resolve through a Kotlin lazy and returns the cached value
 * afterwards; the scope argument is unused.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValueHolder implements Resolvable {
    public final Lazy lazyValue;

    public LazyValueHolder(Function0 function0) {
        this.lazyValue = LazyKt.lazy(function0);
    }

    @Override
    public final Object resolve(CompositionScope compositionScope) {
        return this.lazyValue.getValue();
    }
}
