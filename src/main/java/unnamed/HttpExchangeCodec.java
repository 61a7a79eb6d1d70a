/*
 * Contract for one HTTP exchange on a connection: writing request headers and body, reading
 * response headers and body, reporting reuse, and cancelling.
 */
package unnamed;

import java.io.IOException;

public interface HttpExchangeCodec {
    void cancel();

    long contentLengthOf(HttpResponse response);

    RequestSink createRequestBody(HttpRequest request, long contentLength);

    void finishRequest();

    void flushRequest();

    ExchangeConnection getConnection();

    boolean isReusable();

    ResponseSource openResponseBody(HttpResponse response);

    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    void writeRequestHeaders(HttpRequest request) throws IOException;
}
