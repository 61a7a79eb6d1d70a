/*
 * A list iterator over a persistent vector stored as a trie of 32-wide nodes plus a tail array.
 * Positions below the trie size are served by the inner TrieIterator, and later ones are read from
 * the tail. next and previous move the shared index and pick the source from where it stands.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class PersistentVectorIterator extends AbstractListIterator {
    public final Object[] tail;
    public final TrieIterator trieIterator;


    public PersistentVectorIterator(int i, int i2, int i3, Object[] objectArr, Object[] objectArr2) {
        super(i, i2);
        this.tail = objectArr2;
        // elements before this index live in the trie, the rest in the tail
        int x = (i2 - 1) & -32;
        // Only the inner iterator's start is clamped; the outer index keeps the original position.
        i = i > x ? x : i;
        this.trieIterator = new TrieIterator(objectArr, i, x, i3);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            TrieIterator iterator = this.trieIterator;
            if (iterator.hasNext()) {
                this.index++;
                // The index advances together with the trie iterator, keeping both in step while
                // inside the trie.
                return iterator.next();
            }
            Object[] objectArr = this.tail;
            int i = this.index++;
            // The tail offset is the index minus the trie size. With 64 trie elements, index 66
            // reads tail[2].
            return objectArr[i - iterator.size];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object previous() {
        int i;
        if (hasPrevious()) {
            i = this.index;
            TrieIterator iterator = this.trieIterator;
            int i2 = iterator.size;
            // At index 66 with trie size 64, this returns tail[1]. At index 64 or below, the inner
            // trie iterator steps back instead.
            if (i > i2) {
                this.index = i - 1;
                return this.tail[i - 1 - i2];
            }
            this.index = i - 1;
            return iterator.previous();
        }
        throw new NoSuchElementException();
    }
}
