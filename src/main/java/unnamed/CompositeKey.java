/*
 * Value-style key built from an item list, an optional mutable Rect4f tag and a scope. equals
 * compares items and tag by value, treating two null tags as equal, and compares scope by
 * identity. serialId is excluded from equality and hashing, so keys with equal content are equal
 * even though their ids differ. tag feeds hashCode, so changing it changes the hash.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeKey {
    public final List items;
    public Rect4f tag;
    public final ScopeToken scope;
    public final int serialId;

    public CompositeKey(final List items, final ScopeToken scope) {
        this.items = items;
        this.tag = null;
        this.scope = scope;
        // addAndGet makes the shared counter hand out a distinct id to each key, even across
        // threads.
        this.serialId = SemanticsModifiers.idCounter.addAndGet(1);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof CompositeKey && this.items.equals(((CompositeKey)o).items) && Intrinsics.areEqual(this.tag, ((CompositeKey)o).tag) && this.scope == ((CompositeKey)o).scope);
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.items.hashCode();
        final Rect4f tag = this.tag;
        int hashCode2;
        if (tag != null) {
            hashCode2 = tag.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // With items hash h, a null tag and scope hash s, the result is (h*31+0)*31+s.
        return (hashCode * 31 + hashCode2) * 31 + this.scope.hashCode();
    }
}
