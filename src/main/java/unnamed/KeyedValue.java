package unnamed;

/**
 * Item whose key is supplied explicitly rather than derived from its position.
 */
public final class KeyedValue extends ItemBase {
    public final Object key;

    public KeyedValue(int pos, Object key) {
        super(pos);
        ko6.o(key, "key");
        this.key = key;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
