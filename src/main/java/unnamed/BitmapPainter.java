/*
 * Painter that draws one image bitmap over the whole draw area. The constructor records the
 * bitmap's pixel size packed into a long, and onDraw hands that source size plus the rounded
 * canvas size to ImageDrawing.drawImage, together with the alpha and color filter set through
 * applyAlpha and applyColorFilter. Equality and hashing cover the image, source size and filter
 * quality, leaving alpha and color filter out.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapPainter extends Painter {
    public float alpha;
    public ColorFilterSpec colorFilter;
    public final int filterQuality;
    public final ImageBitmap image;
    public final long srcSize;
    public final long size;

    public BitmapPainter(ImageBitmap image) {
        super();
        // Width goes in the high 32 bits and height in the low 32; the mask stops an int from
        // sign-extending over the width bits, so a 200x100 bitmap packs to (200 << 32) | 100.
        long widthHeight = (long) image.bitmap.getWidth() << 32 | image.bitmap.getHeight() & 0xffffffffL;
        this.image = image;
        this.srcSize = widthHeight;
        this.filterQuality = 1;
        // the source offset is always zero
        int offsetX = (int) 0L;
        int offsetY = (int) 0L;
        // Requires a non-negative offset and size that fit inside the bitmap; otherwise the
        // constructor throws IllegalArgumentException.
        if (offsetX >= 0 && offsetY >= 0) {
            int width = (int) (this.srcSize >> 32);
            if (width >= 0) {
                int height = (int) (this.srcSize & 0xffffffffL);
                if (height >= 0 && width <= image.bitmap.getWidth() && height <= image.bitmap.getHeight()) {
                    this.size = this.srcSize;
                    this.alpha = 1.0F;
                    return;
                }
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final void applyAlpha(float f) {
        this.alpha = f;
    }

    @Override
    public final void applyColorFilter(ColorFilterSpec colorFilterSpec) {
        this.colorFilter = colorFilterSpec;
    }

    @Override
    public final long getIntrinsicSize() {
        return SizeConversions.toSize(size);
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        // The draw-scope size holds two float bit patterns; each is rounded to an int and
        // repacked, so 99.6 by 50.4 becomes 100 by 50 for the destination.
        long dstSize = (long) Math.round(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL))) & 0xffffffffL;
        ImageDrawing.drawImage(drawScope, this.image, this.srcSize, dstSize, this.alpha, this.colorFilter, this.filterQuality, 328);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BitmapPainter) {
            BitmapPainter other = (BitmapPainter) obj;
            if (Intrinsics.areEqual(this.image, other.image) && IntOffsetValue.equalValues(0L, 0L)
                    && IntSizeValue.equalValues(this.srcSize, other.srcSize) && this.filterQuality == other.filterQuality) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: the zero offset, image, packed source size and filter quality are folded
        // with multiplier 31, so equal painters hash alike.
        int result = ((int) 0L + this.image.hashCode() * 31) * 31;
        return (Long.hashCode(this.srcSize) + result) * 31 + this.filterQuality;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("BitmapPainter(image=").append(this.image).append(", srcOffset=").append((Object) IntOffsetValue.toString(0L)).append(", srcSize=").append((Object) IntSizeValue.toString(this.srcSize)).append(", filterQuality=");

        int filterQuality = this.filterQuality;
        String title = filterQuality == 0 ? "None"
                : filterQuality == 1 ? "Low" : filterQuality == 2 ? "Medium" : filterQuality == 3 ? "High" : "Unknown";
        return stringBuilder.append((Object) title).append(')').toString();
    }
}
