package unnamed;

import androidx.lifecycle.MutableLiveData;

import eld.jalvomex.database.EldRoomDatabase;

/**
 * The carrier's edit requests (ServiceFactory's default kind, the main view model's
 * driverStoreLazy): their table's access, and the id of the driver whose requests are shown,
 * which the main view model sets each time the selected driver changes.
 */
public final class CarrierEditsRepository {
    public final CarrierEditsDao carrierEditsDao;
    public final MutableLiveData currentDriverIdLiveData = new MutableLiveData();

    public CarrierEditsRepository(EldRoomDatabase database) {
        this.carrierEditsDao = database.getQueueDao();
    }
}
