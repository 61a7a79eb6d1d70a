package unnamed;

import java.io.InputStream;

/**
 * Source that opens a stream.
 */
public interface InputStreamSource extends BaseSource, Closeable3 {
    /**
     * Each call returns a stream the caller must close.
     */
    InputStream openStream();
}
