/*
 * Turns a driver into a LiveData list from one of four sources, picked by the selector fixed at
 * construction. Selectors 0 to 2 read border crossing events, the IFTA records from iftaDao, or
 * inspection reports. Any other value reads trucks by the driver's org id. Each database source is
 * a Room invalidation-tracker LiveData that re-runs its query when the named table changes. An
 * empty driver gets a fresh MutableLiveData holding an empty ArrayList.
 */
package unnamed;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.utilities.settings.SettingsVal;

import androidx.lifecycle.MutableLiveData;
import java.util.ArrayList;

public final class DriverLiveDataFactory implements kotlin.jvm.functions.Function1 {
    /**
     * 0, 1 and 2 pick a source; every other value falls through to the truck query.
     */
    public final int selector;
    public final BaseViewModel viewModel;

    public DriverLiveDataFactory(BaseViewModel baseViewModel, int selector) {
        this.selector = selector;
        this.viewModel = baseViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // The input must be a SettingsVal.Driver, otherwise the cast throws ClassCastException.
        SettingsVal.Driver driver = (SettingsVal.Driver) obj;
        // Without a real driver every source yields an empty list.
        switch (this.selector) {
            case 0:
                if (!DriverUtils.isEmptyDriver(driver)) {
                    long driverId = StringUtils2.requireDriverId(driver, "getDriverId(...)");
                    // The query is tied to the border_crossing_event table, and false means it
                    // does not run inside a transaction.
                    return this.viewModel.driverDao.database.getEldEventDao().database.getInvalidationTracker().createLiveData(new String[]{"border_crossing_event"}, false, new EldEventQuery5(0, Long.valueOf(driverId)));
                }
                return new MutableLiveData(new ArrayList());
            case 1:
                if (!DriverUtils.isEmptyDriver(driver)) {
                    long driverId = StringUtils2.requireDriverId(driver, "getDriverId(...)");
                    return this.viewModel.settingsRepository.iftaDao.observeForDriver(driverId);
                }
                return new MutableLiveData(new ArrayList());
            case 2:
                if (!DriverUtils.isEmptyDriver(driver)) {
                    Long driverId = driver.getDriverId();
                    // Unlike cases 0 and 1, this passes the boxed driver id straight through,
                    // without StringUtils2.requireDriverId.
                    return EldRoomDatabase.getInstance().getLoadBoardDao().database.getInvalidationTracker().createLiveData(new String[]{"inspection_report"}, false, new EldEventLookup(26, driverId));
                }
                return new MutableLiveData(new ArrayList());
            default:
                if (!DriverUtils.isEmptyDriver(driver)) {
                    // Unboxes the org id, so a null org id on a non-empty driver throws
                    // NullPointerException.
                    long orgId = driver.getOrgId().longValue();
                    return this.viewModel.timerHelper.truckDao.database.getInvalidationTracker().createLiveData(new String[]{"truck"}, false, new DatabaseQueryTask(5, Long.valueOf(orgId)));
                }
                return new MutableLiveData(new ArrayList());
        }
    }
}
