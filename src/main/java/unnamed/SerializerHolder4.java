package unnamed;

public final class SerializerHolder4 {
    /**
     * Always returns the single shared serializer instance.
     */
    public final DataSerializer serializer() {
        return DataSerializerImpl.INSTANCE;
    }
}
