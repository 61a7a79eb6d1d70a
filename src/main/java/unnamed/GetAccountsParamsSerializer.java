/*
 * Converts account-list request parameters to and from kotlinx.serialization formats. A static
 * descriptor lists two elements, client_secret as a string and starting_after as a nullable
 * string, and every method works against it. Decoding reads the elements in whatever order the
 * format yields them and records which ones appeared. Encoding always writes both elements in
 * index order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetAccountsParamsSerializer implements GeneratedSerializer {
    public static final GetAccountsParamsSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GetAccountsParamsSerializer getAccountsParamsSerializer = new GetAccountsParamsSerializer();
        INSTANCE = getAccountsParamsSerializer;
        // The count 2 must equal the number of addElement calls, and both elements are added as
        // not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.stripe.android.financialconnections.model.GetFinancialConnectionsAcccountsParams", getAccountsParamsSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("client_secret", false);
        pluginGeneratedSerialDescriptor.addElement("starting_after", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String clientSecret = null;
        boolean decoding = true;
        // bit mask of the elements read so far
        int seenMask = 0;
        Object startingAfter = null;
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // A value of -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                clientSecret = composite.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                // The value already read is passed in, so a repeated element is decoded against
                // it.
                startingAfter = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, startingAfter);
                seenMask |= 2;
            }
        }
        composite.endStructure(serialDescriptor);
        // If the input holds only client_secret, the mask is 1 and startingAfter stays null; if it
        // holds both, the mask is 3. The mask is passed on to the constructor.
        return new GetAccountsParams(clientSecret, seenMask, (String) startingAfter);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GetAccountsParams params = (GetAccountsParams) value;
        Intrinsics.checkNotNullParameter(params, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, params.clientSecret);
        // A null startingAfter is still written, through the nullable serializer.
        composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, params.startingAfter);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indices: index 0 is a plain string and index 1 is a
        // nullable string.
        return new KSerializer[]{stringSerializer, SerializerUtils.nullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
