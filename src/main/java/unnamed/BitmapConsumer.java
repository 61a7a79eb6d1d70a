/*
 * A ResourceDelegate that ignores loaded bitmaps and passes its int straight to the superclass
 * constructor.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapConsumer extends ResourceDelegate {

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // no-op
    }

    public BitmapConsumer(int i) {
        super(i);
    }
}
