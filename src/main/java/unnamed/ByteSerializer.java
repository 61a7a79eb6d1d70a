/*
 * Kotlin serialization support for single byte values, exposed as a singleton with a BYTE
 * primitive descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ByteSerializer implements KSerializer {

    public static final ByteSerializer INSTANCE = new ByteSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKind.BYTE);

    @Override
    public final Object deserialize(ValueReader decoder) {
        return decoder.readByte();
    }

    @Override
    public final void serialize(PrimitiveEncoder encoder, Object obj) {
        // Any Number is narrowed with byteValue, so 300 is encoded as 44 (300 minus 256).
        encoder.encodeByte(((Number) obj).byteValue());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
