package unnamed;

public final class SerializerHolder13 {
    /**
     * Always returns the one shared Holder13Serializer; no serializer is built per call.
     */
    public final DataSerializer serializer() {
        return Holder13Serializer.INSTANCE;
    }
}
