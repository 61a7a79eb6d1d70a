/*
 * Response body that forwards content type, length and close to a delegate, but serves reads
 * through a buffered wrapper around the delegate's source. pendingError starts null and is not set
 * in this class.
 */
package unnamed;

import java.io.IOException;

public final class ForwardingResponseBody extends ErrorBody {
    public final l08 bufferedSource;
    public final ErrorBody delegate;
    public IOException pendingError;

    public ForwardingResponseBody(ErrorBody responseBody) {
        this.delegate = responseBody;
        this.bufferedSource = IoHelpers.buffer(new vs0(this, responseBody.source()));
    }

    @Override
    public final BodyMediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final BufferedByteSource source() {
        return this.bufferedSource;
    }

    @Override
    public final void close() {
        this.delegate.close();
    }
}
