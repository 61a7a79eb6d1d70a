/*
 * Encodes and decodes FirmwarePayload with kotlinx.serialization, using one shared instance and a
 * descriptor built once. serialize writes a field only when it differs from its default or the
 * encoder asks for defaults. deserialize accepts fields in any order, records which ones arrived,
 * and passes that record to the payload constructor, so absent fields keep their defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for FirmwarePayload with three optional fields at indices 0 fileName, 1 size, 2
 * hasUpdate.
 */
public final class FirmwarePayloadSerializer implements GeneratedSerializer {

    public static final FirmwarePayloadSerializer INSTANCE = new FirmwarePayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor refers back to INSTANCE, so INSTANCE must be declared above this static
        // block; otherwise it would still be null here.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("unnamed.FirmwarePayload", INSTANCE, 3);
        // The true flag marks each element as optional, so input without it still decodes.
        generatedDescriptor.addElement("fileName", true);
        generatedDescriptor.addElement("size", true);
        generatedDescriptor.addElement("hasUpdate", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FirmwarePayload value = (FirmwarePayload) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // A fileName equal to the default literal is left out unless the encoder is set to encode
        // defaults. The same rule skips size 0 and hasUpdate false below.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.fileName, "TEELD_firmware.zip")) {
            structure.encodeStringElement(descriptor, 0, value.fileName);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || value.size != 0) {
            structure.encodeLongElement(descriptor, 1, value.size);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 2) || value.hasUpdate) {
            structure.encodeBooleanElement(descriptor, 2, value.hasUpdate);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This order must match the descriptor's element indices: 0 string, 1 long, 2 boolean.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder input) {
        CompositeDecoder structure = input.beginStructure(descriptor);
        String fileName = null;
        long size = 0;
        boolean hasUpdate = false;
        // Bits 1, 2 and 4 record which fields were read; the constructor fills defaults for the rest.
        int seenMask = 0;
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the object.
            if (index == -1) {
                break;
            } else if (index == 0) {
                fileName = structure.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                size = structure.decodeLongElement(descriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                hasUpdate = structure.decodeBooleanElement(descriptor, 2);
                seenMask |= 4;
            } else {
                // Any index beyond the three declared elements fails the decode.
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(descriptor);
        // Example: input {"size":5} leaves seenMask at 2, so only size is taken, and fileName and
        // hasUpdate fall back to their defaults.
        return new FirmwarePayload(seenMask, size, fileName, hasUpdate);
    }
}
