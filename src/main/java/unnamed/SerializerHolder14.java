/*
 * Hands out RecordSerializer.INSTANCE as an m85, reading the field on each call.
 */
package unnamed;

public final class SerializerHolder14 {
    public final m85 serializer() {
        return RecordSerializer.INSTANCE;
    }
}
