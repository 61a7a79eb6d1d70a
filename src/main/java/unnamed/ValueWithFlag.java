/*
 * Immutable pair of a value and a boolean flag, returned unchanged through the FlaggedValue
 * accessors. The value may be null.
 */
package unnamed;

public final class ValueWithFlag implements FlaggedValue {
    public final boolean flag;
    public final Object value;

    public ValueWithFlag(Object obj, boolean z) {
        this.value = obj;
        this.flag = z;
    }

    @Override
    public final boolean isFlagged() {
        return this.flag;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
