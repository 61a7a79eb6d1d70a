/*
 * Converts a two-field response record, an int type and a boolean resetConnection, to and from
 * kotlinx.serialization encoders and decoders. The static descriptor names both elements in index
 * order. deserialize reads elements by index into locals and tracks which ones arrived. serialize
 * writes them in the same index order, and childSerializers lists the element serializers in that
 * same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BaseProtocolResponseSerializer implements GeneratedSerializer {
    public static final BaseProtocolResponseSerializer INSTANCE = new BaseProtocolResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BaseProtocolResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit 0 records that type was read and bit 1 that resetConnection was read. Both present
        // gives 3, and only resetConnection gives 2. The mask goes to the ConnectionResponse
        // constructor along with the values.
        int seen = 0;
        int type = 0;
        boolean resetConnection = false;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure index and ends the loop; elements may arrive in
            // either order.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                type = composite.decodeIntElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                resetConnection = composite.decodeBooleanElement(descriptor, 1);
                seen |= 2;
            } else {
                // Any index other than 0 or 1 fails the whole decode.
                throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        return new ConnectionResponse(seen, type, resetConnection);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ConnectionResponse value1 = (ConnectionResponse) value;
        Intrinsics.checkNotNullParameter(value1, "value");
        SerialDescriptor descriptor = BaseProtocolResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.y(0, value1.type, descriptor);
        composite.encodeBooleanElement(descriptor, 1, value1.resetConnection);
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eld.device.box.sdk.frame.BaseProtocol.Companion.Response", INSTANCE, 2);
        // false marks the element as required rather than optional.
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("resetConnection", false);
        descriptor = serialDescriptor;
    }
}
