/*
 * Mutable branch node of a trie under construction. The chars field holds the branch's outgoing
 * characters in sorted order, and children holds the child node at the same index, so the two
 * lists must stay the same length and aligned. Method a inserts the rest of a string, either
 * recursing into a matching child or creating one through yc1.d. Method c then freezes the branch:
 * ranges wider than five chars become binary split nodes, smaller ones become list nodes, and
 * every finished node passes through yc1.a.
 */
package unnamed;

import java.util.ArrayList;

public final class TrieBranchBuilder extends g79 {
    public StringBuilder chars;
    public ArrayList children;

    @Override
    public final e79 a(yc1 trieBuilder, CharSequence charSequence, int index, int value) {
        ArrayList arrayList = this.children;
        StringBuilder sb = this.chars;
        // The string ends at this node. If b is already set the same string ended here before, so
        // it is rejected; otherwise value goes to f and this node is kept.
        if (index == charSequence.length()) {
            if (this.b) {
                throw new IllegalArgumentException("Duplicate string.");
            }
            f(value);
            return this;
        }
        int nextIndex = index + 1;
        char charAt = charSequence.charAt(index);
        // The binary search gives either the slot of a matching child or the point that keeps
        // chars sorted; with chars "bdf", 'c' gives 1 (no match) and 'd' gives 1 (match).
        int indexOf = indexOf(charAt);
        // The length check covers an insertion point at the end, e.g. 'z' after "bdf" gives 3 with
        // no char there to compare.
        if (indexOf < sb.length() && charAt == sb.charAt(indexOf)) {
            // The child's a may return a different node, so its result replaces the slot.
            arrayList.set(indexOf, ((e79) arrayList.get(indexOf)).a(trieBuilder, charSequence, nextIndex, value));
            return this;
        }
        // The char and the new child go in at the same index, which keeps chars and children
        // aligned.
        sb.insert(indexOf, charAt);
        arrayList.add(indexOf, trieBuilder.d(charSequence, nextIndex, value));
        return this;
    }

    @Override
    public final e79 c(yc1 trieBuilder) {
        StringBuilder sb = this.chars;
        // The whole sorted range is built first. The head node then stores the char count in d and
        // the built root in e, and receives this node's value through f when b is set.
        e79 buildNode = buildNode(0, sb.length(), trieBuilder);
        int length = sb.length();
        z69 headNode = new z69();
        headNode.d = length;
        headNode.e = buildNode;
        if (this.b) {
            headNode.f(this.c);
        }
        return yc1.a(trieBuilder, headNode);
    }

    // Binary search over the sorted chars; returns the match or the insertion point.
    public final int indexOf(char c) {
        StringBuilder sb = this.chars;
        int length = sb.length();
        int i = 0;
        while (i < length) {
            int middle = (i + length) / 2;
            char charAt = sb.charAt(middle);
            if (c < charAt) {
                length = middle;
            } else {
                if (c == charAt) {
                    return middle;
                }
                i = middle + 1;
            }
        }
        // Without a match, i is the first position holding a char greater than c, which is the
        // insertion point.
        return i;
    }

    // Ranges of more than five chars are split in half; smaller ones become a list node.
    public final e79 buildNode(int start, int limit, yc1 trieBuilder) {
        StringBuilder sb = this.chars;
        int count = limit - start;
        // For example, 12 chars from 0 split at 6; each half of 6 splits again at 3, giving four
        // list nodes of three chars each. A range of exactly six still splits.
        if (count > 5) {
            // The split char is the first char of the upper half; the lower half takes [start,
            // middle) and the upper half takes [middle, limit).
            int middle = (count / 2) + start;
            char charAt = sb.charAt(middle);
            e79 lowerNode = buildNode(start, middle, trieBuilder);
            e79 upperNode = buildNode(middle, limit, trieBuilder);
            f79 splitNode = new f79();
            // The hash is computed once from a fixed seed, the split char and both sub-nodes'
            // hashes, with multiplier 37.
            splitNode.b = upperNode.hashCode() + ((lowerNode.hashCode() + ((charAt + 206918985) * 37)) * 37);
            splitNode.d = charAt;
            splitNode.e = lowerNode;
            splitNode.f = upperNode;
            return yc1.a(trieBuilder, splitNode);
        }
        d79 listNode = new d79();
        // The hash is seeded from the count and then folded with each char and its child's value
        // or hash as the slots fill.
        listNode.b = count + 165535188;
        listNode.d = new e79[count];
        listNode.f = new int[count];
        listNode.g = new char[count];
        // The body runs before the test, so the range must be non-empty; an empty range would read
        // past the end of chars and throw.
        do {
            char unit = sb.charAt(start);
            e79 child = (e79) this.children.get(start);
            // This is an exact class check. A child that is a plain g79 is stored inline as its
            // field c with a null node slot, while any other child is first built with c and kept
            // as a node with value 0.
            if (child.getClass() == g79.class) {
                int childValue = ((g79) child).c;
                char[] units = listNode.g;
                int slot = listNode.e;
                units[slot] = unit;
                listNode.d[slot] = null;
                listNode.f[slot] = childValue;
                listNode.e = slot + 1;
                listNode.b = (((listNode.b * 37) + unit) * 37) + childValue;
            } else {
                e79 built = child.c(trieBuilder);
                char[] units = listNode.g;
                int slot = listNode.e;
                units[slot] = unit;
                listNode.d[slot] = built;
                listNode.f[slot] = 0;
                listNode.e = slot + 1;
                listNode.b = (((listNode.b * 37) + unit) * 37) + built.hashCode();
            }
            start++;
        } while (start < limit);
        return yc1.a(trieBuilder, listNode);
    }
}
