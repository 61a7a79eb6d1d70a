/*
 * Doubly linked list of key/value nodes that tells each registered iterator about a removal before
 * the node is unlinked. Iterators are registered in a WeakHashMap when they are created, so
 * iterators that are no longer referenced can drop out without explicit unregistering. Lookup is a
 * linear scan by key equality. Equality, hashing and text each walk the list through iterator(),
 * which also registers those iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class ObservableLinkedList implements Iterable {
    /**
     * Keys are the registered iterators, each stored with Boolean.FALSE.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public Node head;
    public Node tail;
    public int size = 0;

    /**
     * Linear scan from head; returns the first node whose key equals obj, or null when none does.
     */
    public Node findNode(Object obj) {
        for (Node node = this.head; node != null; node = node.next) {
            if (node.key.equals(obj)) {
                return node;
            }
        }
        return null;
    }

    /**
     * Returns the removed value, or null when the key is absent; null is also returned when the
     * stored value is itself null.
     */
    public Object remove(Object obj) {
        Node node = findNode(obj);
        if (node == null) {
            return null;
        }
        this.size--;
        // Listeners are told before relinking, while node.prev and node.next still point at its
        // neighbours.
        if (!this.iterators.isEmpty()) {
            Iterator it = this.iterators.keySet().iterator();
            while (it.hasNext()) {
                ((NodeListener) it.next()).onRemoved(node);
            }
        }
        // A missing prev means the node was head and a missing next means it was tail; for
        // example, removing the only node sets both head and tail to null.
        Node previous = node.prev;
        if (previous != null) {
            previous.next = node.next;
        } else {
            this.head = node.next;
        }
        Node following = node.next;
        if (following != null) {
            following.prev = previous;
        } else {
            this.tail = previous;
        }
        node.next = null;
        node.prev = null;
        return node.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ObservableLinkedList)) {
            return false;
        }
        ObservableLinkedList observableLinkedList = (ObservableLinkedList) obj;
        // Sizes are compared first as a quick exit; the entries are then compared in order, so the
        // same pairs in a different order are unequal.
        if (this.size != observableLinkedList.size) {
            return false;
        }
        NodeIterator ownIterator = (NodeIterator) iterator();
        NodeIterator otherIterator = (NodeIterator) observableLinkedList.iterator();
        while (ownIterator.hasNext() && otherIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) ownIterator.next();
            Object next = otherIterator.next();
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        // Equal only when both walks end together.
        return (ownIterator.hasNext() || otherIterator.hasNext()) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A sum of entry hashes, so unlike equals the result does not depend on order.
        int hash = 0;
        NodeIterator nodeIterator = (NodeIterator) iterator();
        while (nodeIterator.hasNext()) {
            hash += ((Map.Entry) nodeIterator.next()).hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        NodeIterator nodeIterator = new NodeIterator(this.head, this.tail, 0);
        this.iterators.put(nodeIterator, Boolean.FALSE);
        return nodeIterator;
    }

    @Override
    public final String toString() {
        // Entries are joined with ", " inside brackets, so an empty list prints [].
        StringBuilder sb = new StringBuilder("[");
        NodeIterator nodeIterator = (NodeIterator) iterator();
        while (nodeIterator.hasNext()) {
            sb.append(((Map.Entry) nodeIterator.next()).toString());
            if (nodeIterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
