package unnamed;

public final class AdCompanion {
    public final DataSerializer serializer() {
        // Always returns the same shared AdSerializer.
        return AdSerializer.INSTANCE;
    }
}
