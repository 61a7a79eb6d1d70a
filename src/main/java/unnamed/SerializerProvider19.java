package unnamed;

public final class SerializerProvider19
{
    /**
     * Always returns the shared SerializerImpl.instance rather than a new serializer per call.
     */
    public final DataSerializer serializer()
    {
        return SerializerImpl.instance;
    }

    public SerializerProvider19()
    {
    }
}
