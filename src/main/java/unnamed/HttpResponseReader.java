/*
 * Wraps one HttpURLConnection to read its response. readResponse picks the input or error stream
 * by status code and reads the whole body as UTF-8 text. It then closes the stream and bundles the
 * status, body and header map into an HttpResponse. close picks the stream the same way, closes it
 * and disconnects.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import kotlin.jvm.internal.Intrinsics;

public final class HttpResponseReader implements Closeable {
    public static final String CHARSET_NAME = StandardCharsets.UTF_8.name();
    public final HttpURLConnection connection;

    public HttpResponseReader(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        int responseCode = this.connection.getResponseCode();
        // A status outside 200..299 means the body is on the error stream; for example, 404 uses
        // getErrorStream and 204 uses getInputStream. getErrorStream can return null, hence the
        // check.
        InputStream stream = (responseCode < 200 || responseCode >= 300) ? this.connection.getErrorStream() : this.connection.getInputStream();
        if (stream != null) {
            stream.close();
        }
        this.connection.disconnect();
    }

    public final HttpResponse readResponse() throws IOException {
        int responseCode = this.connection.getResponseCode();
        int statusCode = this.connection.getResponseCode();
        InputStream stream = (statusCode < 200 || statusCode >= 300) ? this.connection.getErrorStream() : this.connection.getInputStream();
        String body = null;
        if (stream != null) {
            try {
                // "\\A" makes the scanner return the whole stream as one token
                Scanner scanner = new Scanner(stream, CHARSET_NAME).useDelimiter("\\A");
                // An empty stream yields no token, which leaves body null rather than an empty
                // string.
                if (scanner.hasNext()) {
                    body = scanner.next();
                }
            } catch (Throwable error) {
                // On a read failure the stream goes to CloseHelper.closeFinally along with the
                // error, and then the error propagates, so the normal close below is not reached.
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    CloseHelper.closeFinally(stream, error);
                    throw rethrown;
                }
            }
        }
        if (stream != null) {
            stream.close();
        }
        // Headers are read only after the body stream is closed; the check fails fast if the
        // connection gives no header map.
        Map<String, List<String>> headerFields = this.connection.getHeaderFields();
        Intrinsics.checkNotNullExpressionValue(headerFields, "conn.headerFields");
        return new HttpResponse(responseCode, body, headerFields);
    }
}
