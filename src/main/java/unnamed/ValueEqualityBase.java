/*
 * Equality holds only between ValueEqualityBase instances, and the comparison itself is left to
 * the parent's equals; any other type is unequal.
 */
package unnamed;

public class ValueEqualityBase extends EqualityBaseParent {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueEqualityBase) {
            ValueEqualityBase valueEqualityBase = (ValueEqualityBase) obj;
            return super.equals(valueEqualityBase);
        }
        return false;
    }
}
