/*
 * Reads bytes in one of two modes. Mode 0 forwards reads and close to another ForwardingSource2,
 * calling h() on primary before and i() after, and turns a true i() into the exception built by
 * k(). Other modes read from an InputStream straight into segments of the sink and close that
 * stream. Checked exceptions leave through sneakyThrow, so callers see them without a throws
 * clause.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingSource2 implements cz8 {
    /**
     * In mode 0, primary is a qy8 and secondary is the wrapped source. In other modes, primary is
     * the InputStream and secondary is a jt9.
     */
    public final int mode;
    public final Object primary;
    public final Object secondary;

    public ForwardingSource2(int mode, Object primary, Object secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final jt9 c() {
        // Mode 0 returns the qy8 as a jt9, and other modes return secondary.
        switch (mode) {
            case 0:
                return (qy8) this.primary;
            default:
                return (jt9) this.secondary;
        }
    }

    @Override
    public final void close() {
        try {
            switch (mode) {
                case 0: {
                    qy8 timeout = (qy8) this.primary;
                    ForwardingSource2 source = (ForwardingSource2) this.secondary;
                    timeout.h();
                    try {
                        try {
                            // lets the checked IOException be caught below
                            if (false) {
                                throw (IOException) null;
                            }
                            source.close();
                        } catch (IOException e) {
                            // When i() is true, the IOException is replaced by the one k(e)
                            // builds; otherwise it is rethrown unchanged.
                            throw timeout.i() ? timeout.k(e) : e;
                        }
                    } catch (Throwable th) {
                        // On the failure path i() is still called, and its result is dropped
                        // before the rethrow.
                        timeout.i();
                        throw th;
                    }
                    // Even after a normal close, a true i() raises the exception from k(null).
                    if (timeout.i()) {
                        throw timeout.k(null);
                    }
                    return;
                }
                default:
                    ((InputStream) this.primary).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long d0(zp0 sink, long byteCount) {
        try {
            switch (mode) {
                case 0: {
                    Intrinsics.checkNotNullParameter(sink, "sink");
                    qy8 timeout = (qy8) this.primary;
                    ForwardingSource2 source = (ForwardingSource2) this.secondary;
                    timeout.h();
                    long bytesRead;
                    try {
                        try {
                            // lets the checked IOException be caught below
                            if (false) {
                                throw (IOException) null;
                            }
                            bytesRead = source.d0(sink, byteCount);
                        } catch (IOException e) {
                            throw timeout.i() ? timeout.k(e) : e;
                        }
                    } catch (Throwable th) {
                        timeout.i();
                        throw th;
                    }
                    if (timeout.i()) {
                        throw timeout.k(null);
                    }
                    return bytesRead;
                }
                default:
                    Intrinsics.checkNotNullParameter(sink, "sink");
                    // A zero count returns 0 without touching the stream, and a negative count
                    // throws.
                    if (byteCount == 0) {
                        return 0L;
                    }
                    if (byteCount < 0) {
                        throw new IllegalArgumentException(HashUtils.concat("byteCount < 0: ", byteCount).toString());
                    }
                    try {
                        ((jt9) this.secondary).f();
                        el8 segment = sink.j0(1);
                        // The read is capped by byteCount and by 8192 minus segment.c. With
                        // segment.c at 8000 and byteCount at 1000, at most 192 bytes are read. The
                        // min is at most 8192, so the int cast cannot overflow.
                        int read = ((InputStream) this.primary).read(segment.a, segment.c, (int) Math.min(byteCount, 8192 - segment.c));
                        if (read == -1) {
                            // At end of stream, if the segment holds nothing (b equals c), sink.Q
                            // is set to segment.a() and the segment is passed to hl8.a. Then -1 is
                            // returned.
                            if (segment.b == segment.c) {
                                sink.Q = segment.a();
                                hl8.a(segment);
                            }
                            return -1L;
                        }
                        // The segment's c and the sink's R both grow by the number of bytes read.
                        segment.c += read;
                        long bytesRead = read;
                        sink.R += bytesRead;
                        return bytesRead;
                    } catch (AssertionError e) {
                        // An AssertionError for which bqa.a is true becomes an IOException, and
                        // any other is rethrown.
                        if (bqa.a(e)) {
                            throw new IOException(e);
                        }
                        throw e;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 0:
                return "AsyncTimeout.source(" + ((ForwardingSource2) this.secondary) + ")";
            default:
                return "source(" + ((InputStream) this.primary) + ")";
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
