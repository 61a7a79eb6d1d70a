/*
 * Holds a lock, a keyed map and a set of closeables, plus a volatile closed flag. The static
 * helper skips null, closes anything else and wraps a checked failure in a RuntimeException.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
   public final CacheLock lock = new CacheLock(6);
   public final LinkedHashMap keyedCloseables = new LinkedHashMap();
   public final LinkedHashSet closeables = new LinkedHashSet();
   public volatile boolean closed;

   public static void closeAndRethrow(AutoCloseable closeable) {
      if (closeable != null) {
         try {
            HashUtils.close(closeable);
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      }
   }
}
