/*
 * Writes a signal entry into an encoder context as three named fields: name, code and address. It
 * uses one shared encoder instance and static field descriptors.
 */
package unnamed;

import java.io.IOException;

public final class AddressEncoder implements Encoder {
    public static final AddressEncoder INSTANCE = new AddressEncoder();
    public static final FieldDescriptor NAME_KEY = FieldDescriptor.of("name");
    public static final FieldDescriptor CODE_KEY = FieldDescriptor.of("code");
    public static final FieldDescriptor ADDRESS_KEY = FieldDescriptor.of("address");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SignalEntry signalEntry = (SignalEntry) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // The entry is read as a SignalInfo, so any other SignalEntry type fails here with a
        // ClassCastException.
        SignalInfo signalInfo = (SignalInfo) signalEntry;
        String str = signalInfo.name;
        objectEncoderContext.add(NAME_KEY, str);
        objectEncoderContext.add(CODE_KEY, signalInfo.code);
        objectEncoderContext.g(ADDRESS_KEY, signalInfo.address);
    }
}
