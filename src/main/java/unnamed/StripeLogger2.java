/*
 * A logger with two shared instances. NOOP drops every message, while REAL writes the message and
 * its throwable to Android's error log under the tag StripeSdk. reset does nothing in either mode.
 */
package unnamed;

import android.util.Log;

public final class StripeLogger2 extends FlowKt2 {

    public static final StripeLogger2 NOOP = new StripeLogger2(0);
    public static final StripeLogger2 REAL = new StripeLogger2(1);

    public final int mode;

    public StripeLogger2(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void log(String message, Throwable throwable) {
        if (this.mode == 0) {
            return;
        }
        Log.e("StripeSdk", message, throwable);
    }

    @Override
    public final void reset() {
        return;
    }

    private void ignoreDebug() {}

    private void ignoreInfo() {}

    private void ignoreError(String key, Throwable throwable) {}
}
