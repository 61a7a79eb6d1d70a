/*
 * Turns a three-argument callback into a coroutine launch. The constructor captures a bitmap, its
 * rotation, a crop size and an index. Each invoke call pairs these with the callback's boolean,
 * int and bitmap arguments and hands them all to a BitmapUpdateLambda. invoke returns Unit at once
 * and does not wait for that work.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BitmapUpdater implements Function3 {
   public final Bitmap bitmap;
   public final int cropHeight;
   public final int cropWidth;
   public final RotationInfo rotation;
   public final BitmapOwner parent;
   public final int index;

   public BitmapUpdater(BitmapOwner parent, Bitmap bitmap, RotationInfo rotation, int cropWidth, int cropHeight, int index) {
      this.parent = parent;
      this.bitmap = bitmap;
      this.rotation = rotation;
      this.cropWidth = cropWidth;
      this.cropHeight = cropHeight;
      this.index = index;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      // The casts expect a Boolean, an Integer and a Bitmap in that order; a null first or second
      // argument fails on unboxing.
      boolean booleanValue = (Boolean) o;
      int intValue = (Integer) o1;
      Bitmap bitmap = (Bitmap) o2;
      BitmapOwner owner = this.parent;
      // the update runs as a coroutine in the owner's scope
      BuildersKt.launch(owner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BitmapUpdateLambda(booleanValue, owner, intValue, bitmap, this.bitmap, this.rotation, this.cropWidth, this.cropHeight, this.index, null));
      return Unit.INSTANCE;
   }
}
