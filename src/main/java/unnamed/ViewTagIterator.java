/*
 * Base holding a ByteBuffer source and an index, whose readShortAt reads bounded short values; the
 * constructor also calls Utf8.getDefault() and discards the result.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class ViewTagIterator {
    public int expectedModCount;
    public Object source;
    public int currentIndex;
    public int nextIndex;

    public ViewTagIterator() {
        androidx.emoji2.text.flatbuffer.Utf8.getDefault();
    }


    /**
     * Offsets at or beyond expectedModCount give 0; otherwise, e.g. with currentIndex 10 and
     * offset 4, the short at buffer position 14 is read.
     */
    public int readShortAt(int offset) {
        return offset >= this.expectedModCount ? 0 : ((ByteBuffer) this.source).getShort(this.currentIndex + offset);
    }
}
