/*
 * Reads an HTTP response body from the connection's source and finishes it. consumeTrailers moves
 * the connection from state 5 to 6, detaches the timeout and passes any trailers to the exchange's
 * trailer holder. A failed read releases the connection holder and finishes the body with empty
 * trailers before rethrowing the IOException.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public abstract class HttpSourceBase implements ReadableSource {
    public boolean closed;
    public final HttpConnection connection;
    public final RequestUrl url;
    public final DelegatingTimeout timeout;

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) throws IOException {
        HttpConnection httpConnection = this.connection;
        Intrinsics.checkNotNullParameter(sink, "sink");
        try {
            return httpConnection.source.read(sink, byteCount);
        } catch (IOException exception) {
            httpConnection.connectionHolder.release();
            consumeTrailers(HttpConnection.EMPTY_TRAILERS);
            throw exception;
        }
    }

    public HttpSourceBase(HttpConnection httpConnection, RequestUrl requestUrl) {
        Intrinsics.checkNotNullParameter(requestUrl, "url");
        this.connection = httpConnection;
        this.url = requestUrl;
        // Wraps the source's timeout so that consumeTrailers can later point the wrapper at
        // IoTimeout.NONE.
        this.timeout = new DelegatingTimeout(httpConnection.source.timeout());
    }

    public final void consumeTrailers(HeaderList trailers) {
        Intrinsics.checkNotNullParameter(trailers, "trailers");
        HttpConnection httpConnection = this.connection;
        int i = httpConnection.state;
        // State 6 means the body is already finished, so a repeat call does nothing; any state
        // other than 5 or 6 throws.
        if (i == 6) {
            return;
        }
        if (i != 5) {
            throw new IllegalStateException("state: " + httpConnection.state);
        }
        DelegatingTimeout delegatingTimeout = this.timeout;
        // After the swap, the old delegate's deadline and timeout are cleared, so the underlying
        // source no longer carries this body's limits.
        IoTimeout timeout = delegatingTimeout.delegate;
        delegatingTimeout.delegate = IoTimeout.NONE;
        timeout.clearDeadline();
        timeout.clearTimeout();
        httpConnection.state = 6;
        // An empty trailer list stops here, after the state has already moved to 6.
        if (trailers.size() <= 0) {
            return;
        }
        ExchangeState exchange = httpConnection.exchange;
        if (exchange != null) {
            MultiHandler trailersHolder = exchange.trailersHolder;
            if (trailersHolder != null) {
                EventStream.receiveTrailers(trailersHolder, this.url, trailers);
            }
        }
    }
}
