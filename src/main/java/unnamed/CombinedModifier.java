/*
 * Joins two Combiner values into one, outer first and inner second. Folding visits outer before
 * inner, matching needs both parts to match, and equality and hashing use both parts. Merging
 * hands off to BuilderUtils.combine, and toString folds a description of every part into one
 * string inside square brackets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CombinedModifier implements Combiner {
    public final Combiner inner;
    public final Combiner outer;

    public CombinedModifier(Combiner outer, Combiner inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public final boolean equals(Object o) {
        if (!(o instanceof CombinedModifier)) {
            return false;
        }
        CombinedModifier combinedModifier = (CombinedModifier) o;
        return Intrinsics.areEqual(this.outer, combinedModifier.outer) && Intrinsics.areEqual(this.inner, combinedModifier.inner);
    }

    public final int hashCode() {
        // The hash is inner * 31 + outer, so swapping the two parts normally changes it, just as
        // equals is order sensitive.
        int hashCode = this.outer.hashCode();
        return this.inner.hashCode() * 31 + hashCode;
    }

    public final boolean matches(Function1 function1) {
        return this.outer.matches(function1) && this.inner.matches(function1);
    }

    public final Object fold(Function2 function2, Object obj) {
        // Outer's fold result becomes the seed for inner's fold, so the accumulator passes through
        // all of outer's parts before any of inner's.
        return this.inner.fold(function2, this.outer.fold(function2, obj));
    }

    public final Combiner merge(Combiner combiner) {
        return BuilderUtils.combine(this, combiner);
    }

    public final String toString() {
        return MiscHelpers.appendStringAndChar(new StringBuilder("["), (String) fold(UiActionLambda.JOIN_DESCRIPTION, ""), ']');
    }
}
