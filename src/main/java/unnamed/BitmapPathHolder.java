/*
 * Mutable holder that pairs a ChartValueRenderer owner with a Path created once per instance and a
 * Bitmap array that starts unset.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Path;

public final class BitmapPathHolder {
    public Bitmap[] bitmaps;
    public final ChartValueRenderer owner;
    public final Path path;

    public BitmapPathHolder(ChartValueRenderer owner) {
        this.owner = owner;
        this.path = new Path();
    }
}
