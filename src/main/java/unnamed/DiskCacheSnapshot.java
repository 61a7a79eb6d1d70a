/*
 * Holds one cache entry's key, sequence number and open sources. Closing the snapshot closes each
 * of those sources.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DiskCacheSnapshot implements Closeable {
   public final CacheStore cache;
   public final String key;
   public final long sequenceNumber;
   public final ArrayList sources;


   public DiskCacheSnapshot(CacheStore cache, String key, long sequenceNumber, ArrayList sources, long[] lengths) {
      // A null key or lengths throws before any field is assigned.
      Intrinsics.checkNotNull(key, "key");
      Intrinsics.checkNotNull(lengths, "lengths");
      this.cache = cache;
      this.key = key;
      this.sequenceNumber = sequenceNumber;
      this.sources = sources;
   }

   @Override
   public final void close() {
      ArrayList list = this.sources;
      int size = list.size();
      int index = 0;

      // Sources are closed in list order through CloseUtils.closeQuietly.
      while(index < size) {
         Object item = list.get(index);
         ++index;
         CloseUtils.closeQuietly((CacheSource)item);
      }

   }
}
