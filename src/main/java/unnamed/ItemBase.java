package unnamed;

/**
 * The index is fixed at construction; subclasses supply the item's key.
 */
public abstract class ItemBase {
    public final int index;

    public ItemBase(int index) {
        this.index = index;
    }

    public abstract Object getKey();
}
