/*
 * Receives notice that a range of items, given by start position and count, changed.
 */
package unnamed;

public interface ChangeListener {

    void onRangeChanged(int startPosition, int itemCount);
}
