package unnamed;

public final class SerializerProvider11 {
    /**
     * Always returns the same shared instance.
     */
    public final DataSerializer serializer() {
        return TypedResultSerializer.INSTANCE;
    }
}
