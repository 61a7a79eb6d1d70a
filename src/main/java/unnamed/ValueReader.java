/*
 * Decoder-style contract for reading one value at a time: primitives, strings, enums by
 * descriptor, nullable values through a serializer, and nested structures.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public interface ValueReader {
    boolean readBoolean();

    boolean readBooleanValue();

    byte readByte();

    char readChar();

    /**
     * Opens a nested structure described by the descriptor, whose elements are then read from the
     * returned CompositeDecoder.
     */
    CompositeDecoder readBlob(SerialDescriptor serialDescriptor);

    double readDouble();

    int readEnum(SerialDescriptor serialDescriptor);

    float readFloat();

    int readInt();

    long readLong();

    Object readNullableSerializableValue(KSerializer dataSerializer);

    short readShort();

    String readString();

    ValueReader withOptions(SerialDescriptor serialDescriptor);
}
