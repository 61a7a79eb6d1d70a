/*
 * Buffers writes to a file stream in an array borrowed from an ArrayPool, and returns the array to
 * the pool on close. count is how many bytes are waiting in buffer. A buffer that becomes full is
 * written out at once, and flush writes whatever part is waiting. A large write skips the buffer
 * when nothing is waiting. After close, buffer is null, so the stream must not be written again.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
    public final ArrayPool bufferPool;
    public byte[] buffer;
    public int count;
    public final FileOutputStream out;

    public PooledBufferedOutputStream(FileOutputStream fileOutputStream, ArrayPool arrayPool) {
        this.out = fileOutputStream;
        this.bufferPool = arrayPool;
        // The code below uses buffer.length rather than 65536, so it works with whatever array
        // size the pool hands back.
        this.buffer = (byte[]) arrayPool.get(byte[].class, 65536);
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        FileOutputStream fileOutputStream = this.out;
        // Flushing inside try means the file is closed even if flush throws; the array goes back
        // to the pool only when both return normally.
        try {
            flush();
        } finally {
            fileOutputStream.close();
        }
        byte[] pooled = this.buffer;
        if (pooled != null) {
            this.bufferPool.put(pooled);
            // Clearing the field means a second close does not put the same array into the pool
            // twice.
            this.buffer = null;
        }
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        int pending = this.count;
        FileOutputStream fileOutputStream = this.out;
        // Waiting bytes are written first, then the file stream itself is flushed.
        if (pending > 0) {
            fileOutputStream.write(this.buffer, 0, pending);
            this.count = 0;
        }
        fileOutputStream.flush();
    }

    @Override // java.io.OutputStream
    public final void write(byte[] data) throws IOException {
        write(data, 0, data.length);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] data, int offset, int length) throws IOException {
        int remaining;
        int written = 0;
        // A do-while runs once even for length 0; that pass copies nothing and leaves count
        // unchanged.
        do {
            remaining = length - written;
            int position = offset + written;
            int buffered = this.count;
            FileOutputStream fileOutputStream = this.out;
            byte[] currentBuffer = this.buffer;
            // With a 65536-byte buffer, writing 100000 bytes when count is 0 goes straight to the
            // file. With count 10, the first 65526 bytes fill the buffer and it is written out;
            // the remaining 34474 bytes are then buffered.
            if (buffered == 0 && remaining >= currentBuffer.length) {
                fileOutputStream.write(data, position, remaining);
                return;
            }
            int chunk = Math.min(remaining, currentBuffer.length - this.count);
            System.arraycopy(data, position, this.buffer, this.count, chunk);
            int newCount = this.count + chunk;
            this.count = newCount;
            written += chunk;
            byte[] fullBuffer = this.buffer;
            // Writing as soon as the buffer is full keeps count below buffer.length, which
            // write(int) relies on when it stores at index count.
            if (newCount == fullBuffer.length && newCount > 0) {
                fileOutputStream.write(fullBuffer, 0, newCount);
                this.count = 0;
            }
        } while (written < length);
    }

    @Override // java.io.OutputStream
    public final void write(int value) throws IOException {
        byte[] currentBuffer = this.buffer;
        int index = this.count;
        int newCount = index + 1;
        this.count = newCount;
        // The byte is stored before the full check, so the buffer is written out right after its
        // last free slot is used.
        currentBuffer[index] = (byte) value;
        if (newCount == currentBuffer.length) {
            if (newCount > 0) {
                this.out.write(currentBuffer, 0, newCount);
                this.count = 0;
            }
        }
    }
}
