/*
 * Serializes and deserializes ConsentPaneBody as a structure with one required element, bullets,
 * which is a list of strings. The static block builds the shared INSTANCE and its descriptor. Both
 * directions open a structure on that descriptor, handle element 0 with a string-list serializer
 * and then close the structure.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ConsentPaneBodySerializer implements KSerializer {
    public static final ConsentPaneBodySerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{new ListSerializer(StringSerializer.INSTANCE, 0)};
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        PluginGeneratedSerialDescriptor descriptor = ConsentPaneBodySerializer.descriptor;
        CompositeDecoder beginStructure = decoder.readBlob(descriptor);
        Object obj = null;
        int i = 0;
        int i2 = 1;
        // Reads element indexes until -1 ends the structure; index 0 decodes the bullet list, and
        // any other index throws UnknownFieldException.
        while (i2 != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                i2 = 0;
            } else if (decodeElementIndex == 0) {
                // The list decoded so far is passed in as the previous value. i becomes 1 to mark
                // bullets as present; when no bullets element is read, the constructor gets mask 0
                // and a null list.
                obj = beginStructure.decodeSerializableElement(descriptor, 0, new ListSerializer(StringSerializer.INSTANCE, 0), obj);
                i = 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor);
        return new ConsentPaneBody(i, (List) obj);
    }

    @Override
    public final void serialize(PrimitiveEncoder encoder, Object obj) {
        ConsentPaneBody consentPaneBody = (ConsentPaneBody) obj;
        Intrinsics.checkNotNullParameter(consentPaneBody, "value");
        PluginGeneratedSerialDescriptor descriptor = ConsentPaneBodySerializer.descriptor;
        // Encoding opens the structure through encodeNullableElement on the same descriptor and
        // always writes bullets as element 0.
        CompositeEncoder beginStructure = encoder.encodeNullableElement(descriptor);
        beginStructure.encodeSerializableElement(descriptor, 0, new ListSerializer(StringSerializer.INSTANCE, 0), consentPaneBody.bullets);
        beginStructure.endStructure(descriptor);
    }

    static {
        ConsentPaneBodySerializer consentPaneBodySerializer = new ConsentPaneBodySerializer();
        INSTANCE = consentPaneBodySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.stripe.android.financialconnections.model.ConsentPaneBody", consentPaneBodySerializer, 1);
        // false marks bullets as required; it is the single element that the descriptor was
        // created to hold (count 1).
        pluginGeneratedSerialDescriptor.addElement("bullets", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
