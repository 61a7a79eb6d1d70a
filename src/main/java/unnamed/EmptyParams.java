/*
 * Parcelable parameter object holding one boolean, with a shared EMPTY instance whose flag is
 * true.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyParams extends FlagParams {
   public static final EmptyParams EMPTY;
   public static final Parcelable.Creator<EmptyParams> CREATOR;

   static {
      EmptyParams instance = new EmptyParams(true);
      EMPTY = instance;
      CREATOR = new ArgsCreator(23);
   }

   private final boolean flag;

   public EmptyParams(boolean flag) {
      super(flag);
      this.flag = flag;
   }

   @Override
   public final int describeContents() {
      // Returns 0 because no file descriptors are written.
      return 0;
   }

   /**
    * Only the flag is written, so the parcel holds a single int and nothing from the superclass.
    */
   @Override
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The flag is written as 1 for true and 0 for false.
      out.writeInt(flag ? 1 : 0);
   }
}
