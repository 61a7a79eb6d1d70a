package unnamed;

import java.util.LinkedHashMap;

/**
 * Collects the headers that the store's image requests carry (the store's device pictures are
 * served behind the app's authorization); built once the last header is added.
 */
public final class RequestHeadersBuilder {
    public final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    public boolean built;

    public final RequestHeadersBuilder addHeader(String name, String value) {
        if (built) {
            throw new IllegalStateException("Headers are already built");
        }
        headers.put(name, value);
        return this;
    }
}
