package unnamed;

public final class StopSummaryCompanion {
    /**
     * Shares one serializer instance rather than creating one per call.
     */
    public final DataSerializer serializer() {
        return PolymorphicStatusSerializer.instance;
    }
}
