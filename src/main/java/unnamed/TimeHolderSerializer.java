/*
 * kotlinx.serialization serializer for TimeHolder with five optional elements: four long time
 * values and one boolean. deserialize reads the elements in whatever order the decoder reports
 * them, records which were seen in a bit mask, and passes the values and the mask to TimeHolder's
 * constructor. serialize leaves the field writing to TimeHolder.writeSelf. The descriptor is built
 * once in the static block and shared by both directions and by getDescriptor.
 */
package unnamed;

import eld.jalvomex.services.time.TimeHolder;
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

public final class TimeHolderSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so INSTANCE already exists when the descriptor is built
     * around it.
     */
    public static final TimeHolderSerializer INSTANCE = new TimeHolderSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Passing true to addElement marks each element optional, so input may omit any of them;
        // the order of these calls fixes the indices 0 to 4 used in deserialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eld.jalvomex.services.time.TimeHolder", INSTANCE, 5);
        serialDescriptor.addElement("elapsedRealtime", true);
        serialDescriptor.addElement("currentTimeMillis", true);
        serialDescriptor.addElement("currentBoxTimeMillis", true);
        serialDescriptor.addElement("elapsedBoxRealtime", true);
        serialDescriptor.addElement("isTrueTime", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // Elements missing from the input keep these zero or false values.
        long elapsedRealtime = 0L;
        long currentTimeMillis = 0L;
        long currentBoxTimeMillis = 0L;
        long elapsedBoxRealtime = 0L;
        boolean isTrueTime = false;
        int elementIndex = 0;
        boolean decodingElements = true;
        while (decodingElements) {
            // -1 is the decoder's done signal and ends the loop; any index above 4 throws
            // UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    elapsedRealtime = beginStructure.decodeLongElement(serialDesc, 0);
                    // Bits 1, 2, 4, 8 and 16 mark elements 0 to 4 as present. Example: input
                    // holding only currentTimeMillis and isTrueTime gives a mask of 2 | 16 = 18.
                    elementIndex |= 1;
                } else if (decodeElementIndex == 1) {
                    currentTimeMillis = beginStructure.decodeLongElement(serialDesc, 1);
                    elementIndex |= 2;
                } else if (decodeElementIndex == 2) {
                    currentBoxTimeMillis = beginStructure.decodeLongElement(serialDesc, 2);
                    elementIndex |= 4;
                } else if (decodeElementIndex == 3) {
                    elapsedBoxRealtime = beginStructure.decodeLongElement(serialDesc, 3);
                    elementIndex |= 8;
                } else if (decodeElementIndex == 4) {
                    isTrueTime = beginStructure.decodeBooleanElement(serialDesc, 4);
                    elementIndex |= 16;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                decodingElements = false;
            }
        }
        // Closes the structure opened above; it must run after the loop so the decoder finishes
        // reading it.
        beginStructure.endStructure(serialDesc);
        // The trailing null fills the serialization-constructor marker parameter.
        return new TimeHolder(elementIndex, elapsedRealtime, currentTimeMillis, currentBoxTimeMillis, elapsedBoxRealtime, isTrueTime, null);
    }


    @Override
    public final void serialize(Encoder encoder, Object data) {
        TimeHolder value = (TimeHolder) data;
        // A null value throws here, before any structure is begun on the encoder.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        TimeHolder.writeSelf(value, beginStructure, serialDesc);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer int64 = LongSerializer.INSTANCE;
        // Element serializers in descriptor order: four longs, then one boolean. This must stay in
        // step with the indices in deserialize.
        return new KSerializer[]{int64, int64, int64, int64, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
