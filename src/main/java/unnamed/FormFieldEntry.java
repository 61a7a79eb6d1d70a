/*
 * Immutable value that pairs a string, which may be null, with a completion flag. Equality,
 * hashing and text form all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FormFieldEntry {
    public final String value;
    public final boolean isComplete;

    public FormFieldEntry(String value, boolean isComplete) {
        this.value = value;
        this.isComplete = isComplete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormFieldEntry)) {
            return false;
        }
        FormFieldEntry formFieldEntry = (FormFieldEntry) obj;
        // areEqual treats two null values as equal, so two null-valued entries with the same flag
        // compare equal.
        return Intrinsics.areEqual(this.value, formFieldEntry.value) && this.isComplete == formFieldEntry.isComplete;
    }

    @Override
    public final int hashCode() {
        String str = this.value;
        // A null value with isComplete true hashes to 0*31+1 = 1. "ab" with false hashes to
        // 3105*31+0 = 96255.
        return (this.isComplete ? 1 : 0) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "FormFieldEntry(value=" + this.value + ", isComplete=" + this.isComplete + ")";
    }
}
