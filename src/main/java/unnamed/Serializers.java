package unnamed;

/**
 * Exposes the shared serializer singleton.
 */
public final class Serializers {

    public final DataSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
