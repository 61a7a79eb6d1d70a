/*
 * Returns the shared ModelSerializer instance on every serializer call.
 */
package unnamed;

public final class SerializerProvider {
    public final TypeSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
