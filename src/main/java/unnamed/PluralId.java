/*
 * An immutable plural resource id with a count and format arguments. It resolves its text through
 * the composer. Equality and hashing cover all three fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PluralId implements LabelProvider {
    public final int value;
    public final int count;
    public final List args;

    public PluralId(int i, int i2, List list) {
        this.value = i;
        this.count = i2;
        this.args = list;
    }

    @Override
    public final CharSequence getLabel(int i, Composer composer) {
        // The int parameter is not used; the text comes only from this id and the composer.
        return AuthTokenHelper.resolve(this, composer);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PluralId)) return false;
        PluralId pluralId = (PluralId) other;
        // Two ids are equal only when value, count and args all match, which keeps equals and
        // hashCode consistent.
        return this.value == pluralId.value && this.count == pluralId.count && Intrinsics.areEqual(this.args, pluralId.args);
    }

    @Override
    public final int hashCode() {
        // For value 1 and count 2 this is (31+2)*31 = 1023 plus the args hash. A null args list
        // would throw here.
        return this.args.hashCode() + (((this.value * 31) + this.count) * 31);
    }

    @Override
    public final String toString() {
        int i = this.value;
        int i2 = this.count;
        List list = this.args;
        StringBuilder sb = new StringBuilder("PluralId(value=");
        sb.append(i);
        sb.append(", count=");
        sb.append(i2);
        sb.append(", args=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Without arguments, args is the shared empty list instance rather than null.
     */
    public PluralId(int i, int i2) {
        this(i, i2, EmptyListHolder.INSTANCE);
    }
}
