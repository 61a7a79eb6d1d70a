/*
 * Immutable value that pairs two int ids with an optional color filter, with equality, hashing and
 * toString over all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableInfo {
    public final int id;
    public final int contentDescription;
    public final ColorFilterSpec colorFilter;

    public DrawableInfo(int i, int i2, ColorFilterSpec colorFilterSpec) {
        this.id = i;
        this.contentDescription = i2;
        this.colorFilter = colorFilterSpec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableInfo)) {
            return false;
        }
        DrawableInfo drawableInfo = (DrawableInfo) obj;
        // The filters are compared with areEqual, so two null filters count as equal.
        return this.id == drawableInfo.id && this.contentDescription == drawableInfo.contentDescription && Intrinsics.areEqual(this.colorFilter, drawableInfo.colorFilter);
    }

    public final int hashCode() {
        // Example: id 2, contentDescription 3 and a null filter give (2*31 + 3)*31 + 0 = 2015.
        int result = (this.id * 31 + this.contentDescription) * 31;
        ColorFilterSpec colorFilterSpec = this.colorFilter;
        return result + (colorFilterSpec == null ? 0 : colorFilterSpec.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Drawable(id=");
        sb.append(this.id);
        sb.append(", contentDescription=");
        sb.append(this.contentDescription);
        sb.append(", colorFilter=");
        sb.append(this.colorFilter);
        sb.append(")");
        return sb.toString();
    }
}
