/*
 * Four integer side offsets with conversions to and from android.graphics.Insets. of returns the
 * shared ZERO instance when all sides are zero, so fromPlatform and union do not allocate in the
 * empty case. union keeps the larger value on each side. equals requires the exact class and
 * compares all four sides.
 */
package unnamed;

import android.graphics.Insets;

public final class PointerInput {
    /**
     * of returns this for all-zero input. The public constructor can still make other zero
     * instances, so compare with equals rather than identity.
     */
    public static final PointerInput ZERO = new PointerInput(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public PointerInput(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static PointerInput union(PointerInput pointerInput, PointerInput pointerInput2) {
        // For example, (1,5,0,0) and (3,2,0,4) give (3,5,0,4).
        return of(Math.max(pointerInput.left, pointerInput2.left), Math.max(pointerInput.top, pointerInput2.top), Math.max(pointerInput.right, pointerInput2.right), Math.max(pointerInput.bottom, pointerInput2.bottom));
    }

    public static PointerInput of(int left, int top, int right, int bottom) {
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? ZERO : new PointerInput(left, top, right, bottom);
    }

    public static PointerInput fromPlatform(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toPlatform() {
        return InsetsHelper.create(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            Class cls2 = PointerInput.class;
            if (cls2 == cls) {
                PointerInput pointerInput = (PointerInput) obj;
                return this.bottom == pointerInput.bottom && this.left == pointerInput.left && this.right == pointerInput.right && this.top == pointerInput.top;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The sides are mixed with multiplier 31 in the order left, top, right, bottom. For
        // example, (1,2,3,4) hashes to ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Insets{left=");
        sb2.append(this.left);
        sb2.append(", top=");
        sb2.append(this.top);
        sb2.append(", right=");
        sb2.append(this.right);
        sb2.append(", bottom=");
        return StringUtils.appendAndClose(sb2, this.bottom, '}');
    }
}
