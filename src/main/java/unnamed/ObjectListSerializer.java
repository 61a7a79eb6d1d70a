/*
 * Serializes an ObjectList as a plain list whose elements use ScreenSerializer. Decoding reads a
 * List through ListSerializer and wraps it in a new ObjectList. Encoding opens a list-like
 * structure sized to the collection, writes each element with its index, then closes the
 * structure.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ObjectListSerializer implements KSerializer {

    public static final ObjectListDescriptor descriptor;
    public static final ObjectListSerializer INSTANCE = new ObjectListSerializer();

    @Override
    public final Object deserialize(ValueReader decoder) {
        SerialKindBase.checkDecoder(decoder);
        ListSerializer list = new ListSerializer(ScreenSerializer.INSTANCE, 0);
        List deserialized = (List) list.deserialize(decoder);
        return new ObjectList(deserialized);
    }

    @Override
    public final void serialize(PrimitiveEncoder encoder, Object obj) {
        // The cast requires an ObjectList, which is then treated as a Collection for size and
        // iteration.
        Collection objectList = (ObjectList) obj;
        Intrinsics.checkNotNullParameter(objectList, "value");
        SerialKindBase.checkEncoder(encoder);
        KSerializer serializer = ScreenSerializer.INSTANCE;
        SerialDescriptor desc = serializer.getDescriptor();
        Intrinsics.checkNotNullParameter(desc, "elementDesc");
        ListLikeDescriptor listDesc = new ListLikeDescriptor(desc, 0);
        // Size is read once before iterating, so the collection must not change while it is
        // encoded.
        int size = objectList.size();
        CompositeEncoder composite = encoder.encodeElementWithIndex(listDesc, size);
        Iterator it = objectList.iterator();

        for (int index = 0; index < size; ++index) {
            composite.encodeSerializableElement(listDesc, index, serializer, it.next());
        }

        composite.endStructure(listDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Assigned after INSTANCE is created. getDescriptor returns this shared object, while
        // serialize builds its own ListLikeDescriptor on each call.
        descriptor = ObjectListDescriptor.INSTANCE;
    }
}
