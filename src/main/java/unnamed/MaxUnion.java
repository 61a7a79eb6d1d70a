/*
 * EdgeInsets that merges two others by taking, side by side, the larger inset of the two. For
 * example, a top of 8 from first and 12 from second gives 12. Each side is chosen on its own, so
 * the left may come from one operand and the right from the other. Both operands are queried on
 * every call, so a null operand throws at the first inset read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MaxUnion implements EdgeInsets
{
    public final EdgeInsets first;
    public final EdgeInsets second;
    
    public MaxUnion(final EdgeInsets first, final EdgeInsets second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final int topInset(final DensityScale density) {
        // The same density and layout direction are passed to both operands before the max is
        // taken.
        return Math.max(this.first.topInset(density), this.second.topInset(density));
    }
    
    @Override
    public final int leftInset(final DensityScale density, final Density2 layoutDirection) {
        return Math.max(this.first.leftInset(density, layoutDirection), this.second.leftInset(density, layoutDirection));
    }
    
    @Override
    public final int bottomInset(final DensityScale density) {
        return Math.max(this.first.bottomInset(density), this.second.bottomInset(density));
    }
    
    @Override
    public final int rightInset(final DensityScale density, final Density2 layoutDirection) {
        return Math.max(this.first.rightInset(density, layoutDirection), this.second.rightInset(density, layoutDirection));
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MaxUnion)) {
            return false;
        }
        final MaxUnion maxUnion = (MaxUnion)o;
        // Equality depends on order: a∪b equals b∪a only when a equals b, even though the insets
        // they produce are the same.
        return Intrinsics.areEqual(maxUnion.first, this.first) && Intrinsics.areEqual(maxUnion.second, this.second);
    }
    
    @Override
    public final int hashCode() {
        // Hash is second*31 plus first, which agrees with the ordered equals.
        return this.second.hashCode() * 31 + this.first.hashCode();
    }
    
    @Override
    public final String toString() {
        // For operands printing as A and B the result is "(A ∪ B)".
        return "(" + this.first + " ∪ " + this.second + ")";
    }
}
