/*
 * Adds seek to an EndianAwareInputStream by marking the stream at construction with an unlimited
 * read limit, so a backward seek can reset and skip forward. A stream without mark support is
 * rejected with IllegalArgumentException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableDataInput extends EndianAwareInputStream {
    public SeekableDataInput(InputStream inputStream) {
        super(inputStream);
        if (inputStream.markSupported()) {
            this.stream.mark(Integer.MAX_VALUE);
            return;
        }
        throw new IllegalArgumentException("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
    }

    public final void seek(long position) throws IOException {
        // Going back resets to the mark and skips all of position; going forward skips only the
        // gap. With 10 bytes consumed, seek(4) resets and then skips 4, while seek(15) skips 5.
        if (this.consumed > position) {
            this.consumed = 0;
            this.stream.reset();
        } else {
            position -= (long) this.consumed;
        }
        skipFully((int) position);
    }

    public SeekableDataInput(byte[] bytes) {
        super(bytes);
        this.stream.mark(Integer.MAX_VALUE);
    }
}
