/*
 * Exposes an in-memory ByteBuffer as a MediaDataSource, with getSize reporting the buffer's limit
 * as the media length.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public void close() {
    }

    @Override
    public long getSize() {
        return this.buffer.limit();
    }

    /**
     * Moves the buffer position to l and copies up to n2 bytes into byArray at n, returning the
     * count, or -1 at or past the limit. Example: limit 100, l 90, n2 32 copies 10 bytes.
     */
    @Override
    public int readAt(long l, byte[] byArray, int n, int n2) {
        ByteBuffer byteBuffer = this.buffer;
        if (l >= (long)byteBuffer.limit()) {
            return -1;
        }
        ((Buffer)byteBuffer).position((int)l);
        n2 = Math.min(n2, byteBuffer.remaining());
        byteBuffer.get(byArray, n, n2);
        return n2;
    }
}
