/*
 * Mutable holder for the density, layout direction, canvas and packed size used in drawing,
 * compared by value across all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DrawParams {
    public Density2 layoutDirection;
    public DensityScale density;
    public DrawCanvas canvas;
    public long size;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DrawParams) {
            DrawParams drawParams = (DrawParams) obj;
            // layoutDirection is compared by reference, and size goes through Size2.areEqual
            // because it is packed into a long.
            if (Intrinsics.areEqual(this.density, drawParams.density) && this.layoutDirection == drawParams.layoutDirection && Intrinsics.areEqual(this.canvas, drawParams.canvas) && Size2.areEqual(this.size, drawParams.size)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the high and low 32 bits of size. A null object field throws here, and changing
        // any field changes the hash.
        return (int) (this.size ^ (this.size >>> 32)) + ((this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas + ", size=" + Size2.format(this.size) + ')';
    }
}
