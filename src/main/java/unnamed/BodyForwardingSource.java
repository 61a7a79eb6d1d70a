/*
 * Wraps a stream source and forwards reads and closes to it, adding work chosen by which
 * constructor built it. Mode 0, built from a CachedBody, also closes the body's snapshot before
 * closing the source. Mode 1, built from an ExceptionCatchingBody, records on the body any
 * IOException a read throws and then passes the exception on.
 */
package unnamed;

import java.io.IOException;

public final class BodyForwardingSource extends DelegatingSource {
    public final int mode;
    public final ResponseStream delegate;

    public BodyForwardingSource(StreamSource delegate, CachedBody body) {
        super(delegate);
        this.mode = 0;
        this.delegate = body;
    }

    public BodyForwardingSource(ExceptionCatchingBody body, BufferedStreamSource source) {
        super(source);
        this.mode = 1;
        this.delegate = body;
    }

    @Override
    public void close() throws IOException {
        switch (this.mode) {
            case 0: {
                ((CachedBody) this.delegate).snapshot.close();
                super.close();
                return;
            }
            default: {
                super.close();
                return;
            }
        }
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        try {
            switch (this.mode) {
                case 1: {
                    try {
                        // Lets the IOException handler compile; the read throws it unchecked
                        if (false) {
                            throw (IOException) null;
                        }
                        return super.read(sink, byteCount);
                    } catch (IOException e) {
                        ((ExceptionCatchingBody) this.delegate).thrownException = e;
                        // The exception is stored on the body first, so the body still holds it
                        // after the caller has handled the rethrow.
                        throw e;
                    }
                }
                default: {
                    return super.read(sink, byteCount);
                }
            }
        } catch (Throwable throwable) {
            // Every throwable leaves read as it is, unwrapped, even though read declares no
            // checked exceptions.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable propagates unchanged. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
