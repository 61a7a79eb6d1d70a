package unnamed;

public final class SerializerProvider18 {
    /**
     * Every instance returns the same cached serializer; the cast fails for any other type.
     */
    public final DataSerializer serializer() {
        return (DataSerializer) SerializerHolder.cachedSerializer.getValue();
    }
}
