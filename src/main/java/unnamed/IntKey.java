/*
 * Value wrapper for an int that compares and hashes by the int alone; for example, new IntKey(5)
 * equals any other IntKey(5) and hashes to 5.
 */
package unnamed;

public final class IntKey {
    public final int value;

    public IntKey(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntKey) && ((IntKey) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
