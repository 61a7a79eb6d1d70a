/*
 * Serializes an event response as a two-element structure: an int "type" at index 0 and a boolean
 * "receiveState" at index 1. Decoding reads elements in whatever order the decoder yields them and
 * records which ones arrived in a bit mask passed to the result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class EventResponseSerializer implements FieldSerializer {
    public static final EventResponseSerializer INSTANCE = new EventResponseSerializer();
    private static final SchemaDescriptor descriptor;

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(ValueReader decoder) {
        // Loop control; set to 0 when the decoder reports the end of the structure.
        int indexFlag = 1;
        int flagValue = 0;
        int flagType = 0;
        boolean flagReceiveState = false;
        StructureDecoder compositeDecoder = decoder.readBlob(descriptor);
        while (indexFlag != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    indexFlag = 0;
                    break;
                case 0:
                    flagType = compositeDecoder.decodeIntElement(descriptor, 0);
                    // Bit 1 marks that type was read and bit 2 that receiveState was read. For
                    // example, reading both gives a mask of 3, and reading only receiveState gives
                    // 2.
                    flagValue |= 1;
                    break;
                case 1:
                    flagReceiveState = compositeDecoder.decodeBooleanElement(descriptor, 1);
                    flagValue |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 aborts decoding with UnknownIndexException.
                    throw new UnknownIndexException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new EventResponse(flagValue, flagType, flagReceiveState);
    }

    @Override
    public void serialize(PrimitiveEncoder encoder, Object value) {
        EventResponse response = (EventResponse) value;
        Intrinsics.checkNotNullParameter(response, "value");
        StructureEncoder compositeEncoder = encoder.encodeNullableElement(descriptor);
        compositeEncoder.encodeIntElement(descriptor, 0, response.type);
        compositeEncoder.encodeBooleanElement(descriptor, 1, response.receiveState);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{IntValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE};
    }

    static {
        // The order of addElement fixes indices 0 and 1, which deserialize and serialize rely on.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("eld.device.box.sdk.frame.Event.Companion.Response", INSTANCE, 2);
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("receiveState", false);
        descriptor = generatedDescriptor;
    }
}
