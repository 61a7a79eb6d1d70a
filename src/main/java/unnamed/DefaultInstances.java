/*
 * Creates one shared default PackedArrayField and one AuxiliaryField when the class loads, each
 * with memoizedSize set to -1.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final AuxiliaryField otherDefault;
    public static final PackedArrayField packedArrayDefault;

    static {
        PackedArrayField packedArray = new PackedArrayField();
        packedArray.memoizedSize = -1;
        packedArrayDefault = packedArray;
        AuxiliaryField other = new AuxiliaryField();
        other.memoizedSize = -1;
        otherDefault = other;
    }
}
