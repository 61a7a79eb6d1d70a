/*
 * Background task with four behaviours, chosen by mode according to which constructor is used.
 * Mode 0 reports whether any events are still unuploaded. Mode 1 runs a queue sync job over a
 * list. Mode 2 splits events by type and hands both groups to a DAO. Mode 3 loads trucks for the
 * current viewpoint's organisation, locally first and from the server otherwise. Following
 * AsyncTask's order, onPreExecute and the result callbacks run on the main thread and
 * doInBackground runs on a worker thread. Only modes 0 and 3 publish a UiState into the
 * MutableLiveData held in argument; in modes 1 and 2, argument is the input list.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.lifecycle.MutableLiveData;

import android.os.AsyncTask;

import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckApi;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.Truck;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import retrofit2.Call;

import com.google.gson.JsonObject;

import eld.jalvomex.utilities.settings.SettingsVal;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class EldDataTask extends AsyncTask {
    /**
     * Fixed by the constructors: 0 for MutableLiveData, 1 for List, 2 for AbstractList, and 3 for
     * MutableLiveData plus TruckApi.
     */
    public final int mode;
    /**
     * The real type depends on mode and is recovered by a cast in each branch; a mismatch fails
     * with ClassCastException inside doInBackground.
     */
    public final Object dataSource;
    public final Object argument;

    @Override
    public final Object doInBackground(Object[] paramsArray) {
        switch (this.mode) {
            case 0:
                Void[] params = (Void[]) paramsArray;
                EldEventsRepositoryModel repositoryModel = new EldEventsRepositoryModel(0);
                try {
                    EldEventDao eldEventDao = (EldEventDao) this.dataSource;
                    // A missing DAO yields an error state rather than an exception.
                    if (eldEventDao == null) {
                        return UiState.error(repositoryModel, "Event dao not available");
                    }
                    // This is the only field set; the rest of the model keeps its constructor
                    // defaults.
                    repositoryModel.syncingWithServer = eldEventDao.hasUnuploadedEvents();
                } catch (Exception ex) {
                    AppLogger.logError((Throwable) ex);
                    // The failure becomes an error state carrying the exception message, so
                    // onPostExecute still publishes a result.
                    return UiState.error(repositoryModel, ex.getMessage());
                }
                return UiState.successWith(repositoryModel);
            case 1:
                Void[] paramsArray2 = (Void[]) paramsArray;
                try {
                    BorderCrossingRepository borderCrossingRepository = (BorderCrossingRepository) this.dataSource;
                    // Runs the job as a write inside a transaction (isReadOnly false,
                    // inTransaction true) and blocks until it finishes. Failures are logged and
                    // swallowed, and the task returns null either way.
                    DBUtil.performBlocking(borderCrossingRepository.database, false, true, new QueueSyncJob(borderCrossingRepository, null, null, (List) this.argument, 0));
                    return null;
                } catch (Exception ex2) {
                    AppLogger.rootTree.error((Throwable) ex2, "EldEventsRepository.UpdateBorderCrossingAsyncTask", new Object[0]);
                    return null;
                }
            case 2:
                EldEvent[] paramsArray3 = (EldEvent[]) paramsArray;
                try {
                    // Empty input skips the DAO call entirely.
                    if (paramsArray3.length > 0) {
                        ArrayList<EldEvent> otherEvents = new ArrayList<>();
                        ArrayList<EldEvent> specialEvents = new ArrayList<>();

                        for (EldEvent event : paramsArray3) {
                            // The literal 9 is boxed to Integer, so an event lands in the special
                            // group only if its type object equals Integer 9.
                            if (event.getEventType().equals(9)) {
                                specialEvents.add(event);
                            } else {
                                otherEvents.add(event);
                            }
                        }

                        ((EldEventDao) this.dataSource).resolveEventGroups(otherEvents, null, null, (AbstractList) this.argument, specialEvents, 1);
                    }
                    return null;
                } catch (Exception ex3) {
                    AppLogger.logError((Throwable) ex3);
                    return null;
                }
            case 3:
                Call<List<Truck>> truckListFetcher;
                Void[] params2 = (Void[]) paramsArray;
                ListResult listHolder = new ListResult();
                try {
                    String pov = AppSettings.pov;

                    SettingsVal.Customer jsonContainer = null;
                    // pov picks which stored customer supplies the organisation and user ids. Any
                    // other value leaves jsonContainer null, giving a null orgId and "null" in
                    // both request bodies. Example: "co-driver" uses AppSettings.coDriver.
                    if ("driver".equals(pov)) {
                        jsonContainer = AppSettings.driver;
                    } else if ("co-driver".equals(pov)) {
                        jsonContainer = AppSettings.coDriver;
                    } else if ("fleet-manager".equals(pov)) {
                        jsonContainer = AppSettings.manager;
                    }

                    Long orgId = jsonContainer == null ? null : jsonContainer.getOrgId();
                    EldRoomDatabase databaseInstance = EldRoomDatabase.getInstance();
                    TruckDao eventSequenceDao = databaseInstance.getEventSequenceDao();
                    List<Truck> trucks = eventSequenceDao.loadTrucks(orgId);
                    AppDatabase settingDao = databaseInstance.getBorderCrossingEventDao();
                    String truckAvail = "0";
                    // Availability is recorded before any network call: "1" if local trucks exist,
                    // otherwise "0". A later server result overwrites it.
                    if (trucks != null && !trucks.isEmpty()) {
                        truckAvail = "1";
                    }

                    Settings settings = new Settings("TRUCK_AVAILABILITY", truckAvail);
                    settingDao.insertSetting(settings);
                    // A non-empty local list is returned directly, with no request made.
                    if (trucks != null && !trucks.isEmpty()) {
                        listHolder.items = new ArrayList<>(trucks);
                    } else {
                        MediaType apiKeyQueryParams = MultipartBody.FORM;
                        // Values are concatenated without quotes, and the driver id comes only
                        // from a SettingsVal.Driver. Example: driver id 42 gives
                        // "{driverProfileId:42}", and any other container type gives
                        // "{driverProfileId:null}".
                        String driverProfileId = "{driverProfileId:" + (jsonContainer instanceof SettingsVal.Driver ? ((SettingsVal.Driver) jsonContainer).getDriverId() : null) + "}";
                        RequestBody driverProfileIdBody = RequestBody.create(driverProfileId, apiKeyQueryParams);
                        String userId = "{userId:" + (jsonContainer == null ? null : jsonContainer.getUserId()) + "}";
                        RequestBody userIdBody = RequestBody.create(userId, apiKeyQueryParams);

                        TruckApi truckApi = (TruckApi) this.dataSource;
                        truckListFetcher = truckApi.getTruckList(driverProfileIdBody, userIdBody);

                        retrofit2.Response<List<Truck>> truckResponse;
                        try {
                            // A network exception is returned as an error result.
                            truckResponse = truckListFetcher.execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return AppContainer.errorResult(e, null);
                        }

                        // A null response sets nothing and falls through to the success return.
                        if (truckResponse != null) {
                            // An error body's JSON "message" becomes the error text; any failure
                            // while reading or parsing it falls back to the generic message.
                            if (truckResponse.errorBody() == null) {
                                // A successful status with a null body is still reported as an
                                // error.
                                if (truckResponse.isSuccessful() && truckResponse.body() != null) {
                                    ArrayList<Truck> updatedList = new ArrayList<>((Collection) truckResponse.body());
                                    // The server list updates availability again. A non-empty list
                                    // is also inserted into the database in a blocking transaction
                                    // before it is returned, while an empty list records "0" and
                                    // inserts nothing.
                                    Settings truckAvailabilityUpdate = new Settings("TRUCK_AVAILABILITY", !updatedList.isEmpty() ? "1" : "0");

                                    settingDao.insertSetting(truckAvailabilityUpdate);
                                    if (!updatedList.isEmpty()) {
                                        Truck[] truckArray = updatedList.toArray(new Truck[0]);
                                        DBUtil.performBlocking(eventSequenceDao.database, false, true, new TruckInsertJob(eventSequenceDao, truckArray, 0));
                                    }

                                    listHolder.items = new ArrayList<>(updatedList);
                                } else {
                                    return UiState.error(null, "Server response not successful.\nAn unhandled exception has occurred.");
                                }
                            } else {
                                String errorMessage;
                                try {
                                    ResponseBody errorBody = truckResponse.errorBody();
                                    String errorText = errorBody.string();
                                    JsonObject errorJson = JsonUtils.parseObject(errorText);
                                    errorMessage = JsonUtils.getString(errorJson, "message");
                                } catch (Exception ex) {
                                    errorMessage = "An unhandled exception has occurred.";
                                }
                                return UiState.error(null, errorMessage);
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Any other failure, from the database, the settings write or request
                    // building, becomes an error result.
                    return AppContainer.errorResult(ex, null);
                }
                return UiState.successWith(listHolder);
            default:
                return null;
        }
    }

    @Override
    public void onCancelled(Object resultObject) {
        switch (this.mode) {
            case 0:
                UiState uiState = (UiState) resultObject;
                super.onCancelled(uiState);
                ((MutableLiveData) this.argument).setValue(UiState.inactive());
                break;
            default:
                super.onCancelled(resultObject);
                break;
        }
    }

    @Override
    public void onPostExecute(Object resultObject) {
        switch (this.mode) {
            case 0:
                UiState uiState = (UiState) resultObject;
                super.onPostExecute(uiState);
                ((MutableLiveData) this.argument).setValue(uiState);
                break;
            case 3:
                UiState uiState2 = (UiState) resultObject;
                super.onPostExecute(uiState2);
                // Errors are logged at warning level and still published, so observers receive the
                // error state too.
                if (uiState2.status == ResourceStatus.ERROR) {
                    String str = uiState2.message;
                    AppLogger.rootTree.warn(str, new Object[0]);
                }

                ((MutableLiveData) this.argument).setValue(uiState2);
                break;
            default:
                super.onPostExecute(resultObject);
                break;
        }
    }

    @Override
    public void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                ((MutableLiveData) this.argument).setValue(UiState.loadingWithMessage(null, null));
                break;
            default:
                super.onPreExecute();
                break;
        }
    }

    /**
     * Overload resolution prefers this constructor over the List one for any argument whose static
     * type is an AbstractList subclass, such as ArrayList, so such a call selects mode 2, not mode
     * 1.
     */
    public EldDataTask(AbstractList argument) {
        super();
        this.mode = 2;
        this.dataSource = EldRoomDatabase.getInstance().getSettingsDao();
        this.argument = argument;
    }

    /**
     * Only this mode takes its data source from the caller; the other constructors fetch one from
     * the EldRoomDatabase singleton at construction time.
     */
    public EldDataTask(MutableLiveData argument, TruckApi dataSource) {
        super();
        this.mode = 3;
        this.argument = argument;
        this.dataSource = dataSource;
    }

    public EldDataTask(MutableLiveData argument) {
        super();
        this.mode = 0;
        this.argument = argument;
        EldRoomDatabase databaseInstance = EldRoomDatabase.getInstance();
        this.dataSource = databaseInstance.getSettingsDao();
    }

    public EldDataTask(List eventList) {
        super();
        this.mode = 1;
        this.dataSource = EldRoomDatabase.getInstance().getEldEventDao();
        this.argument = eventList;
    }
}
