/*
 * Returns the shared EntitySerializer instance as the ModelSerializer on every call.
 */
package unnamed;

public final class SerializerProvider {
    public final ModelSerializer serializer() {
        return EntitySerializer.INSTANCE;
    }
}
