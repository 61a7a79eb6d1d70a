/*
 * Describes a call by an arity and an argument array, both set from a flag word when constructed,
 * and exposes them through the IndexedArgs accessors: the arity serves as the index, isStrict as
 * the pending state, and the object is never optional and accepts every flag.
 */
package unnamed;

public final class ArgumentsDescriptor extends IndexedArgs {
    public final Object[] arguments;
    public final boolean isStrict;
    public final int arity;

    // Flag bit 2 drops the arguments; flag bit 4 clears isStrict.
    public ArgumentsDescriptor(int i, int i2, Object[] objArr) {
        // The superclass gets the same array-or-null choice as the arguments field, so both views
        // agree; for example, flags 6 give null arguments in both places and isStrict false.
        super(i, (i2 & 2) != 0 ? null : objArr);
        boolean z2;
        Object[] objArr2;
        z2 = (i2 & 4) == 0;
        if ((i2 & 2) != 0) {
            objArr2 = null;
        } else {
            objArr2 = objArr;
        }
        this.arity = i;
        this.arguments = objArr2;
        this.isStrict = z2;
    }

    @Override
    public final boolean isPending() {
        return this.isStrict;
    }

    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final boolean acceptsFlag(boolean z) {
        return true;
    }

    @Override
    public final int getIndex() {
        return this.arity;
    }

    @Override
    public final Object[] getArgs() {
        return this.arguments;
    }
}
