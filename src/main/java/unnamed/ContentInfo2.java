/*
 * Keeps a URL and whether its content type contains application/json; a null content type counts
 * as not JSON.
 */
package unnamed;

public final class ContentInfo2 {
    public final String url;
    public final boolean isJson;

    public ContentInfo2(String url, String contentType) {
        this.url = url;
        this.isJson = contentType != null && TextSearch.contains(contentType, "application/json", false);
    }
}
