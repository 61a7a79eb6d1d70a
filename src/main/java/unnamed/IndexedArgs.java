package unnamed;

/**
 * Key source built from an index and its argument array; the array is kept as given, not copied.
 */
public abstract class IndexedArgs implements KeySource {
    public final int index;
    public final Object[] args;

    public IndexedArgs(int index, Object[] args) {
        this.index = index;
        this.args = args;
    }

    @Override
    public boolean isPending() {
        return false;
    }

    public int getIndex() {
        return index;
    }

    public Object[] getArgs() {
        return args;
    }

    /**
     * The key takes its values through the getters, so subclasses overriding them change the key.
     */
    @Override
    public final ArgsKey toKey() {
        return new ArgsKey(getIndex(), this.getArgs());
    }

    @Override
    public final boolean isValid() {
        return false;
    }
}
