/*
 * Base serializer for collection types whose subclasses supply the builder steps: create, size,
 * append and build. serialize does not use those steps; it encodes the value with StringSerializer
 * through a JsonTreeEncoder, takes the resulting JsonElement from a holder and writes it to the
 * JSON encoder. deserialize chooses by kind: 0 reads elements one by one into a builder, while any
 * other kind reads a JSON tree, prints and reparses it, and decodes it with StringSerializer.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class CollectionSerializer implements KSerializer {
    public final int kind;

    public abstract void appendElement(CompositeDecoder compositeDecoder, int i, Object obj);

    public abstract Object build(Object obj);

    public abstract int builderSize(Object obj);

    public abstract Object createBuilder();

    public abstract Iterator iterator(Object obj);

    public abstract int size(Object obj);

    public abstract Object toBuilder(Object obj);

    public CollectionSerializer(int i) {
        this.kind = i;
    }

    @Override // unnamed.DataSerializer
    public void serialize(PrimitiveEncoder encoder, Object value) {
        JsonEncoder asJsonEncoder = SerialKindBase.asJsonEncoder(encoder);
        JsonFormat json = asJsonEncoder.getFormat();
        StringSerializer serializer = StringSerializer.INSTANCE;
        Intrinsics.checkNotNullParameter(json, "json");
        FlowState holder = new FlowState();
        // holder.value is read only after encodeValue returns; if nothing was stored it is still
        // null and the else branch throws.
        new JsonTreeEncoder(json, new ElementCallback(holder, 1), 1).encodeValue(serializer, value);
        Object result = holder.value;
        JsonElement element = (JsonElement) result;
        if (element != null) {
            asJsonEncoder.writeElement(element);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("result");
            throw null;
        }
    }

    @Override // unnamed.DataSerializer
    public Object deserialize(ValueReader decoder) {
        switch (this.kind) {
            case 0:
                return readElements(decoder);
            default:
                JsonInput asJsonDecoder = SerialKindBase.asJsonDecoder(decoder);
                JsonElement tree = asJsonDecoder.readJsonElement();
                JsonFormat json = asJsonDecoder.getFormat();
                StringSerializer serializer = StringSerializer.INSTANCE;
                Intrinsics.checkNotNullParameter(tree, "element");
                // The element is printed with toString and parsed again by JsonElementUtils before
                // json decodes it.
                return json.decodeFromJsonElement(serializer, JsonElementUtils.parseElement(tree.toString()));
        }
    }

    @Override // unnamed.DataSerializer
    public SerialDescriptor getDescriptor() {
        return StringSerializer.descriptor;
    }

    public Object readElements(ValueReader decoder) {
        Object builder = createBuilder();
        // Indices from the decoder start at 0, so they are shifted by the builder's current size;
        // e.g. with a size of 2, element index 0 is appended at 2.
        int baseIndex = builderSize(builder);
        CompositeDecoder compositeDecoder = decoder.readBlob(getDescriptor());
        while (true) {
            int i = compositeDecoder.decodeElementIndex(getDescriptor());
            // -1 marks the end of the structure; endStructure must be called before the builder is
            // turned into the result.
            if (i != -1) {
                appendElement(compositeDecoder, baseIndex + i, builder);
            } else {
                compositeDecoder.endStructure(getDescriptor());
                return build(builder);
            }
        }
    }
}
