/*
 * Log sink whose variant decides how errors are handled. Variant 0 only null-checks the message.
 * Any other value writes the message and throwable to the Android error log under a fixed tag.
 * debug, info and warn only null-check their message for every variant.
 */
package unnamed;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public final class StripeLogger implements LogSink {
    public final int variant;

    public StripeLogger(int variant) {
        this.variant = variant;
    }

    @Override
    public final void error(String msg, Throwable t) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(msg, "msg");
                return;
            // Every variant other than 0 takes this path, not only 1.
            default:
                Intrinsics.checkNotNullParameter(msg, "msg");
                Log.e("StripeSdk", msg, t);
                return;
        }
    }

    @Override
    public final void debug(String msg) {
        switch (variant) {
            default:
                Intrinsics.checkNotNullParameter(msg, "msg");
        }
    }

    @Override
    public final void info(String msg) {
        switch (variant) {
            default:
                Intrinsics.checkNotNullParameter(msg, "msg");
        }
    }

    @Override
    public final void warn(String msg) {
        switch (variant) {
            default:
                Intrinsics.checkNotNullParameter(msg, "msg");
        }
    }
}
