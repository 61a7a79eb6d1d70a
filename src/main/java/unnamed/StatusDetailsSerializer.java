/*
 * Serializes and deserializes a StatusDetails whose single element, "cancelled", is handled by
 * CancelledStatusDetailsSerializer. The static descriptor is built once under the model's full
 * serial name, with that one element marked optional. Decoding loops over element indexes until
 * the decoder reports -1 (done), and encoding writes the element only when needed.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StatusDetailsSerializer implements GeneratedSerializer {

    public static final StatusDetailsSerializer INSTANCE = new StatusDetailsSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.stripe.android.financialconnections.model.FinancialConnectionsSession.StatusDetails", INSTANCE, 1);
        serialDescriptor.addElement("cancelled", true);

        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        PluginGeneratedSerialDescriptor descriptor =
                StatusDetailsSerializer.descriptor;
        CompositeDecoder structureDecoder =
                decoder.beginStructure(descriptor);

        Object item =
                null;
        boolean decoding = true;
        int seenMask = 0;

        while (decoding) {
            int elementIndex =
                    structureDecoder.decodeElementIndex(descriptor);
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    // Any index other than 0 means an element the descriptor does not declare, and
                    // decoding fails with UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
                }
                // The previous value is passed in, so a repeated "cancelled" entry is decoded
                // again and the last one read is kept; the mask stays 1.
                item = structureDecoder.decodeNullableSerializableElement(descriptor, 0, CancelledStatusDetailsSerializer.INSTANCE, item);

                seenMask = 1;

            } else {
                decoding = false;
            }
        }

        structureDecoder.endStructure(descriptor);

        // Bit 0 of the mask records whether "cancelled" appeared; an absent element leaves the
        // mask 0 and the item null.
        return new StatusDetails(seenMask, (CancelledStatusDetails) item);
    }

    @Override
    public final void serialize(PrimitiveEncoder encoder, Object value) {
        StatusDetails details = (StatusDetails) value;

        PluginGeneratedSerialDescriptor descriptor =
                StatusDetailsSerializer.descriptor;
        CompositeEncoder structureEncoder =
                encoder.beginStructure(descriptor);

        CancelledStatusDetails it =
                details.cancelled;

        // A null "cancelled" value is left out of the output unless the encoder asks for defaults
        // to be written.
        if (structureEncoder.shouldEncodeElementDefault(descriptor) || it != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor, 0, CancelledStatusDetailsSerializer.INSTANCE, it);
        }

        structureEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                DateTimeUtils.ensureStable(CancelledStatusDetailsSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
