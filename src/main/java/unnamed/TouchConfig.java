/*
 * Static touch constants; TAP_TIMEOUT is read once, at class load, from ViewConfiguration.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class TouchConfig {
   public static final int DEFAULT_FLAGS;
   public static final long TAP_TIMEOUT;

   static {
      DEFAULT_FLAGS = 0;
      TAP_TIMEOUT = (long)ViewConfiguration.getTapTimeout();
   }
}
