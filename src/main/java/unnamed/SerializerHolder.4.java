package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the same shared serializer.
     */
    public final DataSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
