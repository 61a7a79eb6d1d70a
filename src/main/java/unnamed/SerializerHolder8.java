package unnamed;

/**
 * Always hands out the single shared SerializerImpl instance.
 */
public final class SerializerHolder8 {
	public final DataSerializer serializer() {
    return SerializerImpl.instance;
 }
}
