/*
 * Holds a mutable count next to a raw list; nothing here keeps the two consistent.
 */
package unnamed;

import java.util.List;

public final class CountedList {

    public int count;
    public List items;

    public CountedList(int count, List items) {
        this.count = count;
        this.items = items;
    }

    public CountedList() {
    }
}
