/*
 * Builds, once at class load, a shared MenuProviderConfig. It maps three classes to encoder
 * instances, has a separate value-encoder map and uses RequestIds.NO_OP as fallback.
 */
package unnamed;

import java.util.HashMap;

public abstract class SerializationModules {
    public static final MenuProviderConfig module;

    static {
        HashMap objectEncoders = new HashMap();
        HashMap valueEncoders = new HashMap();
        NoOpEncoder fallbackEncoder = RequestIds.NO_OP;
        objectEncoders.put(SerializationModules.class, ErrorThrowingHandler.INSTANCE);
        valueEncoders.remove(SerializationModules.class);
        objectEncoders.put(CallbackHolder.class, MessagingClientEventEncoder.INSTANCE);
        valueEncoders.remove(CallbackHolder.class);
        objectEncoders.put(CallbackOwner2.class, CallbackOwnerEncoder.INSTANCE);
        valueEncoders.remove(CallbackOwner2.class);
        // Both maps are copied into new HashMaps before being handed over.
        module = new MenuProviderConfig(new HashMap(objectEncoders), new HashMap(valueEncoders), fallbackEncoder, 11);
    }
}
