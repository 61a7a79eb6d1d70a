/*
 * A Listener4 whose three callbacks all do nothing, so every item, range and index notification is
 * ignored.
 */
package unnamed;

public final class EmptyListener extends Listener4 {

    @Override
    public void onItem(int index, Item item) {
        // no operation
    }

    @Override
    public void onRange(int index, Range3 range) {
        // no operation
    }

    @Override
    public void onIndex(int index) {
        // no operation
    }

}
