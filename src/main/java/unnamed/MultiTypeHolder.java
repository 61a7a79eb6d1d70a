package unnamed;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Helpers for the app's log folder (the "Log" folder under a log directory): the name of the file
 * that log lines go to, and the pruning of old log files; an instance (kind 11) observes the
 * messenger's contacts fetch.
 */
public class MultiTypeHolder implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;
    /** The screenshot save's observer (ActivityTask kind 0): the screen and the holder it reports to. */
    public Object observer;

    /**
     * Kind 11: the observer of the messenger's contacts fetch (MessagesFragmentObserver), which
     * target, the chat session manager, holds: its sessions holder shows the fetch as loading
     * while it runs, then as success with the contacts or as an error with the failure's message.
     */
    public MultiTypeHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        ChatSessionManager sessionManager = (ChatSessionManager) this.target;
        if (value instanceof ResultState.Success) {
            sessionManager.getSessionsHolder().setValue(new ContactListState(ResourceStatus.SUCCESS, ((ResultState.Success) value).data, null));
        } else if (value instanceof ResultState.Error) {
            sessionManager.getSessionsHolder().setValue(new ContactListState(ResourceStatus.ERROR, null, ((ResultState.Error) value).message));
        } else {
            sessionManager.getSessionsHolder().setValue(new ContactListState(ResourceStatus.LOADING, null, null));
        }
    }

    /** Log files are kept for this many days after their last write, like downloaded documents. */
    static final long LOG_KEEP_DAYS = 30L;

    /**
     * The file that new lines are appended to: the newest log file (".txt") in the "Log" folder
     * when it was last written today, else a new file named after today's date. The folder also
     * holds the screenshots (".png") that a push asks for; lines never go into them.
     */
    public static String latestLogFileName(String logDirectory) {
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String today = dayFormat.format(new Date());
        File[] files = new File(logDirectory, "Log").listFiles();
        File newest = null;
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(".txt") && (newest == null || file.lastModified() > newest.lastModified())) {
                    newest = file;
                }
            }
        }
        if (newest != null && dayFormat.format(new Date(newest.lastModified())).equals(today)) {
            return newest.getName();
        }
        return "log_" + today + ".txt";
    }

    /** Deletes the plain files in the folder that were last written more than LOG_KEEP_DAYS ago. */
    public static void deleteOldFiles(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(LOG_KEEP_DAYS);
        for (File file : files) {
            if (file.isFile() && file.lastModified() < oldest) {
                file.delete();
            }
        }
    }
}
