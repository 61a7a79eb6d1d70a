/*
 * Joins the byte streams of successive elements from a TaggedValueHolder into one InputStream.
 * When the current substream ends, the next InputStreamSource is opened in its place. atStart
 * tells "not yet opened" apart from "exhausted", so the source is no longer read once it is empty.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SegmentInputStream extends InputStream {
    public InputStream current;
    /**
     * True until the first entry is opened; after that a null current means end of stream.
     */
    public boolean atStart = true;
    public final TaggedValueHolder source;

    public SegmentInputStream(TaggedValueHolder taggedValueHolder) {
        this.source = taggedValueHolder;
    }

    /**
     * A null element marks the end; any element that isn't an InputStreamSource is an IOException.
     */
    public InputStreamSource nextEntry() throws IOException {
        EncodedElement readElement = this.source.readElement();
        if (readElement == null) {
            return null;
        }
        if (readElement instanceof InputStreamSource) {
            return (InputStreamSource) readElement;
        }
        throw new IOException("unknown object encountered: " + readElement.getClass());
    }

    @Override
    public int read() throws IOException {
        int read;
        InputStreamSource nextEntry;
        if (this.current == null) {
            if (this.atStart) {
                InputStreamSource firstEntry = nextEntry();
                if (firstEntry == null) {
                    return -1;
                }
                this.atStart = false;
                this.current = firstEntry.openStream();
            } else {
                return -1;
            }
        }
        do {
            read = this.current.read();
            if (read >= 0) {
                return read;
            }
            // An empty substream just loops on to the next entry.
            nextEntry = nextEntry();
            if (nextEntry == null) {
                this.current = null;
                return -1;
            }
            this.current = nextEntry.openStream();
        } while (nextEntry != null);
        return -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read;
        InputStreamSource nextEntry;
        if (this.current == null) {
            if (this.atStart) {
                InputStreamSource firstEntry = nextEntry();
                if (firstEntry == null) {
                    return -1;
                }
                this.atStart = false;
                this.current = firstEntry.openStream();
            } else {
                return -1;
            }
        }
        int total = 0;
        while (true) {
            read = this.current.read(buffer, offset + total, length - total);
            if (read >= 0) {
                total += read;
                if (total == length) {
                    return total;
                }
            } else {
                nextEntry = nextEntry();
                if (nextEntry != null) {
                    this.current = nextEntry.openStream();
                } else {
                    this.current = null;
                    // A partial count is returned now; the following call sees current null after
                    // start and returns -1.
                    if (total < 1) {
                        return -1;
                    }
                    return total;
                }
            }
        }
    }
}
