/*
 * Records one field's access flags and the pool indices of its name, descriptor, optional
 * signature and optional constant value, resolving each of them through the shared qi9 pool when
 * the object is constructed.
 */
package unnamed;

/**
 * Holds the constant pool indices and attributes of one field.
 */
public final class FieldWriter2 {
    public final int access;
    public ds fieldEntry;
    public ds getterEntry;
    public final int nameIndex;
    public FieldWriter2 next = null;
    public final qi9 pool;
    public yma proxy;
    public final int descriptorIndex;
    public ds setterEntry;
    public ds signatureEntry;
    public int signatureIndex;
    public int valueIndex;

    /**
     * Signature and value are resolved only when non-null; otherwise signatureIndex and valueIndex
     * keep their default of 0.
     */
    public FieldWriter2(qi9 pool, int access, String name, String descriptor, String signature, Object value) {
        this.pool = pool;
        this.access = access;
        this.nameIndex = pool.i(name);
        this.descriptorIndex = pool.i(descriptor);
        if (signature != null) {
            this.signatureIndex = pool.i(signature);
        }
        if (value != null) {
            this.valueIndex = pool.b(value).a;
        }
    }
}
