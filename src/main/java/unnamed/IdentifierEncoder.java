/*
 * Singleton encoder that writes a single field, "identifier", taken from a UserIdentity. Both
 * arguments are cast, so another identity or context type throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class IdentifierEncoder implements Encoder {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldDescriptor IDENTIFIER_KEY = FieldDescriptor.of("identifier");

    @Override // unnamed.Encoder
    public final void encode(Object identity, Object context) throws IOException {
        Identity record = (Identity) identity;
        ((ObjectEncoderContext) context).add(IDENTIFIER_KEY, ((UserIdentity) record).identifier);
    }
}
