/*
 * Loads one driver's event, inspection, truck, border-crossing, IFTA and midnight-odometer lists
 * from the local Room database on a background thread and packs them into an
 * EldEventsRepositoryModel. When no trucks are stored for the driver's org id, it fetches them
 * from the server, saves whether any came back and inserts them. The callback sees a loading state
 * from onPreExecute, then either the doInBackground result from onPostExecute or an inactive state
 * from onCancelled. Any exception inside doInBackground becomes an error state.
 */
package unnamed;

import android.os.AsyncTask;

import androidx.room.util.DBUtil;

import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckApi;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class EldEventsFetchTask extends AsyncTask {
    public final long driverId;
    public final StateLiveData callback;
    public final EldEventDao eventDao;
    public final InspectionRepository driverEventDao;
    public final TruckDao truckDao;
    public final BorderCrossingRepository locationDao;
    public final IftaRepository2 certificationDao;
    public final AppDatabase settingsDao;

    public EldEventsFetchTask(StateLiveData callback, long driverId) {
        super();
        this.callback = callback;
        EldRoomDatabase db = EldRoomDatabase.getInstance();
        this.eventDao = db.getSettingsDao();
        this.driverEventDao = db.getLoadBoardDao();
        this.truckDao = db.getEventSequenceDao();
        this.locationDao = db.getEldEventDao();
        this.certificationDao = db.getIftaDao();
        this.settingsDao = db.getBorderCrossingEventDao();
        this.driverId = driverId;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // The first parameter selects which event query runs; calling execute with no arguments
        // makes modes[0] throw, and the catch below turns that into an error result.
        Integer[] modes = (Integer[]) params;
        try {
            int between = modes[0];

            SettingsVal.Driver driver = null;
            // The primary driver is used only when set and its id equals driverId; otherwise a
            // non-empty co-driver is taken without checking its id. For example, with driverId 5,
            // a primary driver with id 7 and a set co-driver, the co-driver's records load.
            if (!AppSettings.driver.isEmpty() && AppSettings.driver.getDriverId().equals(driverId)) {
                driver = AppSettings.driver;
            } else if (!AppSettings.coDriver.isEmpty()) {
                driver = AppSettings.coDriver;
            }

            if (driver == null || driver.isEmpty()) {
                return UiState.error(new EldEventsRepositoryModel(0), "Driver unknown or not found");
            }

            // From here on this local shadows the driverId field, so queries use the chosen
            // driver's own id; the org id selects the stored trucks.
            Long driverId = driver.getDriverId();
            Long truckId = driver.getOrgId();

            List eventList = new ArrayList();
            List eventAtMidnightList = new ArrayList();

            // Mode 0 picks its event query by the Canada-new-logic option and also loads the
            // midnight odometer list; modes 1 and 2 load only events; any other value leaves both
            // lists empty.
            switch (between) {
                case 0: {
                    if (new SettingsVal.Options(AppSettings.options).isCanadaNewLogic()) {
                        eventList = new ArrayList((List) DBUtil.performBlocking(
                                ((RoomDatabaseWrapper) this.eventDao).database, true, false,
                                new EldEventLookup(1, driverId)));
                    } else {
                        eventList = new ArrayList((List) DBUtil.performBlocking(
                                ((RoomDatabaseWrapper) this.eventDao).database, true, false,
                                new EldEventQuery5(26, driverId)));
                    }
                    eventAtMidnightList = (List) DBUtil.performBlocking(
                            ((RoomDatabaseWrapper) this.eventDao).database, true, false,
                            new SqlQueryTask(driverId, 0));
                    break;
                }
                case 1: {
                    eventList = new ArrayList((List) DBUtil.performBlocking(
                            ((RoomDatabaseWrapper) this.eventDao).database, true, false,
                            new EldEventQuery5(13, driverId)));
                    break;
                }
                case 2: {
                    eventList = new ArrayList((List) DBUtil.performBlocking(
                            ((RoomDatabaseWrapper) this.eventDao).database, true, false,
                            new EldEventQuery5(12, driverId)));
                    break;
                }
            }

            // The remaining loads run for every mode: three are blocking read-only queries, and
            // trucks come from loadTrucks with the org id.
            List inspectionList = (List) DBUtil.performBlocking(this.driverEventDao.database, true, false,
                    new EldEventLookup(25, driverId));
            List truckList = this.truckDao.loadTrucks(truckId);
            List borderCrossingEventList = (List) DBUtil.performBlocking(this.locationDao.database, true, false,
                    new EldDatabaseTask(9));
            List iftaList = (List) DBUtil.performBlocking(this.certificationDao.database, true, false,
                    new EldEventLookup(22, driverId));

            Calendar calendar = Calendar.getInstance(driver.getTimeZone());
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH) - 14, 0, 0, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            // The model is filled before any network call so the null-response path below still
            // returns the local lists.
            EldEventsRepositoryModel result = new EldEventsRepositoryModel(0);
            result.setEldEventList(eventList);
            result.setInspectionReportList(inspectionList);
            result.setBorderCrossingEventList(borderCrossingEventList);
            result.setIftaList(iftaList);
            result.setOdometerAtMidnightList(eventAtMidnightList);

            // No trucks stored locally: fetch them from the server
            if (truckList == null || truckList.size() <= 0) {
                // Both form parts carry hand-built JSON-like text with the profile id and user id;
                // the request runs synchronously through execute on this background thread.
                MediaType anyMediaType = MultipartBody.FORM;
                RequestBody profileBody = RequestBody.create(anyMediaType,
                        "{driverProfileId:" + Long.toString(driverId) + "}");
                RequestBody userBody = RequestBody.create(anyMediaType,
                        "{userId:" + driver.getUserId() + "}");

                retrofit2.Response response = ((TruckApi) AppContainer.createApi(false, true)
                        .create(TruckApi.class)).getTruckList(profileBody, userBody).execute();
                // A null response yields the local data with no truck list set.
                if (response == null) {
                    return UiState.activeWithData(result);
                }

                // An error body is checked before the status: its message field is shown, or a
                // fixed message when the body cannot be read or parsed.
                if (response.errorBody() != null) {
                    String message;
                    try {
                        message = JsonUtils.getString(JsonUtils.parseJson(response.errorBody().string()), "message");
                    } catch (Exception e) {
                        message = "An unhandled exception has occurred.";
                    }
                    return UiState.error(new EldEventsRepositoryModel(0), message);
                }

                // A failed status or empty body reports an error with no data model at all.
                if (!response.isSuccessful() || response.body() == null) {
                    return UiState.error(null, "Server response not successful.\nAn unhandled exception has occurred.");
                }

                List fetchedTruckList = (List) response.body();
                AppDatabase settingsStore = this.settingsDao;
                // TRUCK_AVAILABILITY is saved as 0 for an empty server list and 1 otherwise, and
                // is written even when nothing gets inserted.
                settingsStore.save(new Settings("TRUCK_AVAILABILITY",
                        fetchedTruckList.isEmpty() ? "0" : "1"));

                if (!fetchedTruckList.isEmpty()) {
                    TruckDao truckDao = this.truckDao;
                    Truck[] trucksArray = (Truck[]) (fetchedTruckList.toArray(new Truck[0]));
                    // Fetched trucks are written in a write transaction, and the result below
                    // carries the fetched list.
                    DBUtil.performBlocking(truckDao.database, false, true,
                            new TruckInsertJob(truckDao, trucksArray, 0));
                }

                result.setTruckList(fetchedTruckList);
            } else {
                result.setTruckList(truckList);
            }

            return UiState.activeWithData(result);
        } catch (Exception e) {
            // Exceptions from the queries, the request or the insert are logged under this tag and
            // converted to an error state carrying an empty model.
            AppLogger.logger.error(e, "EldEventsRepository.GetEldEventsFragmentDataAsyncTask", new Object[0]);
            return AppContainer.errorResult(e, new EldEventsRepositoryModel(0));
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // Runs on the main thread with whatever doInBackground returned: a data, error or
        // errorResult state.
        UiState state = (UiState) result;
        super.onPostExecute(state);
        this.callback.setValue(state);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Loading is posted before the background work starts, so observers see it first.
        this.callback.setValue(UiState.loadingWithMessage(null, null));
    }

    @Override
    public final void onCancelled(Object state) {
        super.onCancelled((UiState) state);
        // A cancelled task reports inactive instead of a result, dropping whatever doInBackground
        // produced.
        this.callback.setValue(UiState.inactive());
    }
}
