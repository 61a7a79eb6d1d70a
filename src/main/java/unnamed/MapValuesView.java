/*
 * Presents the values of one of two map types as a live Collection. With kind 0 the source is a
 * ChipsLayoutManager, a mutable map with checkMutable, indexOfValue and removeEntryAt; with any
 * other kind it is a PersistentHashMapBase. Size, contains, clear and iteration read or change the
 * backing map directly, so the view always reflects the map's current contents. Adding values is
 * never supported. Removal with kind 0 calls checkMutable on the map before changing anything.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MapValuesView extends AbstractCollection implements Collection, Persistable {
    public final int kind;
    public final Object source;

    /**
     * kind and source must agree: kind 0 needs a ChipsLayoutManager and other kinds need a
     * PersistentHashMapBase, otherwise every cast below throws ClassCastException.
     */
    public MapValuesView(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    public boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * For other kinds AbstractCollection.addAll calls add for each element, so a non-empty
     * argument still ends in UnsupportedOperationException, while an empty one returns false.
     */
    public boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    public void clear() {
        switch (this.kind) {
            case 0:
                ((ChipsLayoutManager) this.source).clear();
                return;
            default:
                ((PersistentHashMapBase) this.source).clear();
                return;
        }
    }

    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ChipsLayoutManager) this.source).containsValue(obj);
            default:
                return ((PersistentHashMapBase) this.source).containsValue(obj);
        }
    }

    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((ChipsLayoutManager) this.source).isEmpty();
            default:
                // AbstractCollection.isEmpty tests size(), which here is the map's count.
                return super.isEmpty();
        }
    }

    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MapItemIterator((ChipsLayoutManager) this.source, 2);
            default:
                PersistentHashMapBase persistentHashMapBase = (PersistentHashMapBase) this.source;
                // A new set of node iterators is allocated on each call, so two iterations never
                // share cursor state.
                NodeIterator[] nodeIterators = new NodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    nodeIterators[i] = new ArrayEntryIterator(2);
                }
                return new MapValuesIterator(persistentHashMapBase, nodeIterators);
        }
    }

    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                ChipsLayoutManager map = (ChipsLayoutManager) this.source;
                // checkMutable runs before the lookup, so whatever it enforces applies even when
                // the value is absent.
                map.checkMutable();
                int index = map.indexOfValue(obj);
                // A negative index means no entry holds the value; at most one entry is removed
                // per call, because indexOfValue yields a single index.
                if (index < 0) {
                    return false;
                }
                map.removeEntryAt(index);
                return true;
            default:
                return super.remove(obj);
        }
    }

    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                ((ChipsLayoutManager) this.source).checkMutable();
                // AbstractCollection.removeAll removes through the view's iterator, so the actual
                // removals go through MapItemIterator.
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                ((ChipsLayoutManager) this.source).checkMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    /**
     * size reads the map's count field directly instead of walking the entries.
     */
    public int size() {
        switch (this.kind) {
            case 0:
                return ((ChipsLayoutManager) this.source).count;
            default:
                return ((PersistentHashMapBase) this.source).count;
        }
    }
}
