package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AnalyticsRequest extends HttpBody {
    public final String url;
    public final LinkedHashMap params;
    public final LinkedHashMap headers;
    public final int method;
    public final Range2 retryResponseCodes;

    public AnalyticsRequest(LinkedHashMap params, LinkedHashMap headers) {
        this.params = params;
        this.headers = headers;
        HashMap paramMap = SizeMath.copyToHashMap(params);
        // Joins the param entries with '&', rendering each entry through SemanticsLambda; a null
        // result is treated as an empty query.
        String query = ListUtils.joinToString$default(SizeMath.toEntries(null, paramMap), "&", null, null, SemanticsLambda.INSTANCE, 30);
        if (query == null) {
            query = "";
        }
        this.method = 1;
        // The retry range runs from 429 to 429, so a single status code is listed for retry.
        this.retryResponseCodes = new Range2(429, 429, 1);
        // An empty query is passed as null rather than as an empty string before the pieces are
        // joined with '?' after the base URL.
        this.url = ListUtils.joinToString$default(ArrayUtils.asList(new String[]{"https://q.stripe.com", query.length() > 0 ? query : null}), "?", null, null, null, 62);
    }

    @Override
    public final Map getHeaders() {
        return this.headers;
    }

    @Override
    public final int getMethod() {
        return this.method;
    }

    @Override
    public final Range2 getRetryResponseCodes() {
        return this.retryResponseCodes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AnalyticsRequest) && this.params.equals(((AnalyticsRequest) obj).params) && this.headers.equals(((AnalyticsRequest) obj).headers);
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int hashCode() {
        // Mixes both maps the way a data class does: headers.hashCode() + 31 * params.hashCode().
        return this.headers.hashCode() + (this.params.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AnalyticsRequest(params=" + this.params + ", headers=" + this.headers + ")";
    }
}
