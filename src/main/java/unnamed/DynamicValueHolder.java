/*
 * Wraps a MutableBoolean so that getValue reads the wrapped state's current value and ignores the
 * scope. Equality and hashing go to the wrapped state alone, so two holders match exactly when
 * their states are equal.
 */
package unnamed;

public final class DynamicValueHolder implements LocalValueHolder {
    public final MutableBoolean state;

    public DynamicValueHolder(MutableBoolean state) {
        this.state = state;
    }

    @Override
    public final Object getValue(CompositionScope scope) {
        // The scope is not consulted, so every scope sees the same value.
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DynamicValueHolder) {
                if (this.state.equals(((DynamicValueHolder) o).state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ')';
    }
}
