package unnamed;

public final class SerializerProvider15 {
    /**
     * Every call reads AddressPart.serializerDelegate, so callers share whatever that delegate
     * holds.
     */
    public final DataSerializer serializer() {
        return (DataSerializer) AddressPart.serializerDelegate.getValue();
    }
}
