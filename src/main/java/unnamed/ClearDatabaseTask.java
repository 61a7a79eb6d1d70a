/*
 * Runnable that performs two database writes and then posts SUCCESS to the repository's status
 * LiveData. First the settings DAO's resolveEventGroups receives the five version and app lists
 * with the flag 1. Then a QueueSyncJob carrying the event and carrier lists runs through
 * DBUtil.performBlocking on the event DAO's database. All seven lists are held by reference, so
 * changes the caller makes before run() executes are visible to it.
 */
package unnamed;

import androidx.room.util.DBUtil;

import eld.jalvomex.database.EldRoomDatabase;

import java.util.AbstractList;
import java.util.LinkedList;

public final class ClearDatabaseTask implements Runnable {
    public final DataTransferRepository repository;
    public final LinkedList versionCodeList;
    public final LinkedList versionNameList;
    public final LinkedList appNameList;
    public final AbstractList appIconList;
    public final LinkedList appPackageList;
    public final LinkedList eventList;
    public final LinkedList carrierList;

    public ClearDatabaseTask(final DataTransferRepository repository, final LinkedList versionCodeList, final LinkedList versionNameList, final LinkedList appNameList, final AbstractList appIconList, final LinkedList appPackageList, final LinkedList eventList, final LinkedList carrierList) {
        this.repository = repository;
        this.versionCodeList = versionCodeList;
        this.versionNameList = versionNameList;
        this.appNameList = appNameList;
        this.appIconList = appIconList;
        this.appPackageList = appPackageList;
        this.eventList = eventList;
        this.carrierList = carrierList;
    }

    @Override
    public final void run() {
        final DataTransferRepository repository = this.repository;
        final EldRoomDatabase instance = EldRoomDatabase.getInstance();
        // This write is a separate call from the event write, and nothing in run() undoes it if
        // the later QueueSyncJob throws.
        instance.getSettingsDao().resolveEventGroups(this.versionCodeList, this.versionNameList, this.appNameList, this.appIconList, this.appPackageList, 1);
        final BorderCrossingRepository eldEventDao = instance.getEldEventDao();
        // The event write runs against the event DAO's own database handle; the trailing null and
        // 0 are handed to QueueSyncJob as given.
        DBUtil.performBlocking(eldEventDao.database, false, true, new QueueSyncJob(eldEventDao, this.eventList, this.carrierList, null, 0));
        // Reached only if both writes return without throwing, so SUCCESS always follows them. The
        // task runs off the main thread, so the status is posted.
        repository.statusData.postValue(ResourceStatus.SUCCESS);
    }
}
