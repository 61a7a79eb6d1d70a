package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements MagnifierApi {
   public final Magnifier magnifier;

   public MagnifierWrapper(Magnifier magnifier) {
      this.magnifier = magnifier;
   }

   // the source center is packed as two float bit patterns: x in the high word, y in the low word
   @Override
   public void show(long sourceCenter, long magnifierCenter) {
      // The magnifier center is ignored; only the source point is passed, so the platform places
      // the magnifier itself.
      this.magnifier.show(Float.intBitsToFloat((int)(sourceCenter >> 32)), Float.intBitsToFloat((int)(sourceCenter & 4294967295L)));
   }

   public final void dismiss() {
      this.magnifier.dismiss();
   }

   // width in the high word, height in the low word
   public final long getSize() {
      // The height is masked to 32 bits so a negative value cannot overwrite the width bits.
      return (long)this.magnifier.getWidth() << 32 | (long)this.magnifier.getHeight() & 4294967295L;
   }

   public final void update() {
      this.magnifier.update();
   }
}
