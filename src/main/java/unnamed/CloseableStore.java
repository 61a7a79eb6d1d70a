/*
 * Declares a closeable store type that adds nothing to Closeable itself.
 */
package unnamed;

import java.io.Closeable;

public interface CloseableStore extends Closeable {
}
