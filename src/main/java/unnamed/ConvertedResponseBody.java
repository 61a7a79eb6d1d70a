/*
 * Response body that reports only a content type and a length. Reading its bytes through source()
 * always throws, because the body has already been converted.
 */
package unnamed;

public final class ConvertedResponseBody extends ResponseBody {

    public final MediaType body;
    public final long contentLength;

    public ConvertedResponseBody(MediaType contentType, long length) {
        this.body = contentType;
        this.contentLength = length;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType contentType() {
        return this.body;
    }

    @Override
    public final BufferedSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
