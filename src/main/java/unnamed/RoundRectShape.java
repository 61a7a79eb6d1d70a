/*
 * Shape for a rectangle with four corner radii, where each radius is a long packing an x and a y
 * float. A path is built at construction only when CardJsonParser.isSimple rejects the bounds;
 * otherwise pathHolder stays null. Equality and hashing depend only on bounds. addRoundRect fills
 * the holder's rect and radii, creating them on first use, and adds the rounded rectangle to its
 * path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

/**
 * A shape describing the geometry of a round rectangle.
 */
public final class RoundRectShape extends StringResolver {
    public final RoundRectBounds bounds;
    public final PathHolder pathHolder;

    public RoundRectShape(RoundRectBounds bounds) {
        PathHolder holder;
        this.bounds = bounds;
        // For simple bounds no path is built, so readers of pathHolder must handle null.
        if (!CardJsonParser.isSimple(bounds)) {
            holder = PathFactory.create();
            addRoundRect(holder, bounds);
        } else {
            holder = null;
        }
        this.pathHolder = holder;
    }

    @Override
    public final Rect4f getBounds() {
        // The returned bounds carry only the edges; the corner radii are dropped.
        return new Rect4f(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RoundRectShape)) {
            return false;
        }
        object = (RoundRectShape)object;
        // pathHolder is not compared, since it is built entirely from bounds.
        if (!Intrinsics.areEqual(this.bounds, ((RoundRectShape)object).bounds)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.bounds.hashCode();
    }

    /**
     * The rect and radii arrays are created on first use and overwritten on later calls to the
     * same holder.
     */
    public static void addRoundRect(PathHolder holder, RoundRectBounds bounds) {
        if (holder.rect == null) {
            holder.rect = new RectF();
        }
        RectF rectF = holder.rect;
        Intrinsics.checkNotNull(rectF);
        long l = bounds.bottomLeftRadius;
        long l2 = bounds.bottomRightRadius;
        long l3 = bounds.topRightRadius;
        long l4 = bounds.topLeftRadius;
        rectF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        if (holder.radii == null) {
            holder.radii = new float[8];
        }
        float[] fArray = holder.radii;
        Intrinsics.checkNotNull(fArray);
        // Pairs go top-left, top-right, bottom-right, bottom-left, x then y, which is the layout
        // Path.addRoundRect expects. A top-left long with 8f in its high bits and 4f in its low
        // bits gives radii[0] = 8 and radii[1] = 4.
        fArray[0] = Float.intBitsToFloat((int)(l4 >> 32));
        fArray[1] = Float.intBitsToFloat((int)(l4 & 0xFFFFFFFFL));
        fArray[2] = Float.intBitsToFloat((int)(l3 >> 32));
        fArray[3] = Float.intBitsToFloat((int)(l3 & 0xFFFFFFFFL));
        fArray[4] = Float.intBitsToFloat((int)(l2 >> 32));
        fArray[5] = Float.intBitsToFloat((int)(l2 & 0xFFFFFFFFL));
        fArray[6] = Float.intBitsToFloat((int)(l >> 32));
        fArray[7] = Float.intBitsToFloat((int)(l & 0xFFFFFFFFL));
        Path path = holder.path;
        RectF rect = holder.rect;
        Intrinsics.checkNotNull(rect);
        float[] radii = holder.radii;
        Intrinsics.checkNotNull(radii);
        // Adds a closed counter-clockwise contour to whatever the path already holds; the path is
        // not reset first.
        path.addRoundRect(rect, radii, Path.Direction.CCW);
    }
}
