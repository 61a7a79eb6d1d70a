/*
 * Returns false, so ImageDecoder throws the DecodeException rather than keeping a partially
 * decoded image.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class PartialImageIgnoreListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return false;
    }
}
