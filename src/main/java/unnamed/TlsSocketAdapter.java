/*
 * Describes a TLS strategy for SSLSocket: it checks support and availability, configures a socket
 * for a hostname and a protocol list, and reads back the selected protocol.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {

    boolean isSupported(SSLSocket socket);

    boolean isAvailable();

    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

    void configureTls(
            SSLSocket socket,
            String hostname,
            List protocols
    ) throws IOException, NoSuchMethodException;
}
