/*
 * Stores an optional int value in a trie node and, when a longer string is added through it, hands
 * that value to a new node built by TrieBuilder.
 */
package unnamed;

public class StringTrieNode extends TrieNode {

    public boolean hasValue;

    public int value;

    @Override
    public TrieNode addChild(TrieBuilder trieBuilder, CharSequence s, int start, int suffixValue) {
        // Reaching the end of s at this node means the same string was already added.
        if (start == s.length()) {
            throw new IllegalArgumentException("Duplicate string.");
        } else {
            // the new suffix node takes over this node's value
            StringTrieNode node = trieBuilder.newNode(s, start, suffixValue);
            node.setValue(value);
            return node;
        }
    }

    @Override

    public void buildNode(TrieBuilder trieBuilder) {
        (StringTrieNode.this).child = trieBuilder.createValueNode(value, true);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (super.equals(other) == false) {
                return false;
            } else {
                if (this.hasValue != ((StringTrieNode) other).hasValue) {
                    return false;
                }

                return !this.hasValue || this.value == ((StringTrieNode) other).value;
            }
        } else {
            return true;
        }
    }

    /**
     * hasValue keeps an unset node apart from one set to 0.
     */
    public final void setValue(int newValue) {
        (StringTrieNode.this).hasValue = true;
        (StringTrieNode.this).value = newValue;
    }

    @Override
    public int hashCode() {
        // For example value 3 hashes to 41383800, and any two nodes without a value hash to
        // 1118481.
        return !hasValue ? 1118481 : 41383797 + value;
    }

}
