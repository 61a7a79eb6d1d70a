package unnamed;

public final class SerializerRegistry {
    /**
     * Always returns the same shared serializer.
     */
    public final DataSerializer serializer() {
        return RegistrySerializer.INSTANCE;
    }
}
