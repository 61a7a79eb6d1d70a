package unnamed;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;

/**
 * Loads the driver's latest stored duty status event off the main thread and posts it, or the
 * failure, to the result LiveData of the change-status prompt.
 */
public final class LoadEventsTask implements Runnable {
    private final AccountListController.DriverEvents repository;
    private final long driverId;

    public LoadEventsTask(AccountListController.DriverEvents repository, long driverId) {
        this.repository = repository;
        this.driverId = driverId;
    }

    @Override
    public final void run() {
        try {
            EldEvent event = EldRoomDatabase.getInstance().getSettingsDao().findLastDriverDutyEvent(this.driverId);
            this.repository.resultLiveData.postValue(UiState.success(event != null ? event : new EldEvent()));
        } catch (Exception e) {
            AppLogger.logException(e);
            this.repository.resultLiveData.postValue(UiState.error(new EldEvent(), e.getMessage()));
        }
    }
}
