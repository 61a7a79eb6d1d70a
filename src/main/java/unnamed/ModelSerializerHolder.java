package unnamed;

/**
 * Returns the same serializer instance on every call.
 */
public final class ModelSerializerHolder {
    public final DataSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }

    public ModelSerializerHolder() {
    }
}
