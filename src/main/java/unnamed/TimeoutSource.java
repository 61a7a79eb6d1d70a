/*
 * Wraps a byte source so that each successful read is also copied into a cache sink. End of stream
 * closes the cache sink, and a read error aborts the cache writer. Closing before the end first
 * tries to drain the rest and aborts if that fails.
 */
package unnamed;

import java.io.IOException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class TimeoutSource implements ByteSource {
    public final ByteSourceStream source;
    public final CacheWriter timeoutHandler;
    public final CacheSink buffer;
    /**
     * Set once the cache side is finished, either by closing the sink or by aborting, so neither
     * happens twice.
     */
    public boolean closed;

    public TimeoutSource(final ByteSourceStream source, final CacheWriter timeoutHandler, final CacheSink buffer) {
        this.source = source;
        this.timeoutHandler = timeoutHandler;
        this.buffer = buffer;
    }

    @Override
    public final IoTimeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final void close() throws IOException {
        // IoUtils.discard is given this source and 100, so the drain runs through read and keeps
        // copying into the cache. If the drain reaches the end, read has already closed the cache
        // sink. A false result or an IOException aborts the cache writer.
        if (!this.closed) {
            final TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            final TimeZone utc = IoUtils.UTC;
            Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
            boolean discarded = false;
            try {
                // discard can throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                discarded = IoUtils.discard(this, 100);
            } catch (IOException e) {
            }
            if (!discarded) {
                this.closed = true;
                this.timeoutHandler.abort();
            }
        }
        // The wrapped source is closed whether or not the cache side had finished.
        this.source.close();
    }

    @Override
    public final long read(final DataBuffer sink, final long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            final long read;
            try {
                // read can throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                read = this.source.read(sink, byteCount);
            } catch (IOException e) {
                if (!this.closed) {
                    this.closed = true;
                    this.timeoutHandler.abort();
                }
                throw e;
            }
            // -1 marks the end of the stream, and the cache sink is closed at most once.
            if (read == -1L) {
                if (!this.closed) {
                    this.closed = true;
                    this.buffer.close();
                }
                return -1L;
            }
            // The bytes just read sit at the end of sink, so copying starts at sink.size - read.
            // For example, a sink of 8192 bytes after a 100-byte read copies offsets 8092 to 8191
            // into the cache buffer.
            sink.copyTo(this.buffer.buffer, sink.size - read, read);
            this.buffer.emitCompleteSegments();
            return read;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the Throwable unchanged, so an IOException gets out even though
            // read declares none.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
