package unnamed;

import androidx.room.util.DBUtil;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

/**
 * The main window's read of the driver's operating zone (kind 2, extended mode): the driver's
 * newest operating-zone event (type 22), or null when there is none, goes to the repository's
 * lastEventStatus, whose observer (MainActivityObserver kind 22) sets the country rule from it.
 */
public final class DataTransferTask implements Runnable {
    public final DataTransferRepository repository;
    public final SettingsVal.Driver driver;
    public final int kind;

    public DataTransferTask(DataTransferRepository repository, SettingsVal.Driver driver, int kind) {
        this.repository = repository;
        this.driver = driver;
        this.kind = kind;
    }

    @Override
    public final void run() {
        EldEvent zoneEvent = (EldEvent) DBUtil.performBlocking(repository.database, true, false, new EldEventQuery5(18, driver.getDriverId()));
        repository.lastEventStatus.postValue(UiState.success(zoneEvent));
    }
}
