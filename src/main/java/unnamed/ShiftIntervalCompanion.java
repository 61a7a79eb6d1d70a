package unnamed;

public final class ShiftIntervalCompanion {

    /**
     * Returns the shared serializer instance, so no new serializer is built per call.
     */
    public final KSerializer2 serializer() {
        return ShiftIntervalSerializer.INSTANCE;
    }
}
