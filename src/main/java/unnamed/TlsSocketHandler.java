package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Handler for TLS sockets.
 */
public interface TlsSocketHandler {
    /**
     * Returns true if this handler applies to {@code sslSocket}.
     */
    boolean isApplicable(SSLSocket sslSocket);

    /**
     * Creates the adapter for {@code sslSocket}.
     */
    TlsSocketAdapter openSession(SSLSocket sslSocket) throws NoSuchMethodException;
}
