/*
 * Keeps request headers by name, in the order they were added.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The headers a RequestHeadersBuilder collected, by name. */
public final class RequestHeaders {
    private final LinkedHashMap<String, String> headers;

    public RequestHeaders(Map<String, String> headers) {
        // Copying means later changes to the passed map leave these headers unchanged.
        this.headers = new LinkedHashMap<>(headers);
    }

    public final Map<String, String> getHeaders() {
        return headers;
    }
}
