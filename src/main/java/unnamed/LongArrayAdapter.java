/*
 * Codec for UnsignedLongArray values, whose elements are encoded as longs through
 * UnsignedLongCodec. Decoding appends each element to an UnsignedLongArrayBuilder, and encoding
 * writes the first i entries of the stored long array.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LongArrayAdapter extends ArrayCodec {

    public static final LongArrayAdapter INSTANCE = new LongArrayAdapter(UnsignedLongCodec.INSTANCE);

    public LongArrayAdapter(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        // The size is the length of the backing long[], for example 3 for a three-element array.
        long[] collectionSize = ((UnsignedLongArray) obj).storage;

        return collectionSize.length;
    }

    @Override
    public final void readElement(ElementDecoder compositeDecoder, int i, Object obj) {
        UnsignedLongArrayBuilder builder = (UnsignedLongArrayBuilder) obj;

        long v = compositeDecoder.inlineElement(descriptor, i).readLong();

        // Capacity is ensured before the write so that position always indexes inside buffer.
        // position then advances by one for each element.
        ArrayBuilderSupport.ensureCapacity(builder);
        long[] buffer = builder.buffer;

        int index = builder.position;
        builder.position = index + 1;
        buffer[index] = v;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] collectionSize = ((UnsignedLongArray) obj).storage;

        UnsignedLongArrayBuilder builder = new UnsignedLongArrayBuilder();
        builder.buffer = collectionSize;
        // The builder starts with position at the existing length, so decoded elements are
        // appended after the current ones. ensureCapacity(10) is then called on the builder.
        builder.position = collectionSize.length;
        builder.ensureCapacity(10);

        return builder;
    }

    @Override
    public final Object emptyArray() {
        return new UnsignedLongArray(new long[0]);
    }

    @Override
    public final void serialize(ElementEncoder compositeEncoder, Object obj, int i) {
        long[] collectionSize = ((UnsignedLongArray) obj).storage;

        // i is the number of elements to write, so the indices run from 0 to i-1.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.inlineElement(descriptor, i2).writeLong(collectionSize[i2]);
        }
    }
}
