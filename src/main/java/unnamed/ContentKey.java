/*
 * A key object wrapping a Rect4f, whose equality and hash follow that rectangle alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContentKey extends StringResolver {
    public final Rect4f key;

    public ContentKey(Rect4f q) {
        super();
        this.key = q;
    }

    @Override
    public final Rect4f getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentKey)) {
            return false;
        }

        // Only the wrapped key is compared; nothing from StringResolver takes part in equality.
        if (!Intrinsics.areEqual(this.key, ((ContentKey)other).key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
