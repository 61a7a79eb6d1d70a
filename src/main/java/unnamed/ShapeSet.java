/*
 * Immutable triple of z32 shapes for the small, medium and large sizes, with value equality. The
 * no-argument constructor builds small and medium from ShapeFactory.create(4) and large from
 * ShapeFactory.create(0).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeSet {

    public final z32 small;
    public final z32 medium;
    public final z32 large;

    public ShapeSet(z32 small, z32 medium, z32 large) {
        this.small = small;
        this.medium = medium;
        this.large = large;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeSet)) {
            return false;
        }
        ShapeSet shapes = (ShapeSet) obj;
        z32 otherSmall = shapes.small;
        if (!Intrinsics.areEqual(this.small, otherSmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medium, shapes.medium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.large, shapes.large)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (small*31 + medium)*31 + large, in the same order that equals
        // checks them. Example: hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
        return this.large.hashCode() + ((this.medium.hashCode() + (this.small.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Shapes(small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ")";
    }

    public ShapeSet() {
        this(ShapeFactory.create(4), ShapeFactory.create(4), ShapeFactory.create(0));
    }
}
