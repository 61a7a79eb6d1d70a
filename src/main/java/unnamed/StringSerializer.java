/*
 * kotlinx.serialization serializer for Kotlin strings, shared as a single instance with a
 * primitive descriptor named "kotlin.String" of STRING kind. Decoding reads a string from the
 * decoder. Encoding writes the value and rejects null through the Kotlin parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", PayloadKind.STRING);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.readString();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        String value = (String) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeString(value);
    }
}
