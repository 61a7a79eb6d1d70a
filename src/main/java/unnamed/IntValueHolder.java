package unnamed;

/**
 * Holds one immutable int.
 */
public final class IntValueHolder {
    public final int value;

    public IntValueHolder(int i2) {
        this.value = i2;
    }

}
