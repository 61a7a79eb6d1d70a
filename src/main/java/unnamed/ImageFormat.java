/*
 * Enum of image formats, each pairing the file extensions it matches with the Bitmap compression
 * format used to write it. JPEG matches both "jpeg" and "jpg".
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public enum ImageFormat {
    PNG(ListFactory.listOf("png"), Bitmap.CompressFormat.PNG),
    WEBP(ListFactory.listOf("webp"), Bitmap.CompressFormat.WEBP),
    JPEG(ListFactory.listOfAll(new String[]{"jpeg", "jpg"}), Bitmap.CompressFormat.JPEG);

    public static final LiveDataUtils formatLookup = new LiveDataUtils(22);
    public final List extensions;
    public final Bitmap.CompressFormat compressFormat;

    ImageFormat(List extensions, Bitmap.CompressFormat compressFormat) {
        this.extensions = extensions;
        this.compressFormat = compressFormat;
    }
}
