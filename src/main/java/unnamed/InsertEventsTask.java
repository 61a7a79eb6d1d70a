package unnamed;

import android.os.AsyncTask;

import eld.jalvomex.database.EldRoomDatabase;

import java.util.List;

/**
 * Stores the added, edited, deleted, directly edited and restored events (any list may be null)
 * off the main thread through the event DAO, in one transaction that also queues each for upload;
 * DataTransferRepository.insertEvents starts it. A failure is logged.
 */
public final class InsertEventsTask extends AsyncTask {
    public final List added;
    public final List edited;
    public final List deleted;
    public final List directlyEdited;
    public final List restored;

    public InsertEventsTask(List added, List edited, List deleted, List directlyEdited, List restored) {
        this.added = added;
        this.edited = edited;
        this.deleted = deleted;
        this.directlyEdited = directlyEdited;
        this.restored = restored;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            EldRoomDatabase.getInstance().getSettingsDao().resolveEventGroups(added, edited, deleted, directlyEdited, restored, 1);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return null;
    }
}
