/*
 * Serializes and deserializes a response with two fields: a nullable show_manual_entry Boolean at
 * index 0 and a data list of institution items at index 1. One descriptor, built once in the
 * static block, drives both directions and is what getDescriptor returns. Decoding records which
 * fields appeared in a bit mask that is passed to InstitutionResponseData. Encoding can leave out
 * show_manual_entry when it is false.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class InstitutionResponseSerializer implements GeneratedCodec {
    public static final InstitutionResponseSerializer INSTANCE;
    private static final GeneratedDescriptor descriptor;

    static {
        INSTANCE = new InstitutionResponseSerializer();
        GeneratedDescriptor serialDescriptor = new GeneratedDescriptor("com.stripe.android.financialconnections.model.InstitutionResponse", INSTANCE, 2);
        // The order of the addElement calls fixes the indices used below: show_manual_entry is 0
        // and data is 1. Only show_manual_entry is flagged optional.
        serialDescriptor.addElement("show_manual_entry", true);
        serialDescriptor.addElement("data", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(ValueReader reader) {
        GeneratedDescriptor descriptor = InstitutionResponseSerializer.descriptor;
        StructureDecoder input = reader.beginStructure(descriptor);
        Boolean showManualEntry = null;
        Object data = null;
        // Bit 0 marks show_manual_entry as read and bit 1 marks data. For example, input with only
        // data gives 2, and input with both gives 3.
        int seenMask = 0;
        boolean reading = true;
        while(reading) {
            // Index -1 ends the loop. Indices 0 and 1 decode their element, and any other index
            // throws UnexpectedIndexException.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // The earlier value is passed in, so a key that appears twice is decoded again
                    // with the first result available.
                    showManualEntry = (Boolean)input.decodeNullableElement(descriptor, 0, BooleanCodec.INSTANCE, showManualEntry);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    data = input.decodeElement(descriptor, 1, new ListCodec(InstitutionItemSerializer.INSTANCE, 0), data);
                    seenMask |= 2;
                    break;
                }
                default: {
                    throw new UnexpectedIndexException(index);
                }
            }
        }

        // endStructure runs only after the loop has stopped on -1.
        input.endStructure(descriptor);
        // Fields that never appeared stay null here, and the mask is passed along so the
        // constructor knows which ones were read.
        return new InstitutionResponseData(seenMask, showManualEntry, ((List)data));
    }

    @Override
    public final KSerializer[] childSerializers() {
        // These are the same codecs the element reads use, in index order: a nullable Boolean for
        // 0 and a list of institution items for 1.
        return new KSerializer[]{DateTimeUtils.nullable(BooleanCodec.INSTANCE), new ListCodec(InstitutionItemSerializer.INSTANCE, 0)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return InstitutionResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(PrimitiveEncoder encoder, Object value) {
        InstitutionResponseData response = (InstitutionResponseData)value;
        Intrinsics.checkNotNullParameter(response, "value");
        GeneratedDescriptor descriptor = InstitutionResponseSerializer.descriptor;
        StructureEncoder output = encoder.beginStructure(descriptor);
        Boolean showManualEntry = response.showManualEntry;
        // The default value (false) is only written when defaults are encoded.
        if(output.encodesDefaults(descriptor) || !Intrinsics.areEqual(showManualEntry, Boolean.FALSE)) {
            output.encodeNullableElement(descriptor, 0, BooleanCodec.INSTANCE, showManualEntry);
        }

        // data is written unconditionally, unlike show_manual_entry.
        output.encodeElement(descriptor, 1, new ListCodec(InstitutionItemSerializer.INSTANCE, 0), response.data);
        output.endStructure(descriptor);
    }
}
