/*
 * Hands out EventTransport objects that share this factory's key provider and settings and carry
 * the per-call backend name, encoding and extras provider.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements TransportProvider {
    public final Set encodings;
    public final TransportTarget keyProvider;
    public final ServiceLocator2 settings;

    public EncoderFactory(Set encodings, TransportTarget keyProvider, ServiceLocator2 settings) {
        this.encodings = encodings;
        this.keyProvider = keyProvider;
        this.settings = settings;
    }

    public final EventTransport createEncoder(String backendName, PayloadEncoding encoding, ExtrasProvider extrasProvider) {
        // Membership uses the set's contains, so the encoding must equal a listed one; otherwise
        // an IllegalArgumentException is thrown naming it and the supported set.
        if (encodings.contains(encoding)) {
            EventTransport transport = new EventTransport();
            transport.keyProvider = keyProvider;
            transport.backendName = backendName;
            transport.encoding = encoding;
            transport.extrasProvider = extrasProvider;
            transport.settings = settings;
            return transport;
        }
        throw new IllegalArgumentException(

        String.format(
            "%s is not supported byt this factory. Supported encodings are: %s.",
            new Object[] {encoding, encodings}));
    }
}
