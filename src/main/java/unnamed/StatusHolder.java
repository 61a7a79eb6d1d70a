package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckApi;
import eld.jalvomex.database.EldRoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The trucks' repository of the log screens (BaseViewModel.timerHelper): it holds the truck DAO
 * of the app database, whose truck table the screens watch for the driver's organisation
 * (DriverLiveDataFactory).
 */
public final class StatusHolder {
    public final TruckDao truckDao;
    public final UiLiveData liveData = new UiLiveData();
    public final Callable<ListResult> loader = this::loadTrucks;

    public StatusHolder() {
        this.truckDao = EldRoomDatabase.getInstance().truckDao();
    }

    /**
     * Loads the trucks of the organisation of the active role (driver, co-driver or fleet manager)
     * from the truck table; an unknown role has no organisation and loads none.
     */
    public final ListResult loadTrucks() {
        Long orgId;
        String pov = AppSettings.pov;
        if ("driver".equals(pov)) {
            orgId = AppSettings.driver.getOrgId();
        } else if ("co-driver".equals(pov)) {
            orgId = AppSettings.coDriver.getOrgId();
        } else if ("fleet-manager".equals(pov)) {
            orgId = AppSettings.manager.getOrgId();
        } else {
            orgId = null;
        }
        ListResult result = new ListResult();
        result.items = orgId == null ? new ArrayList() : new ArrayList(this.truckDao.loadTrucks(orgId));
        return result;
    }

    /** Posts loading, then loads the trucks. */
    public final void refresh() {
        this.liveData.setState(UiState.loadingWithMessage((String) null, (String) null));
        load();
    }

    /** Loads the trucks in the background into liveData: the stored ones, or the server's when none is stored (EldDataTask mode 3). */
    public final void load() {
        new EldDataTask(this.liveData, AppContainer.createApi(false, true).create(TruckApi.class)).execute(new Void[0]);
    }
}
