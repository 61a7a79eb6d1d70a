/*
 * A ValueVariant holding one long value, fixed at construction.
 */
package unnamed;

public final class LongValue2 implements ValueVariant {
    public final long value;

    public LongValue2(long value) {
        this.value = value;
    }
}
