/*
 * Trie node whose children are keyed by the int codes from TrieKey.keyAt. insert reuses or creates
 * one child for each position from index through charsMatched, then stores the key on the last
 * one. Example: index 0 and charsMatched 2 walk the children for keyAt(0), keyAt(1) and keyAt(2),
 * and set the value on the third.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode2 {
    public final SparseArray<TrieNode2> children;
    public TrieKey value;

    public TrieNode2(int initialChildArraySize) {
        this.children = new SparseArray<TrieNode2>(initialChildArraySize);
    }

    public final void insert(TrieKey key, int index, int charsMatched) {
        int code = key.keyAt(index);

        SparseArray<TrieNode2> childArray = this.children;
        TrieNode2 child = (childArray == null) ? null : childArray.get(code);

        if (child == null) {
            child = new TrieNode2(1);
            childArray.put(key.keyAt(index), child);
        }

        // When charsMatched is not above index, this child is the final one, so a key inserted
        // again on the same path replaces the stored value.
        if (charsMatched > index) {
            child.insert(key, index + 1, charsMatched);
        } else {
            child.value = key;
        }
    }
}
