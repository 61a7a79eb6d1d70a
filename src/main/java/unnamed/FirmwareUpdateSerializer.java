/*
 * A kotlinx.serialization serializer for FirmwareUpdate, which has one required int element named
 * "type" at index 0. Decoding loops over element indices until the decoder signals the end,
 * records in a bit mask whether type was read, and builds the object only if it was; encoding
 * writes that one element inside a structure.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FirmwareUpdateSerializer implements GeneratedSerializer {

    public final static FirmwareUpdateSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        FirmwareUpdateSerializer firmwareUpdateSerializer = new FirmwareUpdateSerializer();
        INSTANCE = firmwareUpdateSerializer;

        // The last argument, 1, is the element count and matches the single addElement call below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eld.device.box.sdk.frame.Firmware.Companion.Update", firmwareUpdateSerializer, 1);

        // false marks "type" as not optional, so input without it cannot decode.
        pluginGeneratedSerialDescriptor.addElement("type", false);

        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // bit mask of the elements read so far
        int seen = 0;
        boolean isIncomplete = true;
        int type = 0;
        while (isIncomplete) {
            index = beginStructure.decodeElementIndex(serialDesc);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (index == -1) {
                isIncomplete = false;
            } else if (index != 0) {
                // Only index 0 exists in the descriptor, so any other index is rejected.
                throw new UnknownFieldException(index);
            } else {
                type = beginStructure.decodeIntElement(serialDesc, 0);
                seen = 1;
            }
        }
        // Closed before the mask check, so the structure is ended on both the success path and the
        // missing-field path.
        beginStructure.endStructure(serialDesc);
        // For one element the full mask is 1; an input with no fields, such as {}, leaves seen at
        // 0 and goes to throwMissingField.
        if (1 == seen) {
            FirmwareUpdate update = new FirmwareUpdate();

            update.type = type;

            return update;
        }
        EventListFilter.throwMissingField(seen, 1, descriptor);
        throw null;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FirmwareUpdate value = (FirmwareUpdate) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        beginStructure.encodeIntElement(serialDesc, 0, value.type);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element in index order: IntSerializer for "type".
        return new KSerializer[]{IntSerializer.INSTANCE};
    }
}
