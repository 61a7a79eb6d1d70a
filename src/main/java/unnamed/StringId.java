/*
 * Text resource made of an int value and a list of arguments, resolved during composition by
 * StringResolver. Equality and hashing cover both value and args, so two instances with the same
 * value but different arguments are not equal.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StringId implements TextResource {
    public final List args;
    public final int value;

    public StringId(int value, List args) {
        this.value = value;
        this.args = args;
    }

    @Override
    public final CharSequence resolve(int value, Composer composer) {
        // Resolution is handed to StringResolver with the whole instance, so it sees both value
        // and args.
        return StringResolver.resolve(this, composer);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringId)) {
            return false;
        }
        StringId otherId = (StringId) other;
        if (this.value != otherId.value) {
            return false;
        }
        if (!Intrinsics.areEqual(this.args, otherId.args)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals: value 2 with args hashing to 5 gives 5 + 2*31 = 67.
        return this.args.hashCode() + this.value * 31;
    }

    @Override
    public final String toString() {
        return "StringId(value=" + this.value + ", args=" + this.args + ")";
    }

    public StringId(int value) {
        // The one-argument form uses EmptyItems.INSTANCE as its argument list.
        this(value, EmptyItems.INSTANCE);
    }
}
