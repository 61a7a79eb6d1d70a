/*
 * Converts StatusMessage to and from kotlinx.serialization formats as a structure with one int
 * element, code, at index 0. serialize opens a structure, writes code and closes it. deserialize
 * creates a fresh StatusMessage and sets code only when the decoder reports index 0, so input
 * without code leaves the value the constructor gave it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for StatusMessage, written out by hand (no serialization compiler plugin in this
 * build): one field, 0 code.
 */
public final class StatusMessageSerializer implements GeneratedSerializer {

    public static final StatusMessageSerializer INSTANCE = new StatusMessageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 1 must match the single addElement call and the indices used in
        // serialize and deserialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("unnamed.StatusMessage", INSTANCE, 1);
        // The true flag marks code as optional, so input lacking it still decodes instead of
        // failing on a missing field.
        generatedDescriptor.addElement("code", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StatusMessage value = (StatusMessage) obj;
        Intrinsics.checkNotNull(value, "value");
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeIntElement(descriptor, 0, value.code);
        structure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in index order; index 0 is the int code.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder input) {
        CompositeDecoder structure = input.beginStructure(descriptor);
        StatusMessage message = new StatusMessage();
        while (true) {
            // -1 is the decoder's done signal (CompositeDecoder.DECODE_DONE); any index other than
            // 0 names an element this descriptor lacks and ends decoding with
            // UnknownFieldException.
            int index = structure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                message.code = structure.decodeIntElement(descriptor, 0);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(descriptor);
        return message;
    }
}
