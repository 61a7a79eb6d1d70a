/*
 * Encodes and decodes a cancelled-status details object with a single "reason" field, handing the
 * field itself to CancelReasonSerializer. One shared descriptor, built at class load, names the
 * structure and its element; both directions open a structure against it, visit element 0 and
 * close it.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSession$StatusDetails$Cancelled$Reason;
import kotlinx.serialization.KSerializer;

public final class CancelledStatusDetailsSerializer implements GeneratedCodec {
    public static final CancelledStatusDetailsSerializer INSTANCE = new CancelledStatusDetailsSerializer();
    private static final GeneratedDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.stripe.android.financialconnections.model.FinancialConnectionsSession.StatusDetails.Cancelled", INSTANCE, 1);
        generatedDescriptor.addElement("reason", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final DescriptorSpec getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{CancelReasonSerializer.instance};
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        // Reads element indexes until the reader returns -1. Index 0 reads the reason, passing in
        // the prior value, and sets bit 0 of seen; any other index throws UnknownFieldError.
        GeneratedDescriptor descriptor = CancelledStatusDetailsSerializer.descriptor;
        StructureReader blob = decoder.readBlob(descriptor);
        boolean reading = true;
        int seen = 0;
        Object reason = null;
        while (reading) {
            int index = blob.nextIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    reason = blob.readElement(descriptor, 0, CancelReasonSerializer.instance, reason);
                    seen |= 1;
                } else {
                    throw new UnknownFieldError(index);
                }
            } else {
                reading = false;
            }
        }
        // The structure is closed only after the loop ends. The seen mask goes to the constructor
        // with the reason, which stays null and leaves the mask 0 if the field never appeared.
        blob.finish(descriptor);
        return new CancelledDetails(seen, (FinancialConnectionsSession$StatusDetails$Cancelled$Reason) reason);
    }

    @Override
    public final void serialize(PrimitiveEncoder encoder, Object value) {
        CancelledDetails cancelled = (CancelledDetails) value;
        GeneratedDescriptor descriptor = CancelledStatusDetailsSerializer.descriptor;
        StructureWriter structure = encoder.beginStructure(descriptor);
        structure.writeElement(descriptor, 0, CancelReasonSerializer.instance, cancelled.reason);
        structure.end(descriptor);
    }
}
