package unnamed;

/**
 * Companion of CreditBalance. Its serializer getter, a library copy nothing calls, is in
 * ModelSerializersLibraryCopy.java.
 */
public final class ModelSerializers {
}
