package unnamed;

/**
 * Hands out the shared cached serializer, created lazily on first getValue.
 */
public final class SerializerHolder {
    public SerializerHolder() {
        super();
    }

    public final DataSerializer serializer() {
        return (DataSerializer)CachedSerializerOwner.cachedSerializer.getValue();
    }
}
