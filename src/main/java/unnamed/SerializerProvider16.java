package unnamed;

public final class SerializerProvider16 {
    /**
     * Returns the one shared DataSerializerImpl instance on every call.
     */
    public final DataSerializer serializer() {
        return DataSerializerImpl.INSTANCE;
    }
}
