/*
 * Reset strategy for values that must stay null: it starts at null, and resetting to anything
 * non-null throws IllegalStateCode.
 */
package unnamed;

public final class NullableResetter extends ResetStrategy {
    @Override
    public final Object initialValue() {
        return null;
    }

    @Override
    public final Object reset(Object obj) {
        if (obj == null) {
            return null;
        }
        throw new IllegalStateCode("resetting a null value to a non-null value", 6, (byte) 0);
    }
}
