package unnamed;

public final class SerializerHolder5 {
    /**
     * Always returns the single shared DataSerializers instance.
     */
    public final DataSerializer serializer() {
        return DataSerializers.instance;
    }
}
