package unnamed;

public final class SerializerHolder6 {

    /**
     * Always returns the same shared serializer.
     */
    public final DataSerializer serializer() {
        return DataSerializerImpl.INSTANCE;
    }
}
