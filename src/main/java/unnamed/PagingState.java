/*
 * Immutable snapshot of loaded pages, an optional anchor position, a config and a leading
 * placeholder count, compared and hashed by value.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PagingState {
    public final Integer anchorPosition;
    public final Logger4 config;
    public final int leadingPlaceholderCount;
    public final List pages;

    /**
     * The argument order differs from the field order: pages, anchorPosition, config, then the
     * placeholder count.
     */
    public PagingState(List list, Integer num, Logger4 config, int i) {
        this.pages = list;
        this.anchorPosition = num;
        this.config = config;
        this.leadingPlaceholderCount = i;
    }

    /**
     * Has no identity shortcut, so every call compares all four fields.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof PagingState) {
            PagingState pagingState = (PagingState) obj;
            if (Intrinsics.areEqual(this.pages, pagingState.pages) && Intrinsics.areEqual(this.anchorPosition, pagingState.anchorPosition) && Intrinsics.areEqual(this.config, pagingState.config) && this.leadingPlaceholderCount == pagingState.leadingPlaceholderCount) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Adds the parts without multipliers, so their order does not matter. A count of 3 adds
        // exactly 3, a null anchor adds 0, and null pages or config throws.
        return this.leadingPlaceholderCount + this.config.hashCode() + ((this.anchorPosition != null ? this.anchorPosition.hashCode() : 0) + this.pages.hashCode());
    }

    public final String toString() {
        StringBuilder m = new StringBuilder("PagingState(pages=");
        m.append(this.pages);
        m.append(", anchorPosition=");
        m.append(this.anchorPosition);
        m.append(", config=");
        m.append(this.config);
        m.append(", leadingPlaceholderCount=");
        m.append(this.leadingPlaceholderCount);
        m.append(')');
        return m.toString();
    }
}
