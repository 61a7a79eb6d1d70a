package unnamed;

/**
 * The index is fixed at construction; subclasses supply the work in run.
 */
public abstract class ItemBase {
    public final int index;

    public ItemBase(int index) {
        this.index = index;
    }

    public abstract Object run();
}
