/*
 * Supplies a PointF for an integer index, so callers can fetch points by position.
 */
package unnamed;

import android.graphics.PointF;

public interface IndexedPointProvider {
    PointF pointAt(int idx);
}
