/*
 * Writer that gathers characters into a line buffer and clears that buffer at each newline, on
 * flush and on close.
 */
package unnamed;

import java.io.Writer;

public final class LogWriter extends Writer {
    public final StringBuilder buf = new StringBuilder(128);

    @Override
    public final void close() {
        flushLine();
    }

    public final void flushLine() {
        StringBuilder sb = this.buf;
        // An empty buffer is left alone, so repeated flushes change nothing.
        if (sb.length() > 0) {
            sb.toString();
            sb.delete(0, sb.length());
        }
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void write(char[] cArr, int offset, int count) {
        for (int i10 = 0; i10 < count; i10++) {
            char c10 = cArr[offset + i10];
            // Newline characters are never stored; each one ends the current line.
            if (c10 == '\n') {
                flushLine();
            } else {
                this.buf.append(c10);
            }
        }
    }
}
