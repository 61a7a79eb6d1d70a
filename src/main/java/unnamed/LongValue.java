/*
 * Immutable ValueBase holding one long value.
 */
package unnamed;

public final class LongValue extends ValueBase {
    public final long value;

    public LongValue(long value) {
        super();
        this.value = value;
    }
}
