/*
 * Serializes boolean arrays for kotlinx.serialization through a generic primitive-array base.
 * Encoding writes the first n elements one by one. Decoding grows a builder with each element
 * read, and the builder's capacity is checked before every write.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class BooleanArraySerializer extends PrimitiveArraySerializer
{
    /**
     * Shared instance that uses the boolean element serializer.
     */
    public static final BooleanArraySerializer INSTANCE;
    
    static {
        INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);
    }

    public BooleanArraySerializer(final KSerializer elementSerializer) {
        super(elementSerializer);
    }
    
    @Override
    public final int collectionSize(final Object o) {
        final boolean[] array = (boolean[])o;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }
    
    @Override
    public final void readElement(final CompositeDecoder compositeDecoder, final int n, final Object o) {
        final BooleanListBuilder builder = (BooleanListBuilder)o;
        Intrinsics.checkNotNullParameter(builder, "builder");
        final boolean y = compositeDecoder.decodeBooleanElement(super.descriptor, n);
        // Must run before the write so that items[size] is inside the array; size is bumped only
        // after the value is stored.
        ArrayBuilders.ensureCapacity(builder);
        final boolean[] items = builder.items;
        items[builder.size] = y;
        ++builder.size;
    }
    
    @Override
    public final Object toBuilder(final Object o) {
        final boolean[] array = (boolean[])o;
        Intrinsics.checkNotNullParameter(array, "<this>");
        final BooleanListBuilder builder = new BooleanListBuilder();
        // The builder starts from the given array with every slot counted as filled, so decoded
        // elements are appended after the existing ones.
        builder.items = array;
        builder.size = array.length;
        // Asks the builder for room for at least 10 items before any append.
        builder.ensureCapacity(10);
        return builder;
    }
    
    @Override
    public final Object empty() {
        return new boolean[0];
    }
    
    @Override
    public final void writeContent(final CompositeEncoder compositeEncoder, final Object o, final int n) {
        final boolean[] array = (boolean[])o;
        Intrinsics.checkNotNullParameter(compositeEncoder, "encoder");
        Intrinsics.checkNotNullParameter(array, "content");
        // Writes positions 0 to n - 1 in order, each tagged with its own index.
        for (int i = 0; i < n; ++i) {
            compositeEncoder.encodeBooleanElement(super.descriptor, i, array[i]);
        }
    }
}
