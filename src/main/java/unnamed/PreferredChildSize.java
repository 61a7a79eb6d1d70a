/*
 * Value object holding an optional crop rectangle, the size a child is to be scaled to and the
 * child's originally selected size. Equality, hash code and string form cover all three fields.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the crop rect before scaling along with the child size to scale to.
 */
public final class PreferredChildSize {

    public final Rect cropRectBeforeScaling;

    public final Size childSizeToScale;

    public final Size originalSelectedChildSize;

    /**
     * The crop rectangle may be null; the two sizes are null-checked and throw if missing.
     */
    public PreferredChildSize(Rect rect, Size size, Size originalSize) {
        super();
        Intrinsics.checkNotNullParameter(size, "childSizeToScale");
        Intrinsics.checkNotNullParameter(originalSize, "originalSelectedChildSize");
        this.cropRectBeforeScaling = rect;
        this.childSizeToScale = size;
        this.originalSelectedChildSize = originalSize;
    }

    /**
     * Intrinsics.areEqual treats two null crop rectangles as equal, so such objects can still
     * match on their sizes.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferredChildSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cropRectBeforeScaling, ((PreferredChildSize) obj).cropRectBeforeScaling)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.childSizeToScale, ((PreferredChildSize) obj).childSizeToScale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalSelectedChildSize, ((PreferredChildSize) obj).originalSelectedChildSize)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the hashes as rect*961 + child*31 + original. For example, a null rect, a child
     * hash of 5 and an original hash of 7 give 155 + 7 = 162, and equal objects always hash alike.
     */
    public final int hashCode() {
        // hashCode treats a null cropRectBeforeScaling as 0, since the
        // constructor accepts it.
        return this.originalSelectedChildSize.hashCode() + ((this.childSizeToScale.hashCode() + (((this.cropRectBeforeScaling == null ? 0 : this.cropRectBeforeScaling.hashCode()) * 31)) * 31));
    }

    public final String toString() {
        return "PreferredChildSize(cropRectBeforeScaling=" + this.cropRectBeforeScaling + ", childSizeToScale=" + this.childSizeToScale + ", originalSelectedChildSize=" + this.originalSelectedChildSize + ")";
    }
}
