/*
 * Maps each Bitmap.CompressFormat ordinal to a small case number (JPEG 1, PNG 2, WEBP 3) so a
 * switch can branch on a format; formats not listed keep 0.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapCompressFormatMap {
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        int[] map = new int[Bitmap.CompressFormat.values().length];
        // Each entry has its own guard, so one constant missing at run time is skipped and the
        // other entries are still filled.
        try {
            map[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Bitmap.CompressFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Bitmap.CompressFormat.WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Bitmap$CompressFormat = map;
    }
}
