/*
 * Holds a non-null list of items and delegates equals, hashCode and toString to that list, so two
 * specs are equal exactly when their lists are equal.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutSpec {

    public final List items;

    public LayoutSpec(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    public boolean equals(Object other) {
        if (this == other) { return true; }

        if ((!(other instanceof LayoutSpec))) { return false; }
        LayoutSpec that = (LayoutSpec) other;
        if (!Intrinsics.areEqual(this.items, that.items)) { return false; }
        return true;
    }

    public int hashCode() {
        return items.hashCode();
    }

    public String toString() {
        return "LayoutSpec(items=" + items + ")";
    }
}
