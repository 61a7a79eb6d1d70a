/*
 * Implements kotlinx.serialization for a type with a single required element, "content", whose
 * value goes through ImageDataSerializer. One shared INSTANCE owns a static descriptor.
 * deserialize and serialize each open and close a structure against that descriptor. Decoding
 * yields an ImageContentSerializer built from a seen-fields mask and the content.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ImageSerializer implements GeneratedSerializer {

    public static final ImageSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ImageSerializer imageSerializer = new ImageSerializer();
        INSTANCE = imageSerializer;
        // The descriptor receives the serializer itself, so it is built only after INSTANCE
        // exists. Its element count of 1 must match the single addElement call.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.stripe.android.financialconnections.model.Entry.Image", imageSerializer, 1);
        // The argument false marks "content" as not optional.
        pluginGeneratedSerialDescriptor.addElement("content", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Object deserialize(ValueReader valueReader) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder decoder = valueReader.readBlob(pluginGeneratedSerialDescriptor);
        boolean reading = true;
        Object content = null;
        int mask = 0;
        while (reading) {
            // An index of -1 ends the structure. Index 0 is the only known element, so any other
            // index throws UnknownFieldException.
            int index = decoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The previously decoded content is passed back in, and mask bit 0 records that
                // the element appeared.
                content = decoder.r(pluginGeneratedSerialDescriptor, 0, ImageDataSerializer.INSTANCE, content);
                mask = 1;
            }
        }
        decoder.endStructure(pluginGeneratedSerialDescriptor);
        // If content never appeared, the mask stays 0 and the content stays null, and both are
        // handed to the constructor.
        return new ImageContentSerializer(mask, (ImageData) content);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(PrimitiveEncoder primitiveEncoder, Object obj) {
        ImageContentSerializer imageContentSerializer = (ImageContentSerializer) obj;
        Intrinsics.checkNotNullParameter(imageContentSerializer, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder encoder = primitiveEncoder.encodeNullableElement(pluginGeneratedSerialDescriptor);
        encoder.q(pluginGeneratedSerialDescriptor, 0, ImageDataSerializer.INSTANCE, imageContentSerializer.content);
        encoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{ImageDataSerializer.INSTANCE};
    }
}
