package unnamed;

/**
 * Returns the shared Serializer16 INSTANCE on every call.
 */
public final class SerializerHolder16 {
    public final DataSerializer serializer() {
        return Serializer16.INSTANCE;
    }
}
