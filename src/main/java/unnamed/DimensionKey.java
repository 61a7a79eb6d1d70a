/*
 * Key holding one int size: keys are equal when their sizes match, hash to the size, and convert
 * always returns a new Logger4 built from size and 8.
 */
package unnamed;

public final class DimensionKey implements Converter {
    public final int size;

    public DimensionKey(int n) {
        this.size = n;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof DimensionKey && ((DimensionKey)object).size == this.size;
    }

    @Override
    public final int hashCode() {
        return this.size;
    }

    @Override
    public final IndexRange convert(FunctionPair functionPair) {
        return new Logger4(this.size, 8);
    }
}
