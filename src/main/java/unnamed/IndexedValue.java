/*
 * Immutable pair of an int index and any value, with value equality. Two instances are equal when
 * their indices match and their values are equal or both null, as checked by Intrinsics.areEqual.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(final int index, final Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference is equal without comparing fields.
        if (this != o) {
            if (!(o instanceof IndexedValue)) {
                return false;
            }
            final IndexedValue indexedValue = (IndexedValue)o;
            if (this.index != indexedValue.index) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, indexedValue.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int i = this.index;
        final Object value = this.value;
        int hashCode;
        if (value == null) {
            hashCode = 0;
        } else {
            hashCode = value.hashCode();
        }
        // The hash is index times 31 plus the value's hash, with 0 for null. Index 2 with a null
        // value gives 62, which agrees with equals.
        return i * 31 + hashCode;
    }

    @Override
    public String toString() {
        // Output looks like IndexedValue(index=2, value=null).
        final StringBuilder sb = new StringBuilder("IndexedValue(index=");
        sb.append(this.index);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
