/*
 * ProxySelector that routes every URI directly: select returns a single NO_PROXY entry, and
 * connection failures are ignored.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
   public static final NoProxySelector INSTANCE = new NoProxySelector();

   @Override
   public final List select(URI uri) {
      // A null URI is rejected with IllegalArgumentException instead of getting a list.
      if(uri != null) {
         return KotlinHelpers.listOf(Proxy.NO_PROXY);
      } else {
         throw new IllegalArgumentException("uri must not be null");
      }
   }

   @Override
   public final void connectFailed(URI uri, SocketAddress address, IOException exception) {
   }
}
