/*
 * Every SDK log call, whether or not it carries a throwable, goes through write, which drops
 * messages below the minimum priority, sets the shared root tree's tag when one is given, and
 * routes the message to the root tree's method for that level. The message text is passed as the
 * argument to a "%s" pattern rather than used as the pattern itself.
 */
package unnamed;

import android.util.Log;

import com.pt.sdk.Logger;

/**
 * The log sink handed to the truck SDK: each message at or above the minimum priority (a
 * {@link Log} level) goes to the app's log trees under the SDK's tag.
 */
public final class SdkLogger implements Logger {
    /**
     * Compared against Log levels, where VERBOSE is 2 and ERROR is 6: for example, Log.INFO (4)
     * drops v and d calls.
     */
    public final int minPriority;

    public SdkLogger(int minPriority) {
        this.minPriority = minPriority;
    }

    private void write(int priority, String tag, String msg, Throwable tr) {
        if (priority < minPriority) {
            return;
        }
        FanOutLogTree root = AppLogger.root;
        // A null tag leaves whatever tag the shared root last had.
        if (tag != null) {
            root.setTag(tag);
        }
        switch (priority) {
            case Log.VERBOSE:
                root.logTraceThrowable(tr, "%s", msg);
                break;
            case Log.DEBUG:
                // Only debug switches methods on a null throwable; the other levels pass tr even
                // when it is null.
                if (tr == null) {
                    root.logDebug("%s", msg);
                } else {
                    root.logDebugThrowable(tr, "%s", msg);
                }
                break;
            case Log.INFO:
                root.logInfoThrowable(tr, "%s", msg);
                break;
            case Log.WARN:
                root.logWarn(tr, "%s", msg);
                break;
            // ERROR and any unlisted priority, such as ASSERT, are logged as errors.
            default:
                root.logError(tr, "%s", msg);
                break;
        }
    }

    @Override
    public void v(String tag, String msg) {
        write(Log.VERBOSE, tag, msg, null);
    }

    @Override
    public void d(String tag, String msg) {
        write(Log.DEBUG, tag, msg, null);
    }

    @Override
    public void i(String tag, String msg) {
        write(Log.INFO, tag, msg, null);
    }

    @Override
    public void w(String tag, String msg) {
        write(Log.WARN, tag, msg, null);
    }

    @Override
    public void e(String tag, String msg) {
        write(Log.ERROR, tag, msg, null);
    }

    @Override
    public void v(String tag, String msg, Throwable tr) {
        write(Log.VERBOSE, tag, msg, tr);
    }

    @Override
    public void d(String tag, String msg, Throwable tr) {
        write(Log.DEBUG, tag, msg, tr);
    }

    @Override
    public void i(String tag, String msg, Throwable tr) {
        write(Log.INFO, tag, msg, tr);
    }

    @Override
    public void w(String tag, String msg, Throwable tr) {
        write(Log.WARN, tag, msg, tr);
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
        write(Log.ERROR, tag, msg, tr);
    }
}
