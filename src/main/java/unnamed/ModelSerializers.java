package unnamed;

public final class ModelSerializers {

    /**
     * Always returns the one shared serializer instance.
     */
    public final DataSerializer serializer() {
        return CertificationModelSerializer.instance;
    }
}
