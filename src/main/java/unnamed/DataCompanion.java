package unnamed;

/**
 * Gives the single shared serializer instance.
 */
public final class DataCompanion {
    public final DataSerializer serializer() {
        return DataSerializerImpl.INSTANCE;
    }
}
