package unnamed;

public final class SerializerHolder10 {

    /**
     * Always returns the same shared Serializer10 instance.
     */
    public final DataSerializer serializer() {
        return Serializer10.INSTANCE;
    }
}
