/*
 * Abstract body that subclasses must give params, a content type, a status and a reason. By
 * default it is not repeatable, has null headers and writes nothing.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public abstract class HttpBody {
    public abstract Map getParams();

    public abstract Range2 getContentType();

    public abstract int getStatusCode();

    public abstract String getReason();

    public boolean isRepeatable() {
        return false;
    }

    public Map getHeaders() {
        return null;
    }

    public void writeTo(OutputStream out) throws IOException, HttpException {
    }

    public HttpBody() {
    }
}
