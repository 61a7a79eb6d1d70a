/*
 * kotlinx.serialization serializer for SessionBundle with three elements in fixed index order:
 * manifest, text and visual. One shared descriptor built in the static block drives deserialize,
 * serialize and childSerializers, so element indices must agree across all three. deserialize
 * collects elements in any order and tracks them with a presence bitmask. serialize writes
 * manifest and visual every time, but text only under a condition.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SynchronizeSessionResponseSerializer implements GeneratedSerializer {

    public static final SynchronizeSessionResponseSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final SynchronizeSessionResponseSerializer instance = new SynchronizeSessionResponseSerializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor nl = new PluginGeneratedSerialDescriptor("com.stripe.android.financialconnections.model.SynchronizeSessionResponse", instance, 3);
        nl.addElement("manifest", false);
        // The true flag marks text as optional, so input without it still decodes; manifest and
        // visual are marked required.
        nl.addElement("text", true);
        nl.addElement("visual", false);
        descriptor = nl;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = SynchronizeSessionResponseSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure((SerialDescriptor)descriptor);
        int n = 1;
        Object o = null;
        Object o2 = null;
        Object o3 = null;
        // n2 records which elements arrived: bit 0 for manifest, bit 1 for text, bit 2 for visual.
        // Input with only manifest and visual gives 0b101 = 5, which is passed to SessionBundle
        // along with the decoded values.
        int n2 = 0;
        while (n != 0) {
            // Elements are read in whatever order the decoder reports until it returns -1, and the
            // value previously decoded for an index is passed back to the decoder. Any other index
            // throws UnknownFieldException.
            final int i = beginStructure.decodeElementIndex((SerialDescriptor)descriptor);
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            throw new UnknownFieldException(i);
                        }
                        n2 |= 0x4;
                        o3 = beginStructure.decodeSerializableElement((SerialDescriptor)descriptor, 2, VisualUpdateSerializer.INSTANCE, o3);
                    }
                    else {
                        n2 |= 0x2;
                        o = beginStructure.decodeNullableSerializableElement((SerialDescriptor)descriptor, 1, TextUpdateSerializer.INSTANCE, o);
                    }
                }
                else {
                    n2 |= 0x1;
                    o2 = beginStructure.decodeSerializableElement((SerialDescriptor)descriptor, 0, com.stripe.android.financialconnections.model.d.a_2, o2);
                }
            }
            else {
                n = 0;
            }
        }
        beginStructure.endStructure((SerialDescriptor)descriptor);
        return new SessionBundle(n2, (FinancialConnectionsSessionManifest)o2, (TextUpdate)o, (VisualUpdate)o3);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final SessionBundle sessionBundle = (SessionBundle)o;
        Intrinsics.checkNotNullParameter((Object)sessionBundle, "value");
        final PluginGeneratedSerialDescriptor descriptor = SynchronizeSessionResponseSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure((SerialDescriptor)descriptor);
        final TextUpdate r = sessionBundle.text;
        beginStructure.encodeSerializableElement((SerialDescriptor)descriptor, 0, com.stripe.android.financialconnections.model.d.a_2, sessionBundle.manifest);
        // The text element is written when f on the encoder returns true or the text is non-null;
        // otherwise it is left out, which decoding accepts because the element is optional.
        if (beginStructure.f((SerialDescriptor)descriptor) || r != null) {
            beginStructure.encodeNullableSerializableElement((SerialDescriptor)descriptor, 1, TextUpdateSerializer.INSTANCE, r);
        }
        beginStructure.encodeSerializableElement((SerialDescriptor)descriptor, 2, VisualUpdateSerializer.INSTANCE, sessionBundle.visual);
        beginStructure.endStructure((SerialDescriptor)descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer m = DateTimeUtils.ensureStable(TextUpdateSerializer.INSTANCE);
        // The order matches element indices 0, 1 and 2; the text serializer is passed through
        // DateTimeUtils.ensureStable.
        return new KSerializer[] { com.stripe.android.financialconnections.model.d.a_2, m, VisualUpdateSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SynchronizeSessionResponseSerializer.descriptor;
    }
}
