/*
 * Value key that pairs a set of elements with an optional AppContainer filter. EMPTY holds an
 * empty set and no filter, and equals and hashCode cover both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ListKey {
    public static final unnamed.ListKey EMPTY;

    static {
        ArrayList list = new ArrayList();
        EMPTY = new unnamed.ListKey(ListUtils.toSet(list), null);
    }

    public final Set elements;
    public final AppContainer filter;

    public ListKey(Set elements, AppContainer filter) {
        this.elements = elements;
        this.filter = filter;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof ListKey && Intrinsics.areEqual(((ListKey)object).elements, this.elements) && Intrinsics.areEqual(((ListKey)object).filter, this.filter);
    }

    @Override
    public final int hashCode() {
        // 0x5EF is 1519, so with a null filter the hash is (set hash + 1519) * 41; an empty set
        // hashes to 0 under the Set contract, which gives 62279.
        int v0 = (this.elements.hashCode() + 0x5EF) * 41;
        AppContainer filter = this.filter;
        if(filter != null) {
            return v0 + filter.hashCode();
        }
        return v0;
    }
}
