/*
 * Encodes and decodes UShortValue as its raw short, under a primitive descriptor named
 * "kotlin.UShort".
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final ArrayLookupKey descriptor = StringResolver.resolve(PrimitiveKind.INSTANCE, "kotlin.UShort");

    @Override
    public final Object deserialize(ValueReader decoder) {
        // The 16 bits pass through unchanged, so an unsigned value of 65535 travels as the short
        // -1.
        short value = decoder.withOptions(descriptor).readShort();
        return new UShortValue(value);
    }

    @Override
    public final void serialize(PrimitiveEncoder encoder, Object obj) {
        short value = ((UShortValue) obj).data;
        encoder.beginStructure(descriptor).encodeShort(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
