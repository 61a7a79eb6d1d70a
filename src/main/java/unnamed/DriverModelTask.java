package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.room.util.DBUtil;

import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.User;

/**
 * Follow-up of an add-driver request the server accepted (ResultCallback9 kind 11), run on a
 * single-thread executor. Kind 1: the new driver is written to the stored company drivers, the way
 * the driver-list sync writes each driver (TaskRunnable2 kind 8), and the add-driver form's live
 * data then gets success with the driver model.
 */
public final class DriverModelTask implements Runnable {
    public final DriverModel model;
    public final MutableLiveData liveData;
    public final int kind;

    public DriverModelTask(DriverModel model, MutableLiveData liveData, int kind) {
        this.model = model;
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            throw new IllegalStateException("No driver model task of kind " + kind);
        }
        CompanyDriverDao dao = EldRoomDatabase.getInstance().getCarrierEditsDao();
        User.CompanyDriver[] newUsers = {User.fromDriverModel(model)};
        DBUtil.performBlocking(dao.database, false, true, new DriverSyncConsumer(dao, newUsers, 0));
        liveData.postValue(UiState.success(model));
    }
}
