/*
 * Funnels many named log calls into one formatting path. The final aliases at the bottom only
 * forward to the overridable level methods, and each level method calls prepareLog with an
 * android.util.Log priority. A subclass that overrides a level method therefore also catches every
 * alias that reaches it. Output can be changed at three points: isLoggable filters by priority,
 * logPriority intercepts the finished line, and log writes it somewhere else.
 */
package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * One log destination. Every call goes through prepareLog, which checks isLoggable, takes the tag
 * set for this thread (set once, used by the next call), formats the message with its arguments,
 * adds the stack trace of the throwable and hands the line to log(priority, tag, message, t).
 * AppLogger's root tree (FanOutLogTree) overrides the level methods to pass each call on to every planted
 * tree.
 */
public abstract class LogTree {

    /** The tag for the next call on this thread; cleared once it is used. */
    public final ThreadLocal<String> tag = new ThreadLocal<>();

    /**
     * Being a ThreadLocal, a tag set here is seen only by the next log call on the same thread;
     * other threads keep their own.
     */
    public void setTag(String tag) {
        this.tag.set(tag);
    }

    public void tag(String tag) {
        setTag(tag);
    }

    /**
     * Accepts every priority by default. prepareLog asks this only after taking and clearing the
     * thread's tag, so a filtered call still uses up the tag.
     */
    public boolean isLoggable(int priority) {
        return true;
    }

    /** Writes one finished line; the plain form writes it to the system log. */
    public void log(int priority, String tag, String message, Throwable t) {
        // A null tag falls back to the fixed tag LogTree. The throwable is not written here
        // because prepareLog has already appended its stack trace to the message.
        Log.println(priority, tag == null ? "LogTree" : tag, message);
    }

    /**
     * Sits between prepareLog and log so a subclass can step in before the line is written; by
     * default it forwards unchanged.
     */
    public void logPriority(int priority, String tag, String message, Throwable t) {
        log(priority, tag, message, t);
    }

    private void prepareLog(int priority, Throwable t, String message, Object... args) {
        // The tag is removed before the loggability check so it cannot leak into a later,
        // unrelated call.
        String explicitTag = this.tag.get();
        if (explicitTag != null) {
            this.tag.remove();
        }
        if (!isLoggable(priority)) {
            return;
        }
        // An empty message counts as none, so a call with neither a message nor a throwable writes
        // nothing.
        if (message != null && message.isEmpty()) {
            message = null;
        }
        if (message == null) {
            if (t == null) {
                return;
            }
            // With only a throwable, as from logException or logThrowable, the line is the stack
            // trace alone.
            message = stackTraceOf(t);
        } else {
            if (args != null && args.length > 0) {
                // Formatting runs only when arguments were passed, so logMessage("100%") keeps its
                // text as is. logError(t, "Failed %d times", 3) gives "Failed 3 times", a newline
                // and t's stack trace. String.format throws when the pattern needs more arguments
                // than were given.
                message = String.format(message, args);
            }
            if (t != null) {
                message = message + "\n" + stackTraceOf(t);
            }
        }
        logPriority(priority, explicitTag, message, t);
    }

    private static String stackTraceOf(Throwable t) {
        // 256 is only the starting capacity. The writer is flushed before the buffer is read so
        // that no part of the trace stays behind in it.
        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    // The level methods that the root tree passes on to every planted tree.

    public void logTrace(String message, Object... args) {
        prepareLog(Log.VERBOSE, null, message, args);
    }

    public void logTraceThrowable(Throwable t, String message, Object... args) {
        prepareLog(Log.VERBOSE, t, message, args);
    }

    public void logVerbose(String message, Object... args) {
        prepareLog(Log.VERBOSE, null, message, args);
    }

    public void logDebug(String message, Object... args) {
        prepareLog(Log.DEBUG, null, message, args);
    }

    public void logInfo(String message, Object... args) {
        prepareLog(Log.INFO, null, message, args);
    }

    public void logInfoThrowable(Throwable t, String message, Object... args) {
        prepareLog(Log.INFO, t, message, args);
    }

    public void logWarn(Throwable t, String message, Object... args) {
        prepareLog(Log.WARN, t, message, args);
    }

    public void logError(Throwable t, String message, Object... args) {
        prepareLog(Log.ERROR, t, message, args);
    }

    public void logFatal(String message, Object... args) {
        prepareLog(Log.ASSERT, null, message, args);
    }

    public void logFatalThrowable(Throwable t, String message, Object... args) {
        prepareLog(Log.ASSERT, t, message, args);
    }

    public void logException(Exception e) {
        prepareLog(Log.ERROR, e, null);
    }

    public void logThrowable(Throwable t) {
        prepareLog(Log.ERROR, t, null);
    }

    // The other names the callers use for the same levels.

    public final void logVerboseThrowable(Throwable t, String message, Object... args) {
        logTraceThrowable(t, message, args);
    }

    public final void logDebugThrowable(Throwable t, String message, Object... args) {
        logInfoThrowable(t, message, args);
    }

    public final void logWarnThrowable(Throwable t, String message, Object... args) {
        logWarn(t, message, args);
    }

    public final void logErrorThrowable(Throwable t, String message, Object... args) {
        logError(t, message, args);
    }

    public final void logError(String message, Object... args) {
        logError(null, message, args);
    }

    public final void logError(Throwable t) {
        logThrowable(t);
    }

    /**
     * Overloads the four-argument log by name only; this form just forwards to logDebug.
     */
    public final void log(String message, Object... args) {
        logDebug(message, args);
    }

    public final void logMessage(String message) {
        logDebug(message);
    }

    public final void logFormatted(String message, Object... args) {
        logDebug(message, args);
    }

    public final void logWithMessage(Throwable t, String message, Object... args) {
        logError(t, message, args);
    }

    public final void d(String message, Object... args) {
        logDebug(message, args);
    }

    public final void d(Throwable t) {
        logThrowable(t);
    }

    public final void debug(String message, Object... args) {
        logDebug(message, args);
    }

    public final void debug(Throwable t) {
        logThrowable(t);
    }

    public final void info(String message, Object... args) {
        logInfo(message, args);
    }

    public final void infof(String message, Object... args) {
        logInfo(message, args);
    }

    public final void warn(String message, Object... args) {
        logWarn(null, message, args);
    }

    public final void warn(Throwable t, String message, Object... args) {
        logWarn(t, message, args);
    }

    public final void e(String message, Object... args) {
        logError(null, message, args);
    }

    public final void e(Throwable t, String message, Object... args) {
        logError(t, message, args);
    }

    public final void error(String message, Object... args) {
        logError(null, message, args);
    }

    public final void error(Throwable t, String message, Object... args) {
        logError(t, message, args);
    }

    public final void error(Throwable t) {
        logThrowable(t);
    }

    public final void exception(Throwable t) {
        logThrowable(t);
    }
}
