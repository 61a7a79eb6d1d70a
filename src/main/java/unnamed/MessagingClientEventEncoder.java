/*
 * Singleton encoder that writes exactly one field, "messagingClientEvent", tagged 1 through a
 * ProtobufAnnotation property. The field's value is taken from the holder's callback.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements Encoder {

    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final FieldDescriptor DESCRIPTOR;

    static {
        TagAnnotation tag = new TagAnnotation(1);
        // The map ties the annotation type to tag 1 and is turned into the descriptor's properties
        // below.
        HashMap map = StringUtils2.newPropertyMap(ProtobufAnnotation.class, tag);
        DESCRIPTOR = new FieldDescriptor("messagingClientEvent", StringUtils2.toProperties(map));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Anything other than a CallbackHolder fails the cast with ClassCastException before
        // anything is written.
        CallbackHolder callbackHolder = (CallbackHolder) obj;
        ((ObjectEncoderContext) obj2).add(DESCRIPTOR, callbackHolder.callback);
    }
}
