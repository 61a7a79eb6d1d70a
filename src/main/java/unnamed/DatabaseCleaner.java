package unnamed;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.EldRoomDatabase_Impl;

import java.io.File;

/**
 * Wipes local database tables and cached chat attachments.
 */
public final class DatabaseCleaner {

    public final EldRoomDatabase database;

    public DatabaseCleaner(EldRoomDatabase eldRoomDatabase) {
        this.database = eldRoomDatabase;
    }

    /**
     * When resetAppState is false, the state and preference data are also cleared. When it is
     * true, only the organization contact preference is removed.
     */
    public final void clearLocalData(boolean resetAppState) {
        EldRoomDatabase database = this.database;
        // Each table is cleared in its own transaction on its DAO's room database, so a failure in
        // one step does not roll back the earlier ones.
        CommonUtils.executeTransaction(
                ((RoomDatabaseWrapper) database.getSettingsDao()).room,
                false,
                true,
                new EldDatabaseTask(21)
        );
        CommonUtils.executeTransaction(
                database.getEldEventDao().room,
                false,
                true,
                new EldDatabaseTask(8)
        );
        CommonUtils.executeTransaction(
                database.getBorderCrossingEventDao().room,
                false,
                true,
                new EldEventQueryTask(19)
        );
        CommonUtils.executeTransaction(
                database.getEventSequenceDao().room,
                false,
                true,
                new QueryFunction(27)
        );
        CommonUtils.executeTransaction(
                database.getCodriverDao().room,
                false,
                true,
                new EldEventQueryTask(17)
        );
        CommonUtils.executeTransaction(
                database.getTruckDao().room,
                false,
                true,
                new QueryRunner(0)
        );
        CommonUtils.executeTransaction(
                ((CarrierEditsWrapper) database.getCarrierEditsDao()).room,
                false,
                true,
                new EldDatabaseTask(15)
        );

        StringBuilder attachmentCacheDir = new StringBuilder();
        attachmentCacheDir.append(ChatSessionManager.cacheDir);
        attachmentCacheDir.append("/MessagingAttachment");
        File[] listFiles = new File(attachmentCacheDir.toString()).listFiles();
        // listFiles() returns null when the directory is missing or unreadable, and then no files
        // are deleted.
        if (listFiles != null) {
            for (File file : listFiles) {
                FileUtils.deleteFile(file);
            }
        }
        SessionRepository sessionRepository = database.getSessionRepository();
        CommonUtils.executeTransaction(
                (EldRoomDatabase_Impl) sessionRepository.room,
                false,
                true,
                new SessionSyncTask(sessionRepository, 1)
        );
        CommonUtils.executeTransaction(
                database.getQueueDao().room,
                false,
                true,
                new EldDatabaseTask(12)
        );
        CommonUtils.executeTransaction(
                database.getCompanyDriverDao().room,
                false,
                true,
                new EldDatabaseTask(14)
        );
        CommonUtils.executeTransaction(
                (EldRoomDatabase_Impl) database.getUnsentMessageDao().room,
                false,
                true,
                new QueryFunction(18)
        );

        if (!resetAppState) {
            CommonUtils.executeTransaction(
                    database.getStateDao().room,
                    false,
                    true,
                    new EldEventQueryTask(8)
            );
            CommonUtils.executeTransaction(
                    database.getPreferenceDao().room,
                    false,
                    true,
                    new QueryFunction(17)
            );
            return;
        }
        database.getPreferenceDao().remove(PreferenceKey.ORGANIZATION_CONTACT_INFORMATION);
    }

    public final void startSync() {
        // Runs BackgroundTask on the holder's dispatcher inside a new scope.
        CoroutineLauncher.launch(ScopeFactory.create(DispatcherHolder.dispatcher), null, null, new BackgroundTask(this, null, 5), 3);
    }
}
