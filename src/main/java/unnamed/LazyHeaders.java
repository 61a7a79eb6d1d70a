/*
 * Header set whose header values are lists of factories, exposed as one comma-joined string per
 * name. The merged map is built on the first `getHeaders` call and then reused. Equality and
 * hashing use the raw lists, not the merged cache.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyHeaders implements HeadersProvider {
    /**
     * `volatile` makes the double-checked locking in `getHeaders` publish a fully built map to
     * other threads.
     */
    public volatile Map cachedHeaders;
    public final Map headers;

    public LazyHeaders(Map map) {
        // This is a read-only view, so later changes to the caller's map still show through, but
        // not in a cache that is already built.
        this.headers = Collections.unmodifiableMap(map);
    }

    @Override
    public final Map getHeaders() {
        if (this.cachedHeaders == null) {
            synchronized (this) {
                // A second check inside the lock stops two racing threads from both building the
                // map.
                if (this.cachedHeaders == null) {
                    this.cachedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return this.cachedHeaders;
    }

    // Joins the non-empty values of each header with commas.
    public final HashMap buildHeaders() {
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            List list = (List) entry.getValue();
            StringBuilder sb = new StringBuilder();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Each list element is read as a `StringHeaderFactory`, and its `value` field
                // supplies the text.
                String value = ((StringHeaderFactory) list.get(i)).value;
                if (!TextUtils.isEmpty(value)) {
                    sb.append(value);
                    if (i != list.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String joined = sb.toString();
            // A header whose values are all empty is left out of the result entirely.
            if (!TextUtils.isEmpty(joined)) {
                hashMap.put((String) entry.getKey(), joined);
            }
        }
        return hashMap;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LazyHeaders) {
            return this.headers.equals(((LazyHeaders) other).headers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public final String toString() {
        return "LazyHeaders{headers=" + this.headers + '}';
    }
}
