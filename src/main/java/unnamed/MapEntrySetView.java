/*
 * Exposes a HashTrieMap as a set whose size, membership and iteration read the held map on each
 * call. Size is the map's size field for both kinds. Iteration builds a MapViewIterator over the
 * map's root with eight NodeElementIterators, whose constructor argument is the only difference
 * between the kinds.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// kind 0 is a view of the map's entries, any other kind a view of its keys
public final class MapEntrySetView extends BaseSet {


    public final int kind;
    public final HashTrieMap map;

    public MapEntrySetView(HashTrieMap hashTrieMap, int i) {
        super();
        this.kind = i;
        this.map = hashTrieMap;
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                HashTrieMap hashTrieMap = this.map;
                // getClass() here only makes a null map throw NullPointerException before the size
                // field is read.
                hashTrieMap.getClass();
                return hashTrieMap.size;
            default:
                HashTrieMap hashTrieMap2 = this.map;
                hashTrieMap2.getClass();
                return hashTrieMap2.size;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                // A non-null stored value is compared with equals; a null from get may mean a
                // missing key or a stored null, so containsKey tells them apart.
                Object obj2 = this.map.get(key);
                if (obj2 != null) {
                    return obj2.equals(entry.getValue());
                }
                // For a map holding a=null, the entry (a, null) is contained, while (b, null) is
                // not because b is not a key.
                return entry.getValue() == null && this.map.containsKey(entry.getKey());
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        NodeIterator[] nodeIterators;
        switch (this.kind) {
            case 0:
                MapNode root = this.map.root;
                nodeIterators = new NodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    nodeIterators[i] = new NodeElementIterator(0);
                }
                return new MapViewIterator(root, nodeIterators);
            default:
                MapNode root2 = this.map.root;
                nodeIterators = new NodeIterator[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    // Argument 1 here against 0 in the entry branch is what makes this iterator
                    // yield keys instead of entries.
                    nodeIterators[i2] = new NodeElementIterator(1);
                }
                return new MapViewIterator(root2, nodeIterators);
        }
    }

}
