/*
 * Serializes UnsignedShortArray values through the primitive-array serializer base, writing and
 * reading each element as an inline short under this serializer's descriptor. The encoding side
 * uses getSize and writeContent. The decoding side uses empty for a zero-length array, toBuilder
 * to continue from an existing array, and readElement to append each decoded short.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class ShortArraySerializer2 extends PrimitiveArraySerializer {
    public static final ShortArraySerializer2 INSTANCE;

    @Override
    public final int getSize(Object obj) {
        short[] sArr = ((UnsignedShortArray) obj).storage;
        Intrinsics.checkNotNullParameter(sArr, "$this$collectionSize");
        return sArr.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        UnsignedShortArrayBuilder builder = (UnsignedShortArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        short value = compositeDecoder.decodeInlineElement(this.descriptor, i).decodeShort();
        ArrayBuilders.increment(builder);
        // Stores at position, then advances it, so elements land in decode order. For example,
        // position 2 puts the value at buffer[2] and leaves position at 3.
        int i2 = builder.position;
        builder.position = i2 + 1;
        builder.buffer[i2] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] sArr = ((UnsignedShortArray) obj).storage;
        Intrinsics.checkNotNullParameter(sArr, "$this$toBuilder");
        UnsignedShortArrayBuilder builder = new UnsignedShortArrayBuilder();
        // The builder takes the array itself, not a copy, with position at its end, so new
        // elements are appended after the existing ones.
        builder.buffer = sArr;
        builder.position = sArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new UnsignedShortArray(new short[0]);
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        short[] sArr = ((UnsignedShortArray) obj).storage;
        Intrinsics.checkNotNullParameter(compositeEncoder, "encoder");
        int i2 = 0;
        // Encodes only the first i elements, each under its own index in the descriptor.
        while (i2 < i) {
            int i3 = i2 + 1;
            compositeEncoder.encodeInlineElement(this.descriptor, i2).encodeShort(sArr[i2]);
            i2 = i3;
        }
    }

    static {
        ShortArraySerializer2 shortArraySerializer = new ShortArraySerializer2(UShortSerializer.INSTANCE);
        INSTANCE = shortArraySerializer;
    }

    public ShortArraySerializer2(KSerializer dataSerializer) {
        super(dataSerializer);
    }
}
