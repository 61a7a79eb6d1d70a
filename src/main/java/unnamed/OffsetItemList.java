/*
 * Looks items up by absolute index: getItem(i) returns items[i - offset], or null outside the
 * array. For example, offset 10 and i 12 give items[2].
 */
package unnamed;

public final class OffsetItemList {
    public char offset;
    public Object[] items;
    public DrawContext source;

    public final ItemEntry getItem(int i) {
        Object[] array;
        int index = i - this.offset;
        if (index < 0 || index >= (array = this.items).length) {
            return null;
        }
        return (ItemEntry) array[index];
    }
}
