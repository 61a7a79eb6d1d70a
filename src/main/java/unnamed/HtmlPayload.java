/*
 * Wraps an HTML string. Equality compares only that string, while hashCode and toString describe a
 * five-field record whose other fields are fixed.
 */
package unnamed;

public final class HtmlPayload {
    public final String html;

    public HtmlPayload(String html) {
        this.html = html;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HtmlPayload) {
                HtmlPayload other = (HtmlPayload) obj;
                // Two payloads are equal exactly when their html strings are equal.
                if (!this.html.equals(other.html)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Data-class style hash where only the data and the "utf-8" encoding are non-null.
        return ((this.html.hashCode() * 961) + 111607186) * 961;
    }

    @Override
    public final String toString() {
        // Only the data value varies; baseUrl, mimeType and historyUrl print as null and encoding
        // prints as utf-8.
        return StringBuilders.appendToString(new StringBuilder("Data(data="), this.html,
                ", baseUrl=null, encoding=utf-8, mimeType=null, historyUrl=null)");
    }
}
