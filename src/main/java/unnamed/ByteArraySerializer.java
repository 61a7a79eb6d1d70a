/*
 * Serializes byte arrays through the shared array serializer base, with the byte element
 * serializer handling each entry. Writing passes the first size bytes to the encoder in order.
 * Reading fills a growable builder, either new or seeded from an existing array by toBuilder, and
 * appends each decoded byte at the builder's position.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ByteArraySerializer extends ArraySerializerBase {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteElementSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object content) {
        byte[] bytes = (byte[]) content;
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        return bytes.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object builderObj) {
        GrowableByteArray builder = (GrowableByteArray) builderObj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        byte value = decoder.decodeByteElement(descriptor, index);
        // Growing before the store keeps position inside buffer; the store then advances position
        // by one.
        ArrayBuilderBase.growIfNeeded(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object content) {
        byte[] bytes = (byte[]) content;
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        GrowableByteArray builder = new GrowableByteArray();
        // The builder starts with the given array, and position is set to its length so decoded
        // bytes append after the existing content; ensureCapacity(10) may then swap in a larger
        // buffer.
        builder.buffer = bytes;
        builder.position = bytes.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new byte[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object contentObj, int size) {
        byte[] content = (byte[]) contentObj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // A size larger than content.length throws ArrayIndexOutOfBoundsException once i reaches
        // the array's end.
        for (int i = 0; i < size; i++) {
            encoder.encodeByteElement(descriptor, i, content[i]);
        }
    }

    public ByteArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
