package unnamed;

public final class CompanionSerializer {

    /**
     * Always returns the same serializer instance.
     */
    public final DataSerializer serializer() {
        return BaseTelemetrySerializer.INSTANCE;
    }
}
