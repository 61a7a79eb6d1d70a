/*
 * A node for a balanced tree map that is also a Map.Entry. Each node carries tree links (parent,
 * left, right, height) and a separate circular doubly linked list (prev, next) that threads all
 * nodes in order. Equality and hashing follow the Map.Entry contract. Whether a null value may be
 * stored is fixed per node.
 */
package unnamed;

import java.util.Map;

public final class TreeNode implements Map.Entry {
    public final boolean allowNullValue;
    public TreeNode left;
    public TreeNode next;
    public TreeNode parent;
    public TreeNode prev;
    public TreeNode right;
    public final Object key;
    public int height;
    public Object value;

    /**
     * Creates the header sentinel, with a null key and prev and next pointing at itself, so an
     * empty list is a one-node ring.
     */
    public TreeNode(boolean allowNullValue) {
        this.key = null;
        this.allowNullValue = allowNullValue;
        this.next = this;
        this.prev = this;
    }

    /**
     * Splices the new node between prev and next in the ring. Because it reads next.prev and
     * prev.next, both neighbours must be non-null and already linked to each other.
     */
    public TreeNode(boolean allowNullValue, TreeNode parent, Object key, TreeNode prev, TreeNode next) {
        this.parent = parent;
        this.key = key;
        this.allowNullValue = allowNullValue;
        // A new node is a leaf, so its height starts at 1.
        this.height = 1;
        this.prev = prev;
        this.next = next;
        next.prev = this;
        prev.next = this;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            Object ownKey = this.key;
            if (ownKey == null ? entry.getKey() == null : ownKey.equals(entry.getKey())) {
                Object ownValue = this.value;
                if (ownValue == null ? entry.getValue() == null : ownValue.equals(entry.getValue())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object ownKey = this.key;
        int hashCode = ownKey == null ? 0 : ownKey.hashCode();
        Object ownValue = this.value;
        // The key and value hashes are XORed, with null counting as 0. For example, a key hash of
        // 6 and a value hash of 3 give 5.
        return (ownValue != null ? ownValue.hashCode() : 0) ^ hashCode;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object newValue) {
        // A null value is accepted only if this node allows nulls; otherwise a
        // NullPointerException is thrown and the old value stays.
        if (newValue != null || this.allowNullValue) {
            Object oldValue = this.value;
            this.value = newValue;
            return oldValue;
        }
        throw new NullPointerException("value == null");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
