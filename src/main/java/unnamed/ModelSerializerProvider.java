package unnamed;

public final class ModelSerializerProvider {
    public final DataSerializer serializer() {
        // Always returns the same shared serializer instance.
        return ModelSerializer.INSTANCE;
    }
}
