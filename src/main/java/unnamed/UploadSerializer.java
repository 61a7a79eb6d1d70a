/*
 * Turns an Upload into a four-element structure and back through the kotlinx.serialization encoder
 * and decoder. All of it shares one descriptor, whose element indices 0 to 3 tie together
 * serialize, childSerializers and deserialize. Encoding writes the elements in index order, while
 * decoding takes them in whatever order the decoder reports them and records which ones arrived in
 * a bit mask.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for Upload (the firmware file header sent to the device box), written out by hand:
 * four fields, 0 type, 1 fileName, 2 fileSize, 3 summ; all four must be present when decoding.
 */
public final class UploadSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block so it is already set when the descriptor is built with it;
     * in the other order the descriptor would receive null.
     */
    public static final UploadSerializer INSTANCE = new UploadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("unnamed.Upload", INSTANCE, 4);
        // False marks each element as required, and the order of these calls fixes the indices
        // used everywhere below.
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("fileName", false);
        generatedDescriptor.addElement("fileSize", false);
        generatedDescriptor.addElement("summ", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Upload value = (Upload) obj;
        Intrinsics.checkNotNull(value, "value");
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeIntElement(descriptor, 0, value.type);
        structure.encodeStringElement(descriptor, 1, value.fileName);
        structure.encodeIntElement(descriptor, 2, value.fileSize);
        structure.encodeStringElement(descriptor, 3, value.summ);
        structure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        // One serializer per element, in index order: Int, String, Int, String.
        return new KSerializer[]{IntSerializer.INSTANCE, string, IntSerializer.INSTANCE, string};
    }

    @Override
    public final Object deserialize(Decoder input) {
        CompositeDecoder structure = input.beginStructure(descriptor);
        // One bit per element: 1 type, 2 fileName, 4 fileSize, 8 summ. A full input gives 15,
        // while one with only type and summ gives 1 | 8 = 9 and leaves the other fields at 0 or
        // null.
        int seenFields = 0;
        int type = 0;
        int fileSize = 0;
        String fileName = null;
        String summ = null;
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, returned once the structure has no more
            // elements.
            if (index == -1) {
                break;
            } else if (index == 0) {
                type = structure.decodeIntElement(descriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                fileName = structure.decodeStringElement(descriptor, 1);
                seenFields |= 2;
            } else if (index == 2) {
                fileSize = structure.decodeIntElement(descriptor, 2);
                seenFields |= 4;
            } else if (index == 3) {
                summ = structure.decodeStringElement(descriptor, 3);
                seenFields |= 8;
            } else {
                // Any index past 3 is not in the descriptor.
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(descriptor);
        // The mask goes to Upload's constructor with the values, with fileSize passed before
        // fileName.
        return new Upload(seenFields, type, fileSize, fileName, summ);
    }
}
