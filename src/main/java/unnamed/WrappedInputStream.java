/*
 * Base stream holding a wrapped InputStream and an int limit; discardSource flags a
 * DiscardableInputStream source as discarded before calling its release, and leaves any other
 * stream type untouched.
 */
package unnamed;

import java.io.InputStream;

public abstract class WrappedInputStream extends InputStream {
    public final int limit;
    public final InputStream wrapped;

    public WrappedInputStream(InputStream wrapped, int limit) {
        this.wrapped = wrapped;
        this.limit = limit;
    }

    public final void discardSource() {
        InputStream inputStream = this.wrapped;
        if (inputStream instanceof DiscardableInputStream) {
            DiscardableInputStream ds = (DiscardableInputStream) inputStream;
            ds.discarded = true;
            ds.release();
        }
    }
}
