/*
 * Uses one set of fields in two roles. As an index iterator over an IndexedMap, source is the map,
 * nextIndex the next slot, currentIndex the slot last returned or -1, and expectedModCount the
 * map's modCount at the last sync. As a view-tag writer, source is a Class, nextIndex the tag key
 * and currentIndex a platform level. Subclasses supply writeTag, readTag and shouldUpdate.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.ConcurrentModificationException;

/**
 * Members moved out of ViewTagIterator: copied-library code (AndroidX view-tag property writer and
 * array-map index iterator, plus the lazy UTF-8 default that the real flatbuffer Utf8.getDefault()
 * now provides) that no app code constructs or subclasses; their library classes are not public.
 * Kept as a repeat, out of the build.
 */
public abstract class ViewTagIteratorLibraryCopy {
    public int expectedModCount;
    public Object source;
    public int currentIndex;
    public int nextIndex;

    public ViewTagIteratorLibraryCopy() {
        if (DynamiteHelper.sLazyInstance == null) {
            DynamiteHelper.sLazyInstance = new DynamiteHelper(17);
        }
    }

    public abstract void writeTag(View view, Object value);

    public abstract Object readTag(View view);

    public abstract boolean shouldUpdate(Object current, Object value);

    public void checkModCount() {
        if (((IndexedMap) this.source).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * A negative key marks a slot to pass over: keys [3,-1,-1,5] with nextIndex 1 end at 3, and a
     * negative tail stops at size, leaving hasNext false.
     */
    public void skipRemoved() {
        while (true) {
            IndexedMap map = (IndexedMap) this.source;
            int size = map.size;
            int index = this.nextIndex;
            if (index < size && map.keys[index] < 0) {
                ++index;
                this.nextIndex = index;
                continue;
            }

            return;
        }
    }

    public void setTag(View view, Object value) {
        // At or above that level the subclass writes the tag; below it the value is stored under
        // the tag key nextIndex.
        if (Build.VERSION.SDK_INT >= this.currentIndex) {
            this.writeTag(view, value);
        } else {
            Object current;
            if (Build.VERSION.SDK_INT >= this.currentIndex) {
                current = this.readTag(view);
            } else {
                // A stored tag of another class counts as no current value, so shouldUpdate
                // compares the new value against null.
                Object tag = view.getTag(this.nextIndex);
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
        // -1 means there is no element to remove, and it is set again after each remove, so a
        // second remove in a row throws.
        if (this.currentIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        } else {
            map.compact();
            map.removeAt(this.currentIndex);
            this.currentIndex = -1;
            // Taking the map's new modCount accepts this iterator's own change, so the next
            // checkModCount passes.
            int modCount = map.modCount;
            this.expectedModCount = modCount;
        }
    }

    public ViewTagIteratorLibraryCopy(int variant) {}
}
