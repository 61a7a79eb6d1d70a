/*
 * Holds a raw luminance-style buffer with its width and height, plus a left/top offset. The
 * constructor rejects data shorter than width × height; for example, 640 × 480 needs at least
 * 307200 bytes. cropRect starts null and cropped starts false.
 */
package unnamed;

import android.graphics.Rect;

public final class ImageFrame {
    public Rect cropRect;
    public boolean cropped;
    public final RawImage source;
    public final int top;
    public final int left;

    public ImageFrame(byte[] data, int width, int height, int left, int top) {
        super();
        this.source = new RawImage(data, width, height);
        this.top = top;
        this.left = left;
        int pixelCount = width * height;
        if(pixelCount > data.length) {
            throw new IllegalArgumentException(BuilderUtils.newBuilderWithTwoInts("Image data does not match the resolution. ", width, "x", height, " > ").append(data.length).toString());
        }
    }
}
