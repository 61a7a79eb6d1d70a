/*
 * kotlinx.serialization serializer for ULongValue, named "kotlin.ULong" in its primitive
 * descriptor. Values are read and written as plain signed longs, so all 64 bits pass through
 * unchanged. The single INSTANCE and its shared descriptor are used by both directions.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ULongSerializer implements KSerializer {

    public static final ULongSerializer INSTANCE = new ULongSerializer();
    public static final ArrayLookupKey descriptor = StringResolver.createDescriptor(PrimitiveKinds.INSTANCE, "kotlin.ULong");

    @Override
    public final Object deserialize(ValueReader valueReader) {
        // The decoded long is wrapped as-is, so a stored negative long stands for an unsigned
        // value above Long.MAX_VALUE.
        long value = valueReader.withOptions(descriptor).readLong();
        return new ULongValue(value);
    }

    @Override
    public final void serialize(PrimitiveEncoder primitiveEncoder, Object obj) {
        long value = ((ULongValue) obj).value;
        // Writes through the encoder returned for the descriptor rather than encoding on
        // primitiveEncoder directly.
        primitiveEncoder.beginStructure(descriptor).encodeLong(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
