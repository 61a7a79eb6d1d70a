/*
 * Serialization codec for float[], working through a GrowableFloatArray builder. Decoding appends
 * each float to the builder, and encoding writes the first size floats one element index at a
 * time. The Kotlin null checks throw NullPointerException on null arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FloatArrayCodec extends PrimitiveArrayCodec {
    public static final FloatArrayCodec DEFAULT = new FloatArrayCodec(FloatElementCodec.INSTANCE);

    @Override
    public final int sizeOf(Object collection) {
        float[] content = (float[]) collection;
        Intrinsics.checkNotNullParameter(content, "<this>");
        return content.length;
    }

    @Override
    public final void readElement(StructureReader decoder, int index, Object objBuilder) {
        // Reads the float at the given index and appends it at builder.size, then advances size by
        // one.
        GrowableFloatArray builder = (GrowableFloatArray) objBuilder;
        Intrinsics.checkNotNullParameter(builder, "builder");
        float f = decoder.readFloatElement(descriptor, index);
        // Runs before the write so the builder can receive the new element at its current size.
        ArrayBuilders.increment(builder);
        float[] content = builder.values;
        int size = builder.size;
        builder.size = size + 1;
        content[size] = f;
    }

    @Override
    public final Object toBuilder(Object collection) {
        float[] content = (float[]) collection;
        Intrinsics.checkNotNullParameter(content, "<this>");
        GrowableFloatArray builder = new GrowableFloatArray();
        // The builder starts from the given array itself and its full length, so existing elements
        // are kept before any appended ones.
        builder.values = content;
        builder.size = content.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyArray() {
        return new float[0];
    }

    @Override
    public final void writeContent(StructureWriter encoder, Object obj, int size) {
        float[] content = (float[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only the first size elements are written, each under its own element index.
        for (int j = 0; j < size; j++) {
            encoder.writeFloatElement(descriptor, j, content[j]);
        }
    }

    public FloatArrayCodec(ElementCodec elementCodec) {
        super(elementCodec);
    }
}
