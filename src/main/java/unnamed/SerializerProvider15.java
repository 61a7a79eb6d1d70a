/*
 * Returns the KSerializer read from AddressPart's serializer delegate, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider15 {
    public final KSerializer serializer() {
        return (KSerializer) AddressPart.serializerDelegate.getValue();
    }
}
