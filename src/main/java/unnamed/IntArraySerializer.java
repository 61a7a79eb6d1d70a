/*
 * Serializes IntArrayContainer values element by element as ints, through the base array
 * serializer. Decoding works on a builder, made from an existing container by toBuilder, and
 * readElement appends each decoded int after growing the backing array. Encoding writes the first
 * given number of stored ints in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class IntArraySerializer extends ArrayElementSerializer {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntArrayDefaults.INSTANCE);

    @Override
    public final void readElement(StructureDecoder compositeDecoder, int i, Object obj) {
        ObjectBuilder intBuilder = (ObjectBuilder) obj;
        int value = compositeDecoder.decodeInlineElement(this.arrayDescriptor, i).decodeInt();
        // Growth comes before the write so that data[size] is in range. size is then moved past
        // the new value.
        ArrayBuilders.growIfNeeded(intBuilder);
        intBuilder.data[intBuilder.size++] = value;
    }

    @Override
    public final int collectionSize(Object obj) {
        int[] iArray = ((IntArrayContainer) obj).storage;
        return iArray.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] iArray = ((IntArrayContainer) obj).storage;
        ObjectBuilder intBuilder = new ObjectBuilder();
        // The builder starts from the container's own array with size equal to its length, so
        // decoded elements are appended after the existing ones.
        intBuilder.data = iArray;
        intBuilder.size = iArray.length;
        intBuilder.ensureCapacity(10);
        return intBuilder;
    }

    @Override
    public final Object empty() {
        return new IntArrayContainer(new int[0]);
    }

    @Override
    public final void writeContent(StructureEncoder compositeEncoder, Object obj, int i) {
        int[] content = ((IntArrayContainer) obj).storage;
        // i is the count of elements to write, and it must not exceed the stored array's length.
        int i2 = 0;
        while (i2 < i) {
            compositeEncoder.encodeInlineElement(this.arrayDescriptor, i2).encodeInt(content[i2]);
            i2++;
        }
    }

    public IntArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
