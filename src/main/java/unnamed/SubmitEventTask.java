package unnamed;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Background load behind DataTransferRepository.submitEvent: the active duty events of the driver
 * and co-driver between start and end, and the company's trucks, posted to loadingData as one
 * EldEventsRepositoryModel; a failure posts an error state instead.
 */
public final class SubmitEventTask implements Runnable {
    public final DataTransferRepository repository;
    public final Long coDriverId;
    public final long driverId;
    public final long start;
    public final long end;

    public SubmitEventTask(DataTransferRepository repository, Long coDriverId, long driverId, long start, long end) {
        this.repository = repository;
        this.coDriverId = coDriverId;
        this.driverId = driverId;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void run() {
        try {
            List<EldEvent> events = new ArrayList<>();
            for (EldEvent event : this.repository.eldEventDao.getEventsInRange(this.start, this.end)) {
                if (Objects.equals(event.getDriverId(), this.driverId) || (this.coDriverId != null && Objects.equals(event.getDriverId(), this.coDriverId))) {
                    events.add(event);
                }
            }
            // The trucks come from the company of whichever stored driver has this id.
            SettingsVal.Driver driver = AppSettings.driver != null && Objects.equals(AppSettings.driver.getDriverId(), this.driverId) ? AppSettings.driver : AppSettings.coDriver;
            EldEventsRepositoryModel model = new EldEventsRepositoryModel(0);
            model.eldEventList = events;
            if (driver != null && !driver.isEmpty()) {
                model.truckList = EldRoomDatabase.getInstance().getEventSequenceDao().loadTrucks(driver.getOrgId());
            }
            this.repository.loadingData.postValue(UiState.success(model));
        } catch (Exception exception) {
            this.repository.loadingData.postValue(AppContainer.errorResult(exception, new EldEventsRepositoryModel(0)));
            AppLogger.logException(exception);
        }
    }
}
