/*
 * Static helpers that create an Android CancellationSignal and cancel one supplied by the caller.
 */
package unnamed;

import android.os.CancellationSignal;

public abstract class CancellationSignalUtil {
  public static CancellationSignal create() {
    return new CancellationSignal();
  }

  public static void cancel(CancellationSignal cancellationSignal) {
    cancellationSignal.cancel();
  }
}
