/*
 * Supplies SerializableEntry's cached serializer, read through its holder's getValue, as m85.
 */
package unnamed;

public final class SerializerProvider20 {
    public final m85 serializer() {
        return (m85) SerializableEntry.cachedSerializer.getValue();
    }
}
