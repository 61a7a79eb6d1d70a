/*
 * Encoder contract with one method for each primitive, null, enum and serializable value. It adds
 * entry points for structures, collections of known size and inline values, and gives access to
 * the serializers module.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface PrimitiveEncoder {
    void encodeInt(int i);

    void encodeLong(long j);

    void encodeString(String str);

    StructureEncoder beginCollection(TypeDescriptor descriptor, int size);

    EncoderModule getSerializersModule();

    StructureEncoder beginStructure(TypeDescriptor descriptor);

    void encodeNull();

    void encodeSerializableValue(KSerializer serializer, Object obj);

    void encodeDouble(double d);

    void encodeShort(short s);

    void encodeByte(byte b);

    void encodeBoolean(boolean z);

    /**
     * Returns an encoder, so an inline value is written through the same primitive calls.
     */
    PrimitiveEncoder encodeInline(TypeDescriptor descriptor);

    void encodeFloat(float f);

    void encodeChar(char c);

    void encodeEnum(TypeDescriptor descriptor, int index);
}
