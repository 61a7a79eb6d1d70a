/*
 * An IllegalStateCode subtype that passes its name, ordinal and byte value straight to its parent.
 */
package unnamed;

public final class EnumVariant extends IllegalStateCode {
    public EnumVariant(String name, int ordinal, byte value) {
        super(name, ordinal, value);
    }
}
