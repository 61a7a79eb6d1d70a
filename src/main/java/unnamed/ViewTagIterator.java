package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

/**
 * Fields are shared by unrelated roles: tag-writing subclasses read them as API level, tag id,
 * class and a number, the iterator methods as map, indexes and mod count.
 */
public abstract class ViewTagIterator {
    public int expectedModCount;
    public Object source;
    public int currentIndex;
    public int nextIndex;

    public ViewTagIterator() {
        if (DynamiteHelper.sLazyInstance == null) {
            DynamiteHelper.sLazyInstance = new DynamiteHelper(17);
        }
    }

    public abstract void writeTag(View view, Object value);

    public abstract Object readTag(View view);

    public abstract boolean shouldUpdate(Object current, Object value);

    public int readShortAt(int offset) {
        // Offsets at or past the limit read as 0 rather than out of bounds.
        return offset >= this.expectedModCount ? 0 : ((ByteBuffer) this.source).getShort(this.currentIndex + offset);
    }

    public void checkModCount() {
        if (((IndexedMap) this.source).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipRemoved() {
        while (true) {
            IndexedMap map = (IndexedMap) this.source;
            int size = map.size;
            int index = this.nextIndex;
            // Negative keys mark removed slots, which iteration skips.
            if (index < size && map.keys[index] < 0) {
                ++index;
                this.nextIndex = index;
                continue;
            }

            return;
        }
    }

    public void setTag(View view, Object value) {
        // From the stored API level on, the platform-specific write is used directly.
        if (Build.VERSION.SDK_INT >= this.currentIndex) {
            this.writeTag(view, value);
        } else {
            Object current;
            // Always false here, since the outer test already failed.
            if (Build.VERSION.SDK_INT >= this.currentIndex) {
                current = this.readTag(view);
            } else {
                Object tag = view.getTag(this.nextIndex);
                // A tag of the wrong type is treated as absent.
                current = ((Class) this.source).isInstance(tag) ? tag : null;
            }

            if (this.shouldUpdate(current, value)) {
                ViewStore.prepare(view);
                view.setTag(this.nextIndex, value);
                ViewStore.finish(view, this.expectedModCount);
            }
        }

    }

    public boolean hasNext() {
        return this.nextIndex < ((IndexedMap) this.source).size;
    }

    public void remove() {
        IndexedMap map = (IndexedMap) this.source;
        this.checkModCount();
        // currentIndex of -1 means no element is current, so remove() must follow next().
        if (this.currentIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        } else {
            map.compact();
            map.removeAt(this.currentIndex);
            this.currentIndex = -1;
            int modCount = map.modCount;
            // Resyncs so this iterator's own removal does not trigger the concurrent-modification
            // check.
            this.expectedModCount = modCount;
        }
    }

    public ViewTagIterator(int variant) {}
}
