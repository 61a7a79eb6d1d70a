package unnamed;

/**
 * Context element that carries one connection wrapper under its key.
 */
public final class ConnectionContextElement implements DbResult {
    public final ContextKey key;
    public final RequestPayload2 connectionWrapper;

    public ConnectionContextElement(ContextKey key, RequestPayload2 connectionWrapper) {
        Intrinsics.o(connectionWrapper, "connectionWrapper");
        this.key = key;
        this.connectionWrapper = connectionWrapper;
    }

    @Override
    public final Object fold(FoldOperation operation, Object initial) {
        return operation.apply(initial, this);
    }

    @Override
    public final ContextScope get(ContextKey key) {
        return DateTimeUtils.minusKey(this, key);
    }

    @Override
    public final ContextScope plus(ContextScope context) {
        return DateTimeUtils.plusContext(this, context);
    }

    @Override
    public final DbResult minusKey(ContextKey key) {
        return DateTimeUtils.getElementByKey(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }
}
