/*
 * Holds a number in observable state that starts at min, next to a model built from the given
 * model, the scope and the min and max bounds.
 */
package unnamed;

public final class NumberValueHolder implements ValueHolder4 {
    public final ValueOwner owner;
    public Number min;
    public Number max;
    public final FunctionPair scope;
    public final MutableBoolean valueState;
    public ValueModel model;
    public boolean initialized;
    public boolean dirty;
    public long lastUpdate;

    /**
     * initialized, dirty and lastUpdate keep their defaults of false, false and 0.
     */
    public NumberValueHolder(ValueOwner owner, Number min, Number max, FunctionPair scope, ValueScope model) {
        this.owner = owner;
        this.min = min;
        this.max = max;
        this.scope = scope;
        this.valueState = StateFactory.mutableStateOf(min);
        this.model = new ValueModel(model, scope, this.min, this.max, null);
    }

    @Override
    public final Object getValue() {
        // Reads the current state value, which equals min until something writes to valueState.
        return valueState.getValue();
    }
}
