/*
 * Encodes each value as the class fixed at construction by delegating to the writer's encoder.
 */
package unnamed;

public final class TypedWriter extends ValueHandler {
    public final Class type;

    public TypedWriter(Class cls) {
        this.type = cls;
    }

    @Override
    public void write(ValueWriter valueWriter, Object obj) {
        valueWriter.encoder.writeAs(this.type, obj);
    }
}
