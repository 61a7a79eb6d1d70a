package unnamed;

public final class SerializerProvider8 {
    /**
     * Always returns the same shared CtaSerializer instance.
     */
    public final DataSerializer serializer() {
        return CtaSerializer.INSTANCE;
    }
}
