/*
 * List of ListItem values backed by an array, built on AbstractItemList. Size and get read the
 * array directly. contains, indexOf and lastIndexOf return false or -1 for non-ListItem arguments
 * before passing to the typed superclass versions.
 */
package unnamed;

import java.util.RandomAccess;

public final class ItemArrayList extends AbstractItemList implements RandomAccess {
    public final ListItem[] items;
    public final int[] slotTableOffsets;

    public ItemArrayList(ListItem[] listItemArr, int[] iArr) {
        super(0);
        this.items = listItemArr;
        this.slotTableOffsets = iArr;
    }

    @Override
    public final int getSize() {
        return this.items.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof ListItem)) {
            return false;
        }
        return super.contains((ListItem) obj);
    }

    @Override
    public final Object get(int index) {
        // An index outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
        return this.items[index];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ListItem)) {
            return -1;
        }
        return super.indexOf((ListItem) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ListItem)) {
            return -1;
        }
        return super.lastIndexOf((ListItem) obj);
    }
}
