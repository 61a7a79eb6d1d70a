package unnamed;

public final class SerializerHolder
{

    public final KSerializer2 serializer()
    {
        // Always returns the same shared instance.
        return SerializerImpl.INSTANCE;
    }
}
