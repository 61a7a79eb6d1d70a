/*
 * Reads and writes an EmailSpec as a structure with one optional element, api_path, whose value
 * goes through IdentifierSpecSerializer. The descriptor is built once in the static block and
 * shared by every call. childSerializers lists the element serializers in the descriptor's index
 * order. deserialize records whether api_path arrived, and serialize drops api_path when it equals
 * the default.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EmailSpecSerializer implements GeneratedSerializer {
    public static final EmailSpecSerializer INSTANCE = new EmailSpecSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "com.stripe.android.ui.core.elements.EmailSpec", INSTANCE, 1
        );
        // True marks api_path optional, so input may omit it.
        serialDescriptor.addElement("api_path", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        PluginGeneratedSerialDescriptor descriptor = EmailSpecSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        boolean shouldRead = true;

        int index;
        int fieldCount = 0;
        Object fieldMask = null;

        // Loops until decodeElementIndex returns -1, the end-of-structure marker; index 0 is
        // api_path and any other index throws UnknownFieldException.
        while (shouldRead) {
            index = decoder2.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    shouldRead = false;
                    break;
                case 0:
                    // The value read so far is passed as the previous value, and fieldCount
                    // becomes 1 to record that api_path was present; without it EmailSpec receives
                    // 0 and null.
                    fieldMask = decoder2.decodeNullableSerializableElement(
                        descriptor, 0, IdentifierSpecSerializer.INSTANCE, fieldMask);
                    fieldCount = 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure closes what beginStructure opened and has to run after the last element is
        // read.
        decoder2.endStructure(descriptor);
        return new EmailSpec(fieldCount, (CvcIdentifier) fieldMask);
    }

    @Override
    public final void serialize(PrimitiveEncoder encoder, Object value) {
        EmailSpec spec = (EmailSpec) value;
        Intrinsics.checkNotNullParameter(spec, "value");
        PluginGeneratedSerialDescriptor descriptor = EmailSpecSerializer.descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
        CvcIdentifier fieldValue = spec.apiPath;
        boolean shouldEncode = true;
        // Omits api_path only when the encoder does not ask for defaults and the value equals
        // CvcIdentifier.DEFAULT; such a spec then decodes with fieldCount 0.
        if (encoder2.shouldEncodeElementDefault(descriptor)) {
            shouldEncode = true;
        } else {
            shouldEncode = !Intrinsics.areEqual(fieldValue, CvcIdentifier.DEFAULT);
        }
        if (shouldEncode) {
            encoder2.encodeNullableSerializableElement(descriptor, 0, IdentifierSpecSerializer.INSTANCE, fieldValue);
        }
        encoder2.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IdentifierSpecSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
