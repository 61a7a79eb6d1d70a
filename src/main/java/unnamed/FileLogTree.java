/*
 * Logging tree that sends error-level messages to Crashlytics and appends every loggable message
 * to a text file. Each log call resolves the current file name, makes sure a Log folder exists
 * under logDirectory, prunes old files there, then writes one line stamped in the driver's time
 * zone. Failures while writing are recorded to Crashlytics and never reach the caller.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final public class FileLogTree extends LogTree {
    public String logDirectory;

    @Override
    public boolean isLoggable(int level) {
        // Verbose and debug are dropped; every other priority is loggable.
        if (level != Log.VERBOSE && level != Log.DEBUG) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void log(int priority, @Nullable String tag, @NotNull String message, @Nullable Throwable throwable) {
        // Priority 6 equals Log.ERROR; without a throwable one is made from the message so
        // Crashlytics has an exception to record, and the custom keys are set first so they travel
        // with it.
        if (priority == 6) {
            if (throwable == null) {
                throwable = new Exception(message);
            }

            FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();

            Integer priorityInt = Integer.valueOf(priority);
            String priorityVal = Integer.toString(priorityInt);

            logger.setCustomKey("priority", priorityVal);
            logger.setCustomKey("tag", tag == null ? "" : tag);
            logger.setCustomKey("message", message);

            Throwable toSend = throwable;

            logger.recordException(toSend);
        }

        DateFormat dateFormat = new SimpleDateFormat("E MMM dd yyyy 'at' HH:mm:ss", Locale.US);
        try {
            String fileName = MultiTypeHolder.latestLogFileName(logDirectory);
            File storageDir = new File(logDirectory, "Log");
            // logFile stays null if the folder neither exists nor can be made, which skips both
            // pruning and writing.
            boolean initialized = storageDir.exists() || storageDir.mkdirs();

            File logFile = null;
            if (initialized) {
                logFile = new File(storageDir, fileName);
            }

            if (logFile != null && logFile.getParentFile() != null) {
                MultiTypeHolder.deleteOldFiles(logFile.getParentFile());
            }

            if (logFile != null) {
                dateFormat.setTimeZone(new SettingsVal.Driver(AppSettings.driver).getTimeZone());
                // Opens in append mode, so each call adds one line shaped like "[T:...] [V:40022]
                // [OS:...] tag - message"; the finally block closes the writer even if appending
                // fails.
                Writer writer = new FileWriter(logFile, true);
                try {
                    String timestamp = dateFormat.format(new Date(System.currentTimeMillis()));
                    writer.append("[T:" + timestamp + "] ")
                            .append("[V:40022] ")
                            .append("[OS:" + Build.VERSION.RELEASE + "] ")
                            .append((tag == null || tag.isEmpty()) ? "" : tag)
                            .append(" - ")
                            .append(message)
                            .append("\n");
                    writer.flush();
                } finally {
                    writer.close();
                }
            }
        } catch (Exception logEx) {
            // The failure is wrapped with its message prefixed and the original kept as the cause.
            FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
            Exception toSend = new Exception(MiscHelpers.concatPair(
                    "Error while logging into file : ", logEx.getMessage()), logEx);

            logger.recordException(toSend);
        }
    }
}
