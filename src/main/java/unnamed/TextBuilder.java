package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Growable char buffer; the buffer must be assigned before any append. toString reads the same
 * chars in every mode.
 */
public final class TextBuilder {
    public char[] buffer;
    public int length;
    public final int mode;

    public TextBuilder(int i) {
        this.mode = i;
    }

    /**
     * The char is written at index length, then length is incremented. toString reads length chars
     * to include it.
     */
    public void append(char c) {
        int i = this.length + 1;
        char[] cArr = this.buffer;
        // The buffer grows to twice its size plus one, so 16 chars becomes 33.
        if (cArr.length <= i) {
            char[] cArr2 = new char[(cArr.length * 2) + 1];
            System.arraycopy(cArr, 0, cArr2, 0, cArr.length);
            this.buffer = cArr2;
        }
        this.buffer[this.length] = c;
        this.length = i;
    }

    /**
     * Grows to at least i + i2 and at least twice i. With i = 10, i2 = 3 and a 12-char buffer, the
     * new size is 20.
     */
    public void ensureCapacity(int i, int i2) {
        int i3 = i + i2;
        char[] cArr = this.buffer;
        if (cArr.length <= i3) {
            if (i3 < i * 2) {
                i3 = i * 2;
            }
            char[] copyOf = Arrays.copyOf(cArr, i3);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.buffer = copyOf;
        }
    }

    // Returns the buffer to the shared pool while the pool stays under its size limit.
    public void recycle() {
        CharArrayPool charArrayPool = CharArrayPools.shared;
        char[] cArr = this.buffer;
        charArrayPool.getClass();
        Intrinsics.checkNotNullParameter(cArr, "array");
        synchronized (charArrayPool) {
            // Once pooled, the array may be handed out again, so the builder must not be used
            // after recycle.
            if (charArrayPool.totalSize + cArr.length < PoolConstants.MAX_POOL_SIZE) {
                charArrayPool.totalSize += cArr.length;
                charArrayPool.pool.addLast(cArr);
            }
        }
    }

    public void append(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        int length2 = str.length();
        // An empty string leaves the buffer and length untouched.
        if (length2 != 0) {
            ensureCapacity(this.length, length2);
            str.getChars(0, str.length(), this.buffer, this.length);
            this.length += length2;
        }
    }

    public final String toString() {
        switch (this.mode) {
            case 0:
                return new String(this.buffer, 0, this.length);
            default:
                return new String(this.buffer, 0, this.length);
        }
    }
}
