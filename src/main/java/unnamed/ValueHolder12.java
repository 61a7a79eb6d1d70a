/*
 * Holds one ValueType, fixed at construction in a final field.
 */
package unnamed;

public final class ValueHolder12 {

    public final ValueType value;

    public ValueHolder12(ValueType value) {
        this.value = value;
    }
}
