/*
 * Adapts SSL sockets created by the Conscrypt provider. Every socket method first checks
 * isSupported, so sockets from any other provider are left alone. configureTls turns on session
 * tickets and passes the filtered protocol list to Conscrypt's ALPN setting, and
 * getSelectedProtocol reads back the protocol that was negotiated. Whether Conscrypt can be used
 * at all is worked out once, in the static initializer.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;
import kotlin.jvm.internal.Intrinsics;

// Socket adapter backed by the Conscrypt TLS provider (org.conscrypt).
public final class ConscryptPlatform implements TlsSocketAdapter {

  @Override public final boolean isSupported(SSLSocket sslSocket) {
    return Conscrypt.isConscrypt(sslSocket);
  }

  @Override public final void configureTls(
      SSLSocket sslSocket, String hostname, List protocols) {
    Intrinsics.checkNotNullParameter(protocols, "protocols");
    // For a socket that is not a Conscrypt socket, neither tickets nor protocols are touched.
    if (!isSupported(sslSocket)) {
      return;
    }

    // Enable session tickets.
    Conscrypt.setUseSessionTickets(sslSocket, true);

    PlatformCompanion companion = PlatformCompanion.instance;
    String[] protocolsArray = (String[]) (ProtocolList.filterSupported(protocols)).toArray(new String[0]);

    Conscrypt.setApplicationProtocols(sslSocket, protocolsArray);
  }

  @Override public final String getSelectedProtocol(SSLSocket sslSocket) {
    if (!isSupported(sslSocket)) {
      return null;
    }

    return Conscrypt.getApplicationProtocol(sslSocket);
  }

  public static final ConscryptHolder conscryptHolder = new ConscryptHolder();

  @Override public final boolean isAvailable() {
    return isConscryptAvailable;
  }

  public static final boolean isConscryptAvailable;

  static {
    boolean b = false;
    try {

      // Passing false loads the class without initializing it. If the class is absent, the catch
      // below leaves b false, so isConscryptAvailable is true only when the version class loads
      // and both runtime checks pass.
      Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptLoader.class.getClassLoader());

      if (Conscrypt.isAvailable() && ConscryptLoader.isLoaded()) {
        b = true;
      }

    } catch (NoClassDefFoundError | ClassNotFoundException ignore) {
    }
    isConscryptAvailable = b;
  }
}
