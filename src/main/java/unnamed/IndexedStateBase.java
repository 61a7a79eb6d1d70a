/*
 * Abstract StateBase subclass that only passes its index to the parent constructor.
 */
package unnamed;

public abstract class IndexedStateBase extends StateBase {
    public IndexedStateBase(final int index) {
        super(index);
    }
}
