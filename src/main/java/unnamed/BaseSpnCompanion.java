package unnamed;

public final class BaseSpnCompanion {
    /**
     * Always returns the same shared serializer instance.
     */
    public final DataSerializer serializer() {
        return BaseSpnSerializer.INSTANCE;
    }
}
