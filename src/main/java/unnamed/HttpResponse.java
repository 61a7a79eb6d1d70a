/*
 * Immutable HTTP result holding the status code, body text and a header map from names to value
 * lists. The constructor derives two status flags and an optional request id from these inputs.
 * `equals`, `hashCode` and `toString` build on the stored fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class HttpResponse {
    public final int statusCode;
    public final Object body;
    public final Map headers;
    public final boolean isSuccessful;
    public final boolean isError;
    public final RequestId requestId;

    public HttpResponse(int statusCode, String body, Map headers) {
        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers;
        // Only exactly 200 counts as successful, so 204 is neither successful nor an error.
        this.isSuccessful = statusCode == 200;
        // Any status outside 200–299 is an error, for example 404 or 302.
        this.isError = statusCode < 200 || statusCode >= 300;
        List list = findHeaderValues("Request-Id");
        // Only the first value of a repeated `Request-Id` header is kept.
        String requestIdValue = list != null ? (String) ListUtils.firstOrNull(list) : null;
        if (requestIdValue != null) {
            // A blank value such as "  " is treated the same as a missing header.
            if (StringExtensions.isBlank(requestIdValue)) {
                requestIdValue = null;
            }
        }
        this.requestId = requestIdValue != null ? new RequestId(requestIdValue) : null;
    }

    // Header names are matched case-insensitively.
    public final List findHeaderValues(String name) {
        Object found;
        // Linear scan, stopping at the first key that matches. If keys differ only by case,
        // iteration order decides which entry wins. A missing header yields null, not an empty
        // list.
        Iterator it = ((Map) this.headers).entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (StringsKt.equals((String) ((Map.Entry) found).getKey(), name, true)) {
                break;
            }
        }
        Map.Entry entry = (Map.Entry) found;
        if (entry != null) {
            return (List) entry.getValue();
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpResponse)) {
            return false;
        }
        HttpResponse httpResponse = (HttpResponse) other;
        if (this.statusCode != httpResponse.statusCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, httpResponse.body)) {
            return false;
        }
        // `requestId` and the flags are left out because they are derived from the compared
        // fields.
        return Intrinsics.areEqual(this.headers, httpResponse.headers);
    }

    @Override
    public final int hashCode() {
        int hash = this.statusCode * 31;
        Object body = this.body;
        // Equivalent to `(statusCode*31 + bodyHash)*31 + headersHash`, with a null body
        // contributing 0.
        return this.headers.hashCode() + ((hash + (body == null ? 0 : body.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Request-Id: " + this.requestId + ", Status Code: " + this.statusCode;
    }
}
