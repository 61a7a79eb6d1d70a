/*
 * Serializer for a three-field identifier record: a string, a boolean and an enum, driven by a
 * static descriptor that lists the fields in index order. deserialize reads elements in whatever
 * order the decoder yields them and tracks which ones arrived in a bit mask, which goes to the
 * CvcIdentifier constructor. serialize always writes the string. It writes the other two fields
 * only when the encoder asks for defaults or when they differ from false and Params.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class IdentifierSpecSerializer implements TypeSerializer {
    private static final GeneratedDescriptor descriptor;
    public static final IdentifierSpecSerializer INSTANCE = new IdentifierSpecSerializer();

    static {
        // Element indices 0, 1 and 2 follow the order of the addElement calls and must match the
        // index checks in deserialize and serialize and the order in childSerializers.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.stripe.android.uicore.elements.IdentifierSpec", INSTANCE, 3);
        generatedDescriptor.addElement("v1", false);
        generatedDescriptor.addElement("ignoreField", true);
        generatedDescriptor.addElement("apiParameterDestination", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        GeneratedDescriptor pluginGeneratedSerialDescriptor = descriptor;
        StructureDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String value = null;
        boolean z4 = true;
        int i2 = 0;
        boolean z5 = false;
        Object obj = null;
        while (z4) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 ends the loop; any index outside 0..2 throws UnknownFieldError.
            if (decodeElementIndex == -1) {
                z4 = false;
            } else if (decodeElementIndex == 0) {
                value = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                // Each field sets its own bit: 1, 2 or 4. For example, input holding only the
                // string and the enum gives mask 5, and z5 stays false.
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                z5 = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 1);
                i2 |= 2;
            } else if (decodeElementIndex != 2) {
                throw new UnknownFieldError(decodeElementIndex);
            } else {
                // The enum serializer is built from ArgumentType.values() on every call, here as
                // well as in serialize and childSerializers.
                obj = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, EnumSerializers.enumSerializer("com.stripe.android.uicore.elements.ApiParameterDestination", ArgumentType.values()), obj);
                i2 |= 4;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new CvcIdentifier(i2, value, z5, (ArgumentType) obj);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(PrimitiveEncoder encoder, Object value) {
        CvcIdentifier identifier = (CvcIdentifier) value;
        Intrinsics.checkNotNullParameter(identifier, "value");
        GeneratedDescriptor pluginGeneratedSerialDescriptor = descriptor;
        StructureEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        CvcIdentifier.Companion companion = CvcIdentifier.Companion;
        ArgumentType destination = identifier.apiParameterDestination;
        boolean z = identifier.ignoreField;
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, identifier.value);
        // Example: an ignoreField of false is skipped unless shouldEncodeElementDefault is true,
        // so decoding that output leaves z5 at its starting false, and the same value comes back.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || z) {
            compositeEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 1, z);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || destination != ArgumentType.Params) {
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, EnumSerializers.enumSerializer("com.stripe.android.uicore.elements.ApiParameterDestination", ArgumentType.values()), destination);
        }
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers are listed in element order: string, boolean, enum.
        EnumCodec destinationSerializer = EnumSerializers.enumSerializer("com.stripe.android.uicore.elements.ApiParameterDestination", ArgumentType.values());
        return new KSerializer[]{StringCodec.INSTANCE, BooleanCodec.INSTANCE, destinationSerializer};
    }
}
