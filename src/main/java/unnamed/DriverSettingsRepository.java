package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;

/**
 * The settings screen's driver data (DriverDutyStatusViewModel): the id of the driver whose settings
 * are open, and that driver's latest duty or PC/YM event, queried anew for each id.
 */
public final class DriverSettingsRepository {
    public final EldEventDao eventDao;
    /** The driver whose settings are open; update may be called from any thread. */
    public final StateLiveData driverId = new StateLiveData();
    public final LiveData<EldEvent> dutyStatus;

    public DriverSettingsRepository(EldRoomDatabase database) {
        this.eventDao = database.getSettingsDao();
        this.dutyStatus = (LiveData<EldEvent>) (LiveData) Transformations.switchMap(this.driverId, new EldEventDaoMapper(this.eventDao, 0));
    }
}
