package unnamed;

import androidx.room.util.DBUtil;

import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.RequestTruck;
import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckApi;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.IOException;

import retrofit2.Response;
import timber.log.Timber;

/**
 * Saves a changed truck in the background, picked by kind: 0 writes the tracker's serial number
 * and version to the stored truck row (the tracker observer's path); 1 sends the truck's fields,
 * with its odometer offset, to the server through updateTruck (the odometer dialog's path).
 */
public final class TruckSettingsSaver implements Runnable {

    public final SettingsVal.Truck truck;
    public final int kind;

    public TruckSettingsSaver(SettingsVal.Truck truck, int kind) {
        this.truck = truck;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (truck == null || truck.isEmpty()) {
            return;
        }
        try {
            if (kind == 0) {
                TruckDao dao = EldRoomDatabase.getInstance().truckDao();
                DBUtil.performBlocking(dao.database, false, true,
                        new ActionDispatcher(truck.getPt30SerialNumber(), truck.getPt30SerialVersion(), truck.getTruckId(), 14));
            } else {
                // Only the fields the app holds are set; the others stay null and are left out of
                // the body, so the server keeps its values for them.
                RequestTruck request = new RequestTruck();
                request.setTruckId(truck.getTruckId());
                request.setTruckNumber(truck.getTruckNumber());
                request.setVin(truck.getVin());
                request.setEldSerialNumber(truck.getEldSerialNumber());
                request.setOdometerOffset(truck.getOdometerOffsetOrNull());
                SettingsVal.Driver driver = AppSettings.driver;
                if (driver != null) {
                    request.setOrganizationId(driver.getOrgId());
                }
                TruckApi api = (TruckApi) AppContainer.createApi(false, true).create(TruckApi.class);
                Response<Void> response = api.updateTruck(request).execute();
                if (!response.isSuccessful()) {
                    Timber.tag("TruckSettingsSaver");
                    Timber.e("updateTruck failed: %d", response.code());
                }
            }
        } catch (IOException | RuntimeException e) {
            Timber.tag("TruckSettingsSaver");
            Timber.e(e, "truck save failed");
        }
    }
}
