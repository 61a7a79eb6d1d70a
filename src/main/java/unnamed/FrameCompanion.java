package unnamed;

public final class FrameCompanion {
    /**
     * Always returns the shared MessageContentSerializer.
     */
    public final DataSerializer serializer() {
        return MessageContentSerializer.INSTANCE;
    }
}
