package unnamed;

import eld.jalvomex.database.EldRoomDatabase;

/**
 * The trucks' repository of the log screens (BaseViewModel.timerHelper): it holds the truck DAO
 * of the app database, whose truck table the screens watch for the driver's organisation
 * (DriverLiveDataFactory).
 */
public final class StatusHolder {
    public final TruckDao truckDao;

    public StatusHolder() {
        this.truckDao = EldRoomDatabase.getInstance().truckDao();
    }
}
