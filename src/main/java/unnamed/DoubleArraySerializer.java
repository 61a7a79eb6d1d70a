/*
 * Serializes double arrays element by element through the primitive-array base class, using a
 * growable builder while decoding. Decoding starts from toBuilder and appends each value read by
 * readElement, while encoding writes the first i elements by index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class DoubleArraySerializer extends PrimitiveArraySerializer {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        double[] collectionSize = (double[]) obj;
        Intrinsics.checkNotNullParameter(collectionSize, "<this>");
        return collectionSize.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object obj) {
        GrowableDoubleArray builder = (GrowableDoubleArray) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        double readElement = decoder.decodeDoubleElement(this.descriptor, i);
        // ensureRoom runs before the write so that index size is in bounds. The value goes to the
        // builder's current end, not to position i, which only tells the decoder which element to
        // read.
        ArrayBuilders.ensureRoom(builder);
        double[] dArr = builder.values;
        int i2 = builder.size;
        builder.size = i2 + 1;
        dArr[i2] = readElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] toBuilder = (double[]) obj;
        Intrinsics.checkNotNullParameter(toBuilder, "<this>");
        GrowableDoubleArray growableDoubleArray = new GrowableDoubleArray();
        // The builder starts with size equal to the array length, so decoded values are appended
        // after the existing contents.
        growableDoubleArray.values = toBuilder;
        growableDoubleArray.size = toBuilder.length;
        growableDoubleArray.ensureCapacity(10);
        return growableDoubleArray;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        double[] content = (double[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // i is a count; a value larger than content.length throws ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeDoubleElement(this.descriptor, i2, content[i2]);
        }
    }

    public DoubleArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
