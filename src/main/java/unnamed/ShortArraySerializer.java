/*
 * kotlinx.serialization serializer for short[] built on a primitive-array base. It encodes each
 * element with encodeShortElement and decodes by appending each short to a growable
 * ShortArrayBuilder. INSTANCE uses ShortElementSerializer for the elements.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class ShortArraySerializer extends PrimitiveArraySerializer {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortElementSerializer.INSTANCE);

    public ShortArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object o) {
        short[] sArr = (short[]) o;
        Intrinsics.checkNotNullParameter(sArr, "<this>");
        return sArr.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int index, Object o) {
        ShortArrayBuilder shortArrayBuilder = (ShortArrayBuilder) o;
        Intrinsics.checkNotNullParameter(shortArrayBuilder, "builder");
        // The element is decoded with the base class's descriptor at the index supplied by the
        // decoder.
        short value = compositeDecoder.decodeShortElement(descriptor, index);
        // Capacity is ensured before the write, so the position++ store stays inside the buffer;
        // elements are appended in decode order.
        PrimitiveArrayBuilder.ensureCapacity(shortArrayBuilder);
        shortArrayBuilder.buffer[shortArrayBuilder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object o) {
        short[] sArr = (short[]) o;
        Intrinsics.checkNotNullParameter(sArr, "<this>");
        ShortArrayBuilder shortArrayBuilder = new ShortArrayBuilder();
        // The builder starts with the given array as its buffer and its position at the array's
        // length, so decoded elements append after the existing ones; for example, a 3-element
        // array gives position 3 before ensureCapacity(10) runs.
        shortArrayBuilder.buffer = sArr;
        shortArrayBuilder.position = sArr.length;
        shortArrayBuilder.ensureCapacity(10);
        return shortArrayBuilder;
    }

    @Override
    public final Object empty() {
        // Zero-length array returned as the empty value.
        return new short[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object o, int size) {
        short[] sArr = (short[]) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(sArr, "content");
        // Only the first size elements are encoded, each at its own index; a size larger than the
        // array throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            encoder.encodeShortElement(descriptor, index, sArr[index]);
        }
    }
}
