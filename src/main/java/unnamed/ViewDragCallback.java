/*
 * An abstract set of callbacks for dragging a view: hooks that do nothing or return 0 unless
 * overridden, plus abstract capture, clamp, position, state and release methods. It also holds a
 * static helper that finds a zip file's End Of Central Directory record. That helper returns the
 * central directory's size in rangeEnd and its offset in rangeStart.
 */
package unnamed;

import android.view.View;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

public abstract class ViewDragCallback {
    public static TimeRange readEndOfCentralDirectory(RandomAccessFile randomAccessFile) throws IOException {
        // 22 bytes is the smallest End Of Central Directory record, one with an empty comment, so
        // the search starts that far from the end of the file.
        long length = randomAccessFile.length() - 22;
        long lowerBound = 0;
        if (length < 0) {
            throw new ZipException("File too short to be a zip file: " + randomAccessFile.length());
        }
        // Because the zip comment can be at most 65535 bytes, the search goes back at most 65536
        // bytes. A 100-byte file scans from 78 down to 0; a 200000-byte file scans from 199978
        // down to 134442.
        long searchLimit = length - 65536;
        if (searchLimit >= 0) {
            lowerBound = searchLimit;
        }
        // RandomAccessFile reads big-endian while zip fields are little-endian, so the constant is
        // byte-reversed once instead of reversing each int that is read.
        int signature = Integer.reverseBytes(101010256);
        do {
            randomAccessFile.seek(length);
            if (randomAccessFile.readInt() == signature) {
                // These four skips pass the disk number, the central directory's disk number, the
                // entries on this disk and the total entries.
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                TimeRange timeRange = new TimeRange();
                // Masking with 4294967295L keeps each field as an unsigned 32-bit value, so sizes
                // and offsets above 2^31 do not turn negative.
                timeRange.rangeEnd = Integer.reverseBytes(randomAccessFile.readInt()) & 4294967295L;
                timeRange.rangeStart = Integer.reverseBytes(randomAccessFile.readInt()) & 4294967295L;
                return timeRange;
            }
            // The scan moves back one byte at a time, because the comment length is unknown.
            length--;
        } while (length >= lowerBound);
        throw new ZipException("End Of Central Directory signature not found");
    }

    public int getViewHorizontalDragRange(View view) {
        return 0;
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    public void onEdgeTouched(int i, int i2) {
    }

    public void onEdgeDragEnded() {
    }

    public void onViewCaptured(View view, int i) {
    }

    public abstract int clampViewPositionHorizontal(View view, int i);

    public abstract int clampViewPositionVertical(View view, int i);

    public abstract void onViewDragStateChanged(int i);

    public abstract void onViewPositionChanged(View view, int i, int i2, int i3, int i4);

    public abstract void onViewReleased(View view, float f, float f2);

    public abstract boolean tryCaptureView(View view, int i);
}
