package unnamed;

public final class ScreenSerializerHolder {
    /**
     * Always returns the single shared serializer instance.
     */
    public final DataSerializer serializer() {
        return ScreenSerializer.INSTANCE;
    }
}
