/*
 * Base type whose serializer is set by the annotation and exposed through Companion.
 */
package unnamed;

@SerializedBy(with = TypedResultSerializer.class)
public abstract class SerializableType {
    public static final SerializerProvider11 Companion = new SerializerProvider11();
}
