/*
 * Hands out the single shared ModelSerializer.INSTANCE instead of building a serializer per call.
 */
package unnamed;

public final class SerializerProvider14 {

    public final m85 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
