/*
 * Abstract launch contract: subclasses build an Intent from an input, and turn a returned Intent
 * and result code into an output.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class PaymentLauncherContract {
  /**
   * By default this returns null for every input; subclasses may override it.
   */
  public MultiDelegate getSynchronousResult(Context context, Object input) {
    return null;
  }

  public abstract Intent createIntent(Context context, Object input);

  public abstract Object parseResult(Intent intent, int resultCode);
}
