/*
 * Abstract serializable type whose serialization is handled by SerializedBodySerializer;
 * buildDescriptor wraps a value serializer and turns it into a SerialDescriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

@SerializedWith(with = SerializedBodySerializer.class)
public abstract class SerializedBody {

    public static final SerializedBodyCompanion Companion = new SerializedBodyCompanion();

    public static SerialDescriptor buildDescriptor(ValueSerializer serializer) {
        return DescriptorFactory.create(null, SerializerSupport.wrap(serializer));
    }
}
