/*
 * Linked list whose node lookup goes through a HashMap keyed by id, and whose remove also drops
 * the id from that map after the list removal.
 */
package unnamed;

import java.util.HashMap;

public final class MapCache extends ObservableLinkedList {
    public final HashMap cache = new HashMap();

    @Override
    public final ListNode findNode(Object id) {
        return (ListNode) this.cache.get(id);
    }

    @Override
    public final Object remove(Object id) {
        Object it = super.remove(id);
        this.cache.remove(id);
        return it;
    }
}
