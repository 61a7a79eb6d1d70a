/*
 * Application-scoped view model that wires driver data from the Room database singleton. It seeds
 * a driver-id LiveData from the inactive driver, connects it to the truck DAO through an adapter
 * and starts its UI state as inactive.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;

import android.app.Application;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.utilities.settings.SettingsVal;
import androidx.lifecycle.MutableLiveData;

public class DriverDutyStatusViewModel extends AndroidViewModel {
    public final DriverSettingsRepository repository;

    public DriverDutyStatusViewModel(Application application) {
        super(application);
        new ViewState2(EldRoomDatabase.getInstance());
        repository = new DriverSettingsRepository(EldRoomDatabase.getInstance());
        MutableLiveData stateLiveData = new MutableLiveData();
        LoadBoardDao dao = EldRoomDatabase.getInstance().getTruckDao();
        MutableLiveData driverIdLiveData = new MutableLiveData();
        SettingsVal.Driver driver = AppSettings.getInactiveDriver();
        // The id is set only for a present, non-empty inactive driver; otherwise the LiveData
        // stays without a value.
        if (driver != null && !driver.isEmpty()) {
            driverIdLiveData.setValue(driver.getDriverId());
        }
        LambdaAdapter adapter = new LambdaAdapter(25, dao);
        // Connects changes in the driver id to the adapter holding the truck DAO.
        StringUtils.observeSource(driverIdLiveData, adapter);
        stateLiveData.setValue(UiState.inactive());
        new MutableLiveData();
    }
}
