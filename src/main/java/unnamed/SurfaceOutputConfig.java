/*
 * Wraps one OutputConfigImpl chosen by the running Android API level and delegates equals and
 * hashCode to it, so two wrappers are equal when their impls are.
 */
package unnamed;

import android.os.Build;
import android.view.Surface;

public final class SurfaceOutputConfig {
   public final OutputConfigImpl impl;

   public SurfaceOutputConfig(int id, Surface surface) {
      // Levels are tested from newest down, so the first match wins; below 24 the base impl is
      // built from the surface alone and the id is not passed.
      if (Build.VERSION.SDK_INT >= 33) {
         this.impl = new OutputConfigApi33Impl(id, surface);
      } else if (Build.VERSION.SDK_INT >= 28) {
         this.impl = new OutputConfigApi28Impl(id, surface);
      } else if (Build.VERSION.SDK_INT >= 26) {
         this.impl = new OutputConfigApi26Impl(id, surface);
      } else if (Build.VERSION.SDK_INT >= 24) {
         this.impl = new OutputConfigApi24Impl(id, surface);
      } else {
         this.impl = new OutputConfigImpl(surface);
      }

   }

   public SurfaceOutputConfig(OutputConfigApi24Impl impl) {
      this.impl = impl;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof SurfaceOutputConfig)) {
         return false;
      } else {
         OutputConfigImpl otherImpl = ((SurfaceOutputConfig)other).impl;
         return this.impl.equals(otherImpl);
      }
   }

   @Override
   public final int hashCode() {
      return this.impl.hashCode();
   }
}
