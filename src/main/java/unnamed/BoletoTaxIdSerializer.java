/*
 * Serializes and deserializes BoletoTaxIdSpec as a structure with one optional element, api_path,
 * which is encoded with ApiPathSerializer. deserialize reads element indices until the decoder
 * reports the end. serialize leaves the element out when it equals the default path, unless the
 * format asks for defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class BoletoTaxIdSerializer implements TypeSerializer {
    public static final BoletoTaxIdSerializer INSTANCE;
    private static final GeneratedDescriptor descriptor;

    static {
        BoletoTaxIdSerializer boletoTaxIdSerializer = new BoletoTaxIdSerializer();
        INSTANCE = boletoTaxIdSerializer;
        // The descriptor has one element, and the true flag marks api_path as optional, so input
        // without it still decodes.
        GeneratedDescriptor nl = new GeneratedDescriptor("com.stripe.android.ui.core.elements.BoletoTaxIdSpec", boletoTaxIdSerializer, 1);
        nl.addElement("api_path", true);
        descriptor = nl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ApiPathSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueReader reader) {
        GeneratedDescriptor pluginGeneratedSerialDescriptor = descriptor;
        StructureDecoder decoder = reader.beginStructure(pluginGeneratedSerialDescriptor);
        int i = 1;
        Object obj2 = null;
        int i2 = 0;
        // Reads element indices until -1, the end of the structure. Index 0 is the only known
        // element, and any other index throws UnknownElementException.
        while (i != 0) {
            int decodeElementIndex = decoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex != 0) {
                throw new UnknownElementException(decodeElementIndex);
            } else {
                obj2 = decoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, ApiPathSerializer.INSTANCE, obj2);

                // This is the seen-elements mask passed to BoletoTaxIdSpec: 1 when api_path was
                // read, 0 when the input had no element.
                i2 = 1;
            }
        }
        decoder.endStructure(pluginGeneratedSerialDescriptor);

        return new BoletoTaxIdSpec(i2, (ConfigKeys) obj2);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(PrimitiveEncoder encoder, Object obj) {
        BoletoTaxIdSpec boletoTaxIdSpec = (BoletoTaxIdSpec) obj;
        Intrinsics.checkNotNullParameter(boletoTaxIdSpec, "value");
        GeneratedDescriptor pluginGeneratedSerialDescriptor = descriptor;
        StructureEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        BoletoTaxIdSpecCompanion companion = BoletoTaxIdSpec.Companion;
        // Writes api_path only when the format wants defaults or the value differs from the path
        // built from "boleto[tax_id]". For example, a spec holding that same path produces an
        // empty structure unless defaults are requested.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(boletoTaxIdSpec.apiPath, ConfigKeysCompanion.create("boleto[tax_id]"))) {
            output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, ApiPathSerializer.INSTANCE, boletoTaxIdSpec.apiPath);
        }
        output.endStructure(pluginGeneratedSerialDescriptor);
    }
}
