/*
 * Serializes a kotlin.Double as a primitive: serialize unboxes the value as a Number and encodes
 * it as a double, and deserialize reads a double and boxes it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DoubleSerializer implements KSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", PayloadKind.Quaternary);

    @Override // unnamed.DataSerializer
    public final void serialize(PrimitiveEncoder encoder, Object value) {
        // Any Number is accepted, e.g. an Integer 3 is written as 3.0.
        encoder.encodeDouble(((Number) value).doubleValue());
    }

    @Override // unnamed.DataSerializer
    public final Object deserialize(ValueReader decoder) {
        return Double.valueOf(decoder.readDouble());
    }

    @Override // unnamed.DataSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
