package unnamed;

public final class StepUpSerializerProvider {
    /**
     * Always returns the shared StepUpSerializer instance, never a new one.
     */
    public final DataSerializer serializer() {
        return StepUpSerializer.INSTANCE;
    }
}
