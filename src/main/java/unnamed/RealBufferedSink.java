/*
 * Buffers writes in memory in front of a RawSink: each write first checks the closed flag, appends
 * to the SinkBuffer, then passes downstream only the bytes counted as complete segments, keeping
 * any partial tail buffered. flush sends whatever remains and flushes the target; close sends the
 * rest, closes the target even if that send failed, and rethrows the first error. The class also
 * serves as a byte channel through isOpen and write(ByteBuffer), and the write methods that return
 * a sink return this one for chaining.
 */
package unnamed;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class RealBufferedSink implements ByteSink2 {
    public final RawSink sink;
    public final SinkBuffer buffer;
    /**
     * Set once close runs; afterwards every write, flush and emit throws
     * IllegalStateException("closed"), and close itself does nothing.
     */
    public boolean closed;

    public RealBufferedSink(RawSink sink) {
        super();
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.sink = sink;
        this.buffer = new SinkBuffer();
    }

    @Override
    public ByteSink2 write(byte[] source) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            this.buffer.write(source, 0, source.length);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public ByteSink2 writeRange(byte[] source, int byteCount) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            this.buffer.write(source, 0, byteCount);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public ByteSink2 writeUtf8(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            this.buffer.writeUtf8(string);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public ByteSink2 writeByteString(ImmutableBytes byteString) {
        Intrinsics.checkNotNullParameter(byteString, "byteString");
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            this.buffer.writeByteString(byteString);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public ByteSink2 writeByte(int value) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            this.buffer.writeByte(value);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public ByteSink2 writeInt(int value) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            this.buffer.writeInt(value);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public ByteSink2 writeShort(int value) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            this.buffer.writeShort(value);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public ByteSink2 writeLong(long value) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            this.buffer.writeLong(value);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public ByteSink2 writeDecimalLong(long decimalLong) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            this.buffer.writeDecimalLong(decimalLong);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public SinkBuffer buffer2() {
        return this.buffer;
    }

    @Override
    public void write(SinkBuffer source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            this.buffer.write(source, byteCount);
            this.emitCompleteSegments();
        }
    }

    @Override
    public void flush() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            SinkBuffer pending = this.buffer;
            long size = pending.size;
            RawSink target = this.sink;
            // An empty buffer skips the write, but the target is still flushed.
            if (size > 0L) {
                target.write(pending, size);
            }

            target.flush();
        }
    }

    @Override
    public IoTimeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public void close() {
        try {
            RawSink target = this.sink;
            // Sending pending bytes and closing the target are tried separately so the target is
            // closed even when the send throws; if both fail, the send error is the one kept.
            if (!this.closed) {
                Throwable error;
                try {
                    SinkBuffer pending = this.buffer;
                    long size = pending.size;
                    if (size > 0L) {
                        target.write(pending, size);
                    }
                    error = null;
                } catch (Throwable writeError) {
                    error = writeError;
                }

                try {
                    target.close();
                } catch (Throwable closeError) {
                    if (error == null) {
                        error = closeError;
                    }
                }

                // The flag is set before rethrowing, so a failed close is not retried by a second
                // call.
                this.closed = true;
                if (error != null) {
                    throw error;
                }
            }
        } catch (Throwable undeclared) {
            // Checked throwables go through rethrow so close can pass them on without declaring
            // them.
            throw rethrow(undeclared);
        }
    }

    public ByteSink2 emitCompleteSegments() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            SinkBuffer pending = this.buffer;
            // Only the complete-segment byte count is sent; when it is 0 the bytes stay buffered
            // until flush or close.
            long byteCount = pending.completeSegmentByteCount();
            if (byteCount > 0L) {
                this.sink.write(this.buffer, byteCount);
            }

            return this;
        }
    }

    @Override
    public long readAllFrom(RawSource source) {
        long total = 0L;

        while(true) {
            // Each pass reads up to 8192 bytes into the buffer and emits complete segments; -1
            // ends the loop and returns the running total, so an empty source returns 0.
            long read = ((ForwardingSource2)source).read2(this.buffer, 8192L);
            if (read == -1L) {
                return total;
            }

            total += read;
            this.emitCompleteSegments();
        }
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public int write(ByteBuffer source) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            // Returns how many bytes the buffer took from source, even though some of them may
            // still be held here.
            int written = this.buffer.write(source);
            this.emitCompleteSegments();
            return written;
        }
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("buffer(");
        builder.append(this.sink);
        builder.append(')');
        return builder.toString();
    }

    // Throws any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
