/*
 * Coroutine context element that pairs a key with a RequestPayload2. fold hands the initial value
 * and this element to the operation exactly once. get, plus and minusKey are passed on to
 * DateTimeUtils helpers, with this element as the first argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

public final class ConnectionContextElement implements DbResult {
    public final CoroutineContext.Key key;
    public final RequestPayload2 connectionWrapper;

    public ConnectionContextElement(CoroutineContext.Key key, RequestPayload2 connectionWrapper) {
        // Only connectionWrapper is null-checked here; key may be null.
        Intrinsics.checkNotNullParameter(connectionWrapper, "connectionWrapper");
        this.key = key;
        this.connectionWrapper = connectionWrapper;
    }

    @Override
    public final Object fold(FoldOperation operation, Object initial) {
        return operation.apply(initial, this);
    }

    @Override
    public final CoroutineContext get(CoroutineContext.Key key) {
        return DateTimeUtils.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return DateTimeUtils.plusContext(this, context);
    }

    @Override
    public final DbResult minusKey(CoroutineContext.Key key) {
        return DateTimeUtils.getElementByKey(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }
}
