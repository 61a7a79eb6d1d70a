package unnamed;

import androidx.room.util.DBUtil;

import eld.jalvomex.database.entity.EldEvent;

/**
 * Loads, off the main thread, the truck's latest status event at or before the event form's
 * reference time (duty status or engine event of that truck) and posts it as the repository's
 * source state; a failed read posts an error state.
 */
public final class TruckTask implements Runnable {
    public final DataTransferRepository repository;
    public final long truckId;
    public final long referenceTime;

    public TruckTask(DataTransferRepository repository, long truckId, long referenceTime) {
        this.repository = repository;
        this.truckId = truckId;
        this.referenceTime = referenceTime;
    }

    @Override
    public void run() {
        repository.sourceLiveData.postValue(UiState.loading());
        try {
            EldEvent event = (EldEvent) DBUtil.performBlocking(((RoomDatabaseWrapper) repository.eldEventDao).database, true, false,
                    new EldEventQuery2(truckId, referenceTime, 11));
            repository.sourceLiveData.postValue(UiState.successWith(event));
        } catch (RuntimeException e) {
            repository.sourceLiveData.postValue(UiState.error(null, e.getMessage()));
        }
    }
}
