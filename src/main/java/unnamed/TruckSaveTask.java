package unnamed;

import android.os.AsyncTask;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.AddTruckResponse;
import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.RequestTruck;
import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckApi;
import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckRequest;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.Truck;

import java.util.concurrent.Callable;

import retrofit2.Response;

/**
 * Sends the add-truck screen's truck to the server off the main thread, picked by kind: 0 adds it
 * (addTruck), 1 updates it (updateTruck). After a successful save the trucks are loaded again and
 * posted to the trucks' live data as a success, which closes the screen (ResultDispatcher kind 1);
 * a failed save posts an error with the server's message, which enables the save button again.
 */
public final class TruckSaveTask extends AsyncTask<TruckRequest, Void, Void> {
    private final Callable<ListResult> loader;
    private final UiLiveData liveData;
    private final int kind;

    public TruckSaveTask(Callable<ListResult> loader, UiLiveData liveData, int kind) {
        this.loader = loader;
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    protected Void doInBackground(TruckRequest... requests) {
        try {
            TruckApi api = (TruckApi) AppContainer.createApi(false, true).create(TruckApi.class);
            Response<?> response;
            if (this.kind == 0) {
                response = api.addTruck(requests[0]).execute();
            } else {
                // updateTruck takes the server's edit body; it is filled from the edited truck.
                Truck truck = requests[0].truck;
                RequestTruck request = new RequestTruck();
                request.setTruckId(truck.getTruckIdentifier());
                request.setOrganizationId(truck.getOrgId());
                request.setTruckNumber(truck.getTruckNumber());
                request.setVin(truck.getVin());
                request.setLicensePlate(truck.getLicensePlate());
                request.setLicenseStateProvince(truck.getLicenseStateProvince());
                request.setMake(truck.getMake());
                request.setModel(truck.getModel());
                request.setModelYear(truck.getModelYear());
                request.setFuelType(truck.getFuelType());
                request.setEldSerialNumber(truck.getEldSerialNumber());
                request.setOdometerOffset(truck.getOdometerOffset());
                response = api.updateTruck(request).execute();
            }
            if (!response.isSuccessful()) {
                // The server's own message (a truck number already used, ...) when it gives one.
                String message = response.errorBody() == null ? null : JsonUtils.getString(JsonUtils.parse(response.errorBody().string()), "message");
                this.liveData.setState(UiState.error(null, message != null && !message.isEmpty() ? message : "Server response not successful (" + response.code() + ")."));
                return null;
            }
            // The saved truck is stored (an edited one replaces its row), with the id the add's
            // answer gives, so the trucks' list, which reads the table, shows it.
            Truck saved = requests[0].truck;
            if (this.kind == 0 && response.body() instanceof AddTruckResponse) {
                saved.setTruckId(((AddTruckResponse) response.body()).getTruckId());
            }
            TruckDao dao = EldRoomDatabase.getInstance().truckDao();
            DBUtil.performBlocking(dao.database, false, true, connection -> {
                dao.__deleteAdapterOfTruck.handle((SQLiteConnection) connection, saved);
                return new TruckInsertJob(dao, new Truck[]{saved}, 0).invoke(connection);
            });
            this.liveData.setState(UiState.success(this.loader.call()));
        } catch (Exception e) {
            AppLogger.logError(e);
            this.liveData.setState(UiState.error(null, e.getMessage()));
        }
        return null;
    }
}
