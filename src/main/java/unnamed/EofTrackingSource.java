/*
 * Body source that marks end of stream and reports normal completion with Trailers.NONE when the
 * wrapped read ends. It reports a truncated completion if it is closed before that happens.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EofTrackingSource extends AbstractBodySource {
   public boolean eof;

   public EofTrackingSource(HttpCodec source, SourceTimeout timeout) {
      super(source, timeout);
   }

   @Override
   public void close() {
      if (!closed) {
         if (!this.eof) {
            this.bodyComplete(HttpCodec.TRUNCATED);
         }

         closed = true;
      }
   }

   @Override
   public long read(SinkBuffer sink, long byteCount) {
      Intrinsics.checkNotNullParameter(sink, "sink");
      if (byteCount < 0L) {
         String message = HashUtils.concat("byteCount < 0: ", byteCount);
         throw new IllegalArgumentException(message.toString());
      } else if (closed) {
         throw new IllegalStateException("closed");
      } else if (this.eof) {
         return -1L;
      } else {
         byteCount = super.read(sink, byteCount);
         // A -1 from the wrapped read means end of stream. After eof is set, later reads return -1
         // without touching the source, so completion is reported once.
         if (byteCount == -1L) {
            this.eof = true;
            this.bodyComplete(Trailers.NONE);
            return -1L;
         } else {
            return byteCount;
         }
      }
   }
}
