/*
 * Reads an image source for Glide: image type, alpha flag and orientation, each of which may throw
 * IOException. It also declares reset and a bitmap decode that takes BitmapFactory options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;

public interface ImageTypeReader {
   ImageHeaderParser$ImageType getType() throws IOException;

   boolean hasAlpha() throws IOException;

   int getOrientation() throws IOException;

   void reset();

   Bitmap decodeBitmap(BitmapFactory.Options options);
}
