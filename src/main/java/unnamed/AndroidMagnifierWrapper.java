/*
 * Shows an Android platform magnifier from two packed longs, each holding two floats: the high 32
 * bits are the first value and the low 32 bits the second.
 */
package unnamed;

import android.widget.Magnifier;

public final class AndroidMagnifierWrapper extends MagnifierWrapper {
   @Override
   public final void show(long position, long size) {
      if (!Float.isNaN(Float.NaN)) {
         magnifier.setZoom(Float.NaN);
      }

      // Clearing both sign bits and comparing with a fixed sentinel decides whether size is
      // usable; on a match, show is called with the position only.
      if ((0x7fffffff7fffffffL & size) != 9205357640488583168L) {
         magnifier.show(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 0xffffffffL)),
                 Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xffffffffL)));
      } else {
         magnifier.show(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 0xffffffffL)));
      }
   }

   public AndroidMagnifierWrapper(Magnifier magnifier) {
      super(magnifier);
   }
}
