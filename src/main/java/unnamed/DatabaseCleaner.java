/*
 * Erases locally stored data through Room and the file system. clearLocalData runs a fixed
 * sequence of DBUtil.performBlocking calls, each on the database behind one DAO, then deletes
 * cached messaging attachment files, and finally either runs the state and preference tasks or
 * removes one preference key, depending on its flag. startSync runs the same wipe off the calling
 * thread. Each call commits on its own, so an exception partway leaves earlier steps committed and
 * skips the rest.
 */
package unnamed;

import androidx.room.util.DBUtil;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.EldRoomDatabase_Impl;

import java.io.File;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DatabaseCleaner {

    /**
     * Room database whose DAOs supply the database each task runs on; set once in the constructor.
     */
    public final EldRoomDatabase database;

    public DatabaseCleaner(EldRoomDatabase eldRoomDatabase) {
        this.database = eldRoomDatabase;
    }

    /**
     * Blocks the calling thread until every step finishes, so it belongs off the main thread, as
     * in startSync. With resetAppState false the state and preference tasks also run; with true
     * they are skipped and only one preference key is removed.
     */
    public final void clearLocalData(boolean resetAppState) {
        EldRoomDatabase database = this.database;
        // The false and true arguments ask Room for a writable connection with the block wrapped
        // in a transaction; every call below passes the same pair.
        DBUtil.performBlocking(
                ((RoomDatabaseWrapper) database.getSettingsDao()).database,
                false,
                true,
                new EldDatabaseTask(21)
        );
        DBUtil.performBlocking(
                database.getEldEventDao().database,
                false,
                true,
                new EldDatabaseTask(8)
        );
        DBUtil.performBlocking(
                database.getBorderCrossingEventDao().database,
                false,
                true,
                new EldEventQueryTask(19)
        );
        DBUtil.performBlocking(
                database.getEventSequenceDao().database,
                false,
                true,
                new QueryFunction(27)
        );
        DBUtil.performBlocking(
                database.getCodriverDao().database,
                false,
                true,
                new EldEventQueryTask(17)
        );
        DBUtil.performBlocking(
                database.getTruckDao().database,
                false,
                true,
                new QueryRunner(0)
        );
        DBUtil.performBlocking(
                database.getCarrierEditsDao().database,
                false,
                true,
                new EldDatabaseTask(15)
        );

        StringBuilder attachmentCacheDir = new StringBuilder();
        attachmentCacheDir.append(ChatSessionManager.cacheDir);
        attachmentCacheDir.append("/MessagingAttachment");
        // listFiles returns null when the folder is absent or unreadable, and then deletion is
        // skipped; only the folder's entries are deleted, while the MessagingAttachment folder
        // itself stays.
        File[] listFiles = new File(attachmentCacheDir.toString()).listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                FilesKt.deleteRecursively(file);
            }
        }
        UnsentMessageDao sessionRepository = database.sessionDao();
        // All four QueryRunner modes share one performBlocking call, so they run in a single
        // transaction and commit or roll back together.
        DBUtil.performBlocking(
                (EldRoomDatabase_Impl) sessionRepository.database,
                false,
                true,
                connection -> {
                    // Clears every messenger table: sessions, participants, messages and unsent drafts.
                    for (int mode : new int[]{1, 4, 5, 6}) {
                        new QueryRunner(mode).invoke(connection);
                    }
                    return null;
                }
        );
        DBUtil.performBlocking(
                database.getQueueDao().database,
                false,
                true,
                new EldDatabaseTask(12)
        );
        DBUtil.performBlocking(
                database.getCompanyDriverDao().database,
                false,
                true,
                new EldDatabaseTask(14)
        );
        DBUtil.performBlocking(
                (EldRoomDatabase_Impl) database.getUnsentMessageDao().database,
                false,
                true,
                new QueryFunction(18)
        );

        // The early return limits the ORGANIZATION_CONTACT_INFORMATION removal below to the reset
        // case.
        if (!resetAppState) {
            DBUtil.performBlocking(
                    database.getStateDao().database,
                    false,
                    true,
                    new EldEventQueryTask(8)
            );
            DBUtil.performBlocking(
                    database.getPreferenceDao().database,
                    false,
                    true,
                    new QueryFunction(17)
            );
            return;
        }
        database.getPreferenceDao().remove(SettingKey.ORGANIZATION_CONTACT_INFORMATION);
    }

    /**
     * launch returns at once and the resulting Job is discarded, so the caller can neither wait
     * for the wipe nor cancel it.
     */
    public final void startSync() {
        // Wipes the local data (state and preferences too) on the IO dispatcher inside a new scope.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            clearLocalData(false);
            return Unit.INSTANCE;
        });
    }
}
