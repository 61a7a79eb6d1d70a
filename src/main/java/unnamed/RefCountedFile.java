/*
 * Shares one RandomAccessFile among ranges opened from it and counts them under a ReentrantLock.
 * Closing only marks the object closed unless no ranges are open, in which case the file itself is
 * closed. After close, openRange and size throw IllegalStateException. Reads of the file and its
 * closing go through the object's own monitor.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedFile implements Closeable {
    public final ReentrantLock lock = new ReentrantLock();
    public final RandomAccessFile file;
    public boolean closed;
    /**
     * Number of ranges handed out by openRange; only openRange in this class changes it.
     */
    public int openCount;

    public RefCountedFile(RandomAccessFile file) {
        this.file = file;
    }

    @Override
    public final void close() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (closed) return;
            closed = true;
            if (openCount != 0) return;
        } finally {
            lock.unlock();
        }
        synchronized (this) {
            file.close();
        }
    }

    public final FileRange openRange(long start) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (closed) throw new IllegalStateException("closed");
            // Counted before the range is built, so a close arriving after the unlock sees a
            // nonzero count and leaves the file open.
            openCount++;
        } finally {
            lock.unlock();
        }
        return new FileRange(this, start);
    }

    public final long size() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (closed) throw new IllegalStateException("closed");
        } finally {
            lock.unlock();
        }
        // Holds the same monitor close uses around file.close, so the length read and the close
        // don't overlap.
        synchronized (this) {
            return file.length();
        }
    }
}
