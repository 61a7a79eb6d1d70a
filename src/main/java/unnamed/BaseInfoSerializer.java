/*
 * Reads and writes BaseInfo through one shared INSTANCE, whose static block builds the
 * eight-element descriptor. deserialize loops over element indexes until DECODE_DONE and collects
 * each value along with a bit mask of the indexes that arrived. It then passes both to BaseInfo's
 * constructor. serialize always writes type and time, and writes the count and the five strings
 * only when they differ from 0 or "" or the format asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the box's BaseInfo: type and time are required, the other six are optional.
 */
public final class BaseInfoSerializer implements GeneratedSerializer {
    public static final BaseInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final BaseInfoSerializer serializer = new BaseInfoSerializer();
        INSTANCE = serializer;
        // The order of the elements fixes indexes 0 to 7, which deserialize, serialize and
        // childSerializers all rely on.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eld.device.box.sdk.frame.BaseParse.BaseInfo", serializer, 8);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("time", false);
        serialDescriptor.addElement("countOfStoredMessages", true);
        serialDescriptor.addElement("protocolVersion", true);
        serialDescriptor.addElement("HWVersion", true);
        serialDescriptor.addElement("FWVersion", true);
        serialDescriptor.addElement("DeviceUID", true);
        serialDescriptor.addElement("vin", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final CompositeDecoder in = decoder.beginStructure(descriptor);
        // Bit n of seenMask records that element n was read; BaseInfo's constructor reads the mask.
        int seenMask = 0;
        int type = 0;
        long time = 0L;
        int count = 0;
        // Slots 0 to 4 hold indexes 3 to 7 in order (protocolVersion, HWVersion, FWVersion,
        // DeviceUID, vin), and slots that are never read stay null.
        final String[] texts = new String[5];
        while (true) {
            // Elements may come in any order or not at all, so each index is handled as it
            // arrives, and a repeated index overwrites the earlier value.
            final int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index == 0) {
                type = in.decodeIntElement(descriptor, 0);
            } else if (index == 1) {
                time = in.decodeLongElement(descriptor, 1);
            } else if (index == 2) {
                count = in.decodeIntElement(descriptor, 2);
            } else if (index >= 3 && index <= 7) {
                texts[index - 3] = in.decodeStringElement(descriptor, index);
            } else {
                throw new UnknownFieldException(index);
            }
            // For example, reading type, time and vin sets bits 0, 1 and 7, which gives a mask of
            // 131.
            seenMask |= 1 << index;
        }
        in.endStructure(descriptor);
        // Unread elements are passed as 0, 0L or null, and only the mask tells them apart from
        // values that were actually read.
        return new BaseInfo(seenMask, type, time, count, texts[0], texts[1], texts[2], texts[3], texts[4]);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final BaseInfo info = (BaseInfo) value;
        Intrinsics.checkNotNullParameter(info, "value");
        final CompositeEncoder out = encoder.beginStructure(descriptor);
        // type and time are written every time, even when zero.
        out.encodeIntElement(descriptor, 0, info.type);
        out.encodeLongElement(descriptor, 1, info.time);
        // Optional fields are skipped while they hold their defaults, unless the format asks for
        // defaults.
        if (out.shouldEncodeElementDefault(descriptor, 2) || info.countOfStoredMessages != 0) {
            out.encodeIntElement(descriptor, 2, info.countOfStoredMessages);
        }
        // The array follows the descriptor's elements 3 to 7, so texts[i] is element i + 3.
        final String[] texts = {info.protocolVersion, info.HWVersion, info.FWVersion, info.DeviceUID, info.vin};
        for (int i = 0; i < texts.length; i++) {
            // For example, a vin of "" is left out unless the format encodes defaults, while "1"
            // is written as element 7.
            if (out.shouldEncodeElementDefault(descriptor, i + 3) || !Intrinsics.areEqual(texts[i], "")) {
                out.encodeStringElement(descriptor, i + 3, texts[i]);
            }
        }
        out.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer text = StringSerializer.INSTANCE;
        // The order matches the element indexes: an int, a long, an int, then five strings.
        return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, text, text, text, text, text};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
