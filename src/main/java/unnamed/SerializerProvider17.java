package unnamed;

public final class SerializerProvider17 {
    /**
     * Every call returns the same shared SerializerImpl17 instance.
     */
    public final DataSerializer serializer() {
        return SerializerImpl17.INSTANCE;
    }
}
