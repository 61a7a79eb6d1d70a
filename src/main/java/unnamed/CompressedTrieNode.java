/*
 * Stores a run of characters as one trie node: a slice of text from start spanning length chars,
 * followed by a single successor next. addChild inserts a string by walking the slice. On a
 * mismatch or an early end it splits the slice into a shorter node, a TrieBranchBuilder and a
 * tail. balance then interns nodes bottom-up after cutting long runs into chunks of at most 16
 * chars, and buildNode writes the chars backward into the builder's array. A stored value marks a
 * string that ends just before this node's first char. hash must be recomputed after start,
 * length, next or the value change and before the node is interned.
 */
package unnamed;

import java.util.ArrayList;

public final class CompressedTrieNode extends StringTrieNode {
    public final CharSequence text;
    public int start, length;
    public TrieNode next;
    public int hash;

    public CompressedTrieNode(CharSequence text, int start, int length, TrieNode next) {
        this.text = text;
        this.start = start;
        this.length = length;
        this.next = next;
    }

    @Override
    public final TrieNode addChild(TrieBuilder builder, CharSequence s, int i, int val) {
        if (i == s.length()) {
            if (hasValue) {
                throw new IllegalArgumentException("Duplicate string.");
            }
            setValue(val);
            return this;
        }
        int j = start;
        int limit = j + length;
        // Walks the slice while it matches s, advancing i and j together.
        while (j < limit) {
            if (i == s.length()) {
                // Split the compressed branch so that the string ends here.
                int lengthBefore = j - start;
                CompressedTrieNode suffixNode =
                        new CompressedTrieNode(text, j, length - lengthBefore, next);
                suffixNode.setValue(val);
                length = lengthBefore;
                next = suffixNode;
                return this;
            }
            char charFromString = text.charAt(j);
            char charFromNewString = s.charAt(i);
            if (charFromString != charFromNewString) {
                // Branch on the differing character.
                TrieBranchBuilder branchNode = new TrieBranchBuilder();
                branchNode.chars = new StringBuilder();
                branchNode.children = new ArrayList<>();

                TrieNode head, tail;
                if (j == start) {
                    // Branch at the beginning of the string.
                    if (hasValue) {
                        branchNode.setValue(value);
                        value = 0;
                        hasValue = false;
                    }
                    ++start;
                    // If the branch consumed the only char, next takes this node's place under the
                    // branch.
                    if (--length > 0) {
                        tail = this;
                    } else {
                        tail = next;
                    }
                    head = branchNode;
                } else if (j == limit - 1) {
                    // Branch at the end of the string.
                    tail = next;
                    next = branchNode;
                    head = this;
                    --length;
                } else {
                    // Branch in the middle of the string.
                    int lengthBefore = j - start;
                    tail = new CompressedTrieNode(text, j + 1, length - (lengthBefore + 1), next);
                    next = branchNode;
                    head = this;
                    length = lengthBefore;
                }
                TrieNode suffixNode = builder.createLeaf(s, i + 1, val);
                // Each char is inserted at the index indexOf reports, and its child goes in at the
                // same index, so chars and children stay aligned.
                int c = branchNode.indexOf(charFromString);
                branchNode.chars.insert(c, charFromString);
                branchNode.children.add(c, tail);
                c = branchNode.indexOf(charFromNewString);
                branchNode.chars.insert(c, charFromNewString);
                branchNode.children.add(c, suffixNode);
                return head;
            }
            ++i;
            ++j;
        }
        // Move on to the next node.
        next = next.addChild(builder, s, i, val);
        return this;
    }

    @Override
    public final int getSizeFor(int position) {
        if (cachedSize == 0) {
            position = next.getSizeFor(position);
            cachedSize = position;
        }
        return position;
    }

    @Override
    public final TrieNode balance(TrieBuilder builder) {
        // Successors are balanced and interned first, so next is already canonical when this
        // node's hash and equality use it.
        next = next.balance(builder);
        // Break up the string into chunks of 16 chars.
        while (length > 16) {
            int nextLength = length - 16;
            length = nextLength;
            int nextStart = start + nextLength;
            CompressedTrieNode chunkNext = new CompressedTrieNode(
                    text, nextStart, 16, next);
            chunkNext.computeHash();
            next = TrieBuilder.intern(builder, chunkNext);
        }
        // The hash must reflect the final start and length before interning, because hashCode only
        // returns the stored field.
        computeHash();
        return TrieBuilder.intern(builder, this);
    }

    @Override
    public final void buildNode(TrieBuilder builder) {
        // Successors are built first and the array fills from its end, so this node's chars land
        // in front of theirs.
        next.buildNode(builder);
        int i = start;
        int count = length;
        int newLength = builder.charsLength + count;
        builder.ensureCapacity(newLength);
        builder.charsLength = newLength;
        // Write the characters in front of the ones already written.
        int pos = ((char[]) builder.chars).length - newLength;
        while (count > 0) {
            ((char[]) builder.chars)[pos] = ((StringBuilder) builder.userStrings).charAt(i);
            count--;
            pos++;
            i++;
        }
        cachedSize = builder.encode(value, length + 47, hasValue);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;
        CompressedTrieNode thiz = (CompressedTrieNode) o;
        // next is compared by identity, which relies on balance having interned successors before
        // this node.
        if (length != thiz.length || next != thiz.next) return false;
        int i = start;
        int limit = start + length;
        int j = thiz.start;
        while (i < limit) {
            if (text.charAt(i++) != text.charAt(j++)) return false;
        }
        return true;
    }

    public final void computeHash() {
        // Mixes length, next's hash, the value when present, and each char with multiplier 37.
        int h = (length + 124151391) * 37 + next.hashCode();
        if (hasValue) {
            h = h * 37 + value;
        }
        int i = start;
        int limit = start + length;
        while (i < limit) {
            h = h * 37 + text.charAt(i++);
        }
        hash = h;
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
