/*
 * Returns the shared SerializerImpl.instance as a KSerializer, so every call gets the same object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder8 {
	public final KSerializer serializer() {
    return SerializerImpl.instance;
 }
}
