/*
 * Wraps a file output stream and catches every IOException from write, flush and close. Instead of
 * throwing, it records the failure by setting writeFailed on the shared AttachViewState, so
 * callers must check that flag after writing.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public final class ErrorTrackingOutputStream extends FilterOutputStream {

    /**
     * This state object is shared with the creator of the stream, and this class only ever sets
     * the flag to true, never back to false.
     */
    public final AttachViewState state;

    public ErrorTrackingOutputStream(AttachViewState attachViewState, FileOutputStream fileOutputStream) {
        super(fileOutputStream);
        this.state = attachViewState;
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        try {
            this.out.close();
        } catch (IOException unused) {
            // A failed close is recorded the same way as a failed write.
            this.state.writeFailed = true;
        }
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream, java.io.Flushable
    public final void flush() {
        try {
            this.out.flush();
        } catch (IOException unused) {
            this.state.writeFailed = true;
        }
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(int i) {
        try {
            this.out.write(i);
        } catch (IOException unused) {
            this.state.writeFailed = true;
        }
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) {
        try {
            this.out.write(bArr, i, i2);
        } catch (IOException unused) {
            this.state.writeFailed = true;
        }
    }
}
