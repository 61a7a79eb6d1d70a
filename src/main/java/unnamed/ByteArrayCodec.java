/*
 * Serializes an UnsignedBytes wrapper as a sequence of byte elements through the element
 * serializer given to the base class. Decoding fills an UnsignedBytesBuilder one element at a time
 * through addElement, starting from newEmptyMessage or from an existing value through toBuilder.
 * Encoding writes the first i bytes through writeElements.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class ByteArrayCodec extends ArrayCodecBase {
    public static final ByteArrayCodec DEFAULT_INSTANCE = new ByteArrayCodec(UnsignedByteSerializer.INSTANCE);

    @Override
    public final int getSerializedSize(Object obj) {
        byte[] bytes = ((UnsignedBytes) obj).bytes;
        Intrinsics.checkNotNullParameter(bytes, "$this$collectionSize");
        return bytes.length;
    }

    @Override
    public final void addElement(CompositeDecoder decoder, int i, Object obj) {
        UnsignedBytesBuilder builder = (UnsignedBytesBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        byte value = decoder.decodeInlineElement(this.descriptor, i).decodeByte();
        ArrayBuilders.checkIsMutable(builder);
        // Appends at the builder's current size and then advances it, after checkIsMutable on the
        // builder; index i only selects which descriptor element is decoded.
        builder.buffer[builder.size++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bytes = ((UnsignedBytes) obj).bytes;
        Intrinsics.checkNotNullParameter(bytes, "$this$toBuilder");
        UnsignedBytesBuilder builder = new UnsignedBytesBuilder();
        // The builder takes the wrapper's array itself, with size equal to its length, so bytes
        // decoded later are appended after the existing ones.
        builder.buffer = bytes;
        builder.size = bytes.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newEmptyMessage() {
        byte[] content = new byte[0];
        return new UnsignedBytes(content);
    }

    @Override
    public final void writeElements(CompositeEncoder encoder, Object obj, int i) {
        byte[] bytes = ((UnsignedBytes) obj).bytes;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Writes bytes[0] through bytes[i-1]; with i of 3 on a 5-byte array, the last two bytes
        // are not written.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeInlineElement(this.descriptor, i2).encodeByte(bytes[i2]);
        }
    }

    public ByteArrayCodec(KSerializer element) {
        super(element);
    }
}
