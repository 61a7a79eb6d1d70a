package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless serializer for plain strings; use the shared INSTANCE.
 */
public final class StringSerializer implements KSerializer2 {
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
