package unnamed;

public final class SerializerProvider7
{
    /**
     * Always returns the shared item serializer.
     */
    public final DataSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
