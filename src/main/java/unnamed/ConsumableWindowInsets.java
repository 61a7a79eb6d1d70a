/*
 * Window-insets holder backed by platform WindowInsets. It forwards consumption and consumed-state
 * queries to the platform object and caches stable insets on first read. The copy constructor
 * carries that cache across.
 */
package unnamed;

import android.view.WindowInsets;

public class ConsumableWindowInsets extends WindowInsetsHolder {
   /**
    * Null means not computed yet; getStableInsets fills it lazily, and setStableInsets can
    * overwrite it.
    */
   public PointerInput stableInsets = null;

   public ConsumableWindowInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
      super(windowInsetsCompat, windowInsets);
   }

   @Override
   public WindowInsetsCompat consumeStableInsets() {
      // The consumed platform insets are wrapped with no view argument.
      return WindowInsetsCompat.toWindowInsetsCompat(null, platformInsets.consumeStableInsets());
   }

   @Override
   public WindowInsetsCompat consumeSystemWindowInsets() {
      return WindowInsetsCompat.toWindowInsetsCompat(null, platformInsets.consumeSystemWindowInsets());
   }

   @Override
   public final PointerInput getStableInsets() {
      // Platform values are read only on the first call or after a null is set.
      if (stableInsets == null) {
         WindowInsets insets = platformInsets;
         stableInsets = PointerInput.of(insets.getStableInsetLeft(), insets.getStableInsetTop(), insets.getStableInsetRight(), insets.getStableInsetBottom());
      }

      return stableInsets;
   }

   @Override
   public boolean isConsumed() {
      return platformInsets.isConsumed();
   }

   @Override
   public void setStableInsets(PointerInput stableInsets_) {
      stableInsets = stableInsets_;
   }

   public ConsumableWindowInsets(WindowInsetsCompat windowInsetsCompat, ConsumableWindowInsets consumableWindowInsetsImpl) {
      super(windowInsetsCompat, consumableWindowInsetsImpl);
      // Shares the other instance's cached stable insets, so they are not recomputed.
      stableInsets = consumableWindowInsetsImpl.stableInsets;
   }
}
