/*
 * kotlinx.serialization serializer that writes and reads FirmwareState as a structure of three
 * optional elements: a string, a long and a boolean. serialize skips any element equal to its
 * default (empty string, 0 or false) unless the format asks for defaults to be encoded.
 * deserialize accepts the elements in any order and records which ones it saw in a bit mask. It
 * passes that mask, together with the values, to the FirmwareState constructor.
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
 * Serializer for FirmwareState (the auth response) with three fields at indices 0 accessToken, 1 lastCheckTime, 2
 * isRequestState.
 */
public final class FirmwareResponseSerializer implements GeneratedSerializer {

    public static final FirmwareResponseSerializer INSTANCE = new FirmwareResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and element names are what formats use as keys, so renaming them changes
        // the encoded form. Passing true marks each element optional, so it may be absent from the
        // input.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("eld.device.box.sdk.frame.BaseParse.FirmwareResponse", INSTANCE, 3);
        generatedDescriptor.addElement("accessToken", true);
        generatedDescriptor.addElement("lastCheckTime", true);
        generatedDescriptor.addElement("isRequestState", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FirmwareState value = (FirmwareState) obj;
        Intrinsics.checkNotNull(value, "value");
        String accessToken = value.accessToken;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        // The comparison is by content, so an empty accessToken is left out unless the format
        // encodes defaults.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(accessToken, new String())) {
            structure.encodeStringElement(serialDescriptor, 0, accessToken);
        }
        // Element names differ from field names here: lastCheckTime is stored in timestamp, and
        // isRequestState in pending.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 1) || value.timestamp != 0) {
            structure.encodeLongElement(serialDescriptor, 1, value.timestamp);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 2) || value.pending) {
            structure.encodeBooleanElement(serialDescriptor, 2, value.pending);
        }
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices 0, 1 and 2 declared in the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder input) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structure = input.beginStructure(serialDescriptor);
        boolean reading = true;
        // These are the values used for any element the input omits.
        String accessToken = null;
        boolean isRequestState = false;
        long lastCheckTime = 0;
        int seenMask = 0;
        while (reading) {
            int index = structure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                accessToken = structure.decodeStringElement(serialDescriptor, 0);
                // Indices 0, 1 and 2 set bits 1, 2 and 4. For example, input holding only
                // lastCheckTime yields a mask of 2, a null accessToken and a false flag.
                seenMask |= 1;
            } else if (index == 1) {
                lastCheckTime = structure.decodeLongElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                isRequestState = structure.decodeBooleanElement(serialDescriptor, 2);
                seenMask |= 4;
            } else {
                // Any index beyond the three declared elements aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(serialDescriptor);
        return new FirmwareState(seenMask, lastCheckTime, accessToken, isRequestState);
    }
}
