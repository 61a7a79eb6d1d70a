/*
 * Serves MediaDataSource reads from a seekable stream, tracking the stream's position so that a
 * read at the current offset needs no seek. Reads are clamped to the bytes the underlying input
 * reports as available. The size is reported as -1, meaning unknown.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {

    public long position;

    public final SeekableDataInput stream;

    public StreamMediaDataSource(
            final SeekableDataInput stream) {

        this.stream = stream;
    }

    @Override
    public int readAt(final long pos,
            final byte[] buffer,
            final int offset,
            final int size) {

        if (size == 0) {

            return 0;
        }

        if (pos < 0) {

            return -1;
        }

        try {

            if (this.position != pos) {

                // A target at or beyond the bytes now available returns -1 without seeking. The
                // check is skipped while position is -1 after a failure, so the next read always
                // seeks.
                if (this.position >= 0 &&
                        pos >= this.position + stream.input.available()) {

                    return -1;
                }

                stream.seek(pos);

                this.position = pos;
            }

            int actuallySize = size;

            if (actuallySize > stream.input.available()) {

                actuallySize = stream.input.available();
            }

            final int result = stream.read(buffer, offset, actuallySize);

            if (result >= 0) {

                this.position += result;

                return result;
            }

            position = -1;

            return -1;
        }
        catch (final IOException ex) {

            position = -1;

            return -1;
        }
    }

    @Override
    public long getSize() {

        return -1L;
    }

    @Override
    public void close() {

    }
}
